package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The repository the flags' loader asks. */
typealias UpdateRepository = InteractionRepository

/**
 * What the video's actions show: the video, its detail with the account's flags, the last action's
 * message, whether the player was playing, the flags, and whether an action is running.
 */
data class VideoActionState(
    @JvmField val videoId: Long = 0L,
    @JvmField val bvid: String? = null,
    @JvmField val detail: VideoDetailState? = null,
    @JvmField val message: String? = null,
    @JvmField val playing: Boolean = false,
    @JvmField val liked: Boolean = false,
    @JvmField val coined: Boolean = false,
    @JvmField val favorited: Boolean = false,
    @JvmField val busy: Boolean = false,
) {
    companion object {
        /** Kotlin's copy with defaults as the Java callers call it: the values, then the mask of those kept. */
        @JvmStatic fun copy(value: VideoActionState, vararg args: Any?) = DataClassCopy.copy(value, args) as VideoActionState
    }
}

/** The video detail's actions: the account's flags on the video, loaded with the detail, and the coin it sends, one at a time. */
class VideoActionViewModel(val repository: InteractionRepository) : ViewModel() {
    @JvmField val state = MutableStateFlow(VideoActionState())
    val logger = Logger("VideoActionViewModel")

    /** Loads the detail of [aid] with the account's three flags on it, folded in by VideoFlagsLoader. */
    fun load(aid: Long, bvid: String?) {
        state.value = VideoActionState(videoId = aid, bvid = bvid)
        viewModelScope.launch {
            val loader = VideoFlagsLoader(VideoDetailState(aid, bvid, emptyList()), repository, null)
            @Suppress("UNCHECKED_CAST")
            val detail = runCatching { coroutineScope { (loader as suspend CoroutineScope.() -> Any?)(this) } as VideoDetailState }
                .onFailure { if (it is CancellationException) throw it; logger.log(5, { "Failed to load video flags: ${it.message}" }, null) }
                .getOrNull() ?: return@launch
            logger.log(4, { StatusBarTask(aid, detail, 2).invoke() as String }, null)
            state.update {
                if (it.videoId != aid) it else it.copy(detail = detail, liked = detail.base.liked, coined = detail.base.coined, favorited = detail.base.favorited)
            }
        }
    }

    /** Sends a coin for the video, on the API the settings pick; nothing while one is being sent. */
    fun sendCoin() = TaskDispatcher(19, this).invoke()
}

/** The coin for the state's video, sent on [platform]; it ends the state's busy spell with the outcome. */
class ActionLaunchTask(
    val playing: Boolean, val viewModel: VideoActionViewModel, val snapshot: VideoActionState, val platform: Platform,
    completion: Continuation<*>?, val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val detail = snapshot.detail ?: VideoDetailState(snapshot.videoId, snapshot.bvid, emptyList())
        viewModel.logger.log(4, { TaskDispatcher(20, detail).invoke() as String }, null)
        val result = runCatching { viewModel.repository.addCoin(snapshot.videoId, snapshot.bvid, platform) }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        viewModel.state.update {
            val message = result.fold({ "投币成功" }, { it.message ?: "投币失败" })
            it.copy(busy = false, message = message, coined = it.coined || result.isSuccess)
        }
    }
}

/** One of the account's flags on the detail's video (kind 0: favourited, 1: coined, 2: liked), from the service. */
class FetchTask(val repository: UpdateRepository, val status: VideoDetailState, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.hasFlag(kind, status.aid, status.bvid, AppSettings.apiMode)
}

/** The player's load of the video in its state (a reload): the play info, then the player's source. */
class PlayerLoadTask(val viewModel: PlayerViewModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        runCatching { viewModel.loadVideo(state.aid, state.cid, state.episodeId) }
            .onFailure { if (it is CancellationException) throw it; viewModel.showError(it.message ?: "加载失败") }
    }
}

/** A UGC region page's failed load. */
class RegionLoadResult(@JvmField val message: String?)
