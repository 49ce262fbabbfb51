package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** A video's part and a position in it (ms), as the player screen holds it; aid 0 is none. */
class VideoState(@JvmField val aid: Long, @JvmField val cid: Long, @JvmField val positionMs: Long)

/** A seek to [positionMs] in a video's part. */
class SeekRequest(val aid: Long, val cid: Long, val positionMs: Long)

/** The player screen's stop: playback pauses and the progress is reported, as on exit. */
object StopAction

/** The log line of a dispatched request once it is done (kind 14: a seek). */
class ActionCallback(private val kind: Int) : () -> String {
    override fun invoke() = "[PLAYBACK] seek request done"
}

/** The player screen's requests, handed to the video player's view model. */
class PlaybackViewModel(@JvmField val player: PlayerViewModel) {
    /** Plays the request's part unless it is the one in the player, then seeks there once it plays. */
    fun dispatch(request: SeekRequest, callback: ActionCallback) {
        val state = player.uiState.value
        if (state.aid != request.aid || state.cid != request.cid) player.playItem(PlaylistItem(request.aid, request.cid))
        player.viewModelScope.launch {
            player.uiState.first { it.aid == request.aid && it.cid == request.cid && it.playbackStatus == VideoPlaying }
            ValueEmitter(player.logger, player, StateHolder(request.positionMs), 1).emit(request.positionMs)
            player.logger.log(4, callback, null)
        }
    }

    companion object {
        @JvmStatic fun send(viewModel: PlaybackViewModel, action: StopAction) {
            viewModel.player.pauseIfPlaying()
            viewModel.player.reportProgress(viewModel.player.viewModelScope, isExiting = true)
        }
    }
}
