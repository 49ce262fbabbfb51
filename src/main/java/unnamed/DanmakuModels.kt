package unnamed

/**
 * One danmaku as the service sends it: its time in seconds, type code (1 scrolling, 4 bottom,
 * 5 top, 7/8/9 special), size, colour, sender (the hash of the user), text and weights (the
 * second one may be missing).
 */
class DanmakuItem(
    @JvmField val id: Long,
    @JvmField val time: Float,
    @JvmField val type: Int,
    @JvmField val size: Int,
    @JvmField val color: Int,
    @JvmField val sender: String,
    @JvmField val text: String,
    @JvmField val weight: Int,
    @JvmField val secondaryWeight: Int?,
) {
    /** The time in milliseconds. */
    val progress: Int get() = (time * 1000).toInt()

    val content: String get() = text
}

/** A part's danmaku all at once. */
class DanmakuList(val items: List<DanmakuItem>?)

/** The danmaku of a part at once: its view, then each of its segments. */
object DanmakuApi {
    lateinit var service: DanmakuService

    suspend fun fetch(ep: Int): ApiResponse<DanmakuList> {
        val view = service.loadPlayback(0, ep.toLong())
        if (view.finished) return ApiResponse(data = DanmakuList(null))
        return ApiResponse(data = DanmakuList((1..view.limit).flatMap { service.fetchSegment(ep.toLong(), it) }))
    }
}

/** The segment loader that restarts from a segment: the danmaku view model. */
typealias EpisodeLoader = DanmakuViewModel

/** The type options as they are saved, by ordinal: the player menu's saved keys. */
typealias SavedDanmakuType = DanmakuTypeKey

/** The danmaku settings; threshold is the least weight an item needs to be shown (0 shows all). */
data class DanmakuFilterChain(
    val alpha: Float,
    val speed: Float,
    val textScale: Float,
    val speedMultiplier: Float,
    val enabled: Boolean,
    @JvmField val types: List<DanmakuType>,
    @JvmField val filterEnabled: Boolean,
    @JvmField val sortEnabled: Boolean,
    val preventOverlap: Boolean,
    val maxLines: Int,
    @JvmField val threshold: Int = 0,
)

/** The danmaku view of a video: a segment's length in ms, the number of segments, closed or not, and the version of the cloud filter rules. */
data class PlaybackSnapshot(val timeWindow: Long, val limit: Int, val finished: Boolean, val filterId: Long?) {
    companion object {
        val EMPTY = PlaybackSnapshot(0L, 0, false, null)
    }
}

typealias PollResult = PlaybackSnapshot

/** The danmaku settings actions. */
sealed class SettingsAction

data class SetAlphaAction(val value: Float) : SettingsAction()

data class SetSpeedAction(val value: Float) : SettingsAction()

data class SetTextScaleAction(val value: Float) : SettingsAction()

data class SetSpeedMultiplierAction(val value: Float) : SettingsAction()

data class SetEnabledAction(val value: Boolean) : SettingsAction()

data class SetTypesAction(val value: List<DanmakuType>) : SettingsAction()

data class SetFilterEnabledAction(val value: Boolean) : SettingsAction()

data class SetSortEnabledAction(val value: Boolean) : SettingsAction()

data class SetPreventOverlapAction(val value: Boolean) : SettingsAction()

data class SetMaxLinesAction(val value: Int) : SettingsAction()

/** The danmaku lambdas: kind 17 keeps the weights that are there. */
class ValueFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?) = value != null
}

/** Orders danmaku items by time (kind 18). */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?) = (a as DanmakuItem).time.compareTo((b as DanmakuItem).time)
}

/** A task started once, by start. */
class TaskManager(private val task: () -> Unit) {
    var started = false
        private set

    companion object {
        @JvmStatic
        fun start(manager: TaskManager) {
            if (manager.started) return
            manager.started = true
            manager.task()
        }
    }
}
