package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A page load's state as the player screen shows it. */
data class PlayerUiState(val isLoading: Boolean = false, val hasError: Boolean = false, val errorMessage: String = "")

/** The player's page loads: page index plays the playlist's item at that index. */
class PageLoadController(val viewModel: PlayerViewModel) {
    val uiState = MutableStateFlow(PlayerUiState())
    val logger = viewModel.logger

    suspend fun loadPage(index: Int) {
        val item = viewModel.playbackRepository.playlist.value[index]
        viewModel.loadVideo(item.aid, item.cid, 0)
    }
}

/** An entry of the playlist. */
typealias EpisodeEntry = PlaylistItem

/** The log message of a numbered load (kind 2: a danmaku reload from a segment, 3: a player page load). */
class IndexMessage(val index: Int, val kind: Int) : () -> String {
    override fun invoke() = if (kind == 2) "danmaku reload from segment $index" else "page $index load failed"
}
