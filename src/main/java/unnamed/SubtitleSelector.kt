package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The player's subtitle switch: the video's subtitles and the id of the one shown (-1: none). A
 * choice goes into the player's state as its current subtitle.
 */
class SubtitleSelector(private val playerState: MutableStateFlow<VideoUiState>, private val logger: Logger) {
    @JvmField val subtitles = MutableStateFlow<List<Subtitle>>(emptyList())
    @JvmField val selectedId = MutableStateFlow(-1L)

    /** A new video's subtitles, none shown. */
    fun load(list: List<Subtitle>) {
        subtitles.value = list
        playerState.update { it.copy(subtitles = list) }
        select(-1L)
    }

    fun select(id: Long) {
        val subtitle = subtitles.value.firstOrNull { it.id == id }
        subtitle?.let { logger.log(3, { TaskDispatcher(16, it).invoke() as String }, null) }
        selectedId.value = id
        playerState.update { it.copy(selectedSubtitleId = id, currentSubtitle = subtitle) }
    }

    /** Shows the first subtitle when none is shown, else hides it. */
    fun toggle() = TaskDispatcher(21, this).invoke()
}
