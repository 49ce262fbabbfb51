/*
 * Plain stand-in for the danmaku engine (com.kuaishou.akdanmaku, not served), under the names the
 * app's DanmakuViewModel uses: the player (DanmakuEngine) with its renderer, config, filters, item
 * data, render thread, ECS world and cache manager. It keeps the items, the config and the play
 * state that the code sets and reads, and draws nothing. The live player reaches it as the danmaku
 * player (DanmakuPlayer) with its clock (following the video), ECS engine and items (DanmakuEntry).
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Trace

/** The engine's renderer; release frees what it drew with. */
class DanmakuRenderer {
    var released = false
        private set

    fun release() {
        released = true
    }
}

/** One danmaku as the engine shows it: id, time in ms, text (keywordId), type (1 scrolling, 4 bottom, 5 top), size and colour. */
data class DanmakuEntity(val id: Long, val timeMs: Long, val keywordId: String, val type: Int, val size: Int, val color: Int)

/** A filter the engine runs over its items: those it matches are not shown. */
abstract class BaseDanmakuProcessor {
    abstract fun filter(item: DanmakuEntity): Boolean
}

/** Blocks the items of the given type codes. */
class TypeFilterSet : BaseDanmakuProcessor() {
    val types = mutableSetOf<Int>()

    override fun filter(item: DanmakuEntity) = item.type in types
}

/** The colour filter: with colours given, only items of those colours are shown. */
class FilterSet : BaseDanmakuProcessor() {
    var values: MutableSet<Int> = mutableSetOf()

    override fun filter(item: DanmakuEntity) = values.isNotEmpty() && (item.color and 0xFFFFFF) !in values
}

/** The engine's config; the generations tell it that filters or caches changed. */
data class DanmakuConfig(
    var alpha: Float = 1f,
    var scaleTextSize: Float = 1f,
    var speedMultiplier: Float = 1f,
    var filterProcessors: List<BaseDanmakuProcessor> = emptyList(),
    var filterGeneration: Int = 0,
    var cacheGeneration: Int = 0,
)

/** The engine's trace counters (android.os.Trace). */
object DanmakuTrace {
    fun counter(name: String, value: Int) = Trace.setCounter(name, value.toLong())
}

/** A thread with its handler, as the engine's render and cache threads are. */
open class EngineThread(name: String) {
    val handlerThread = HandlerThread(name).apply { start() }
    val handler = Handler(handlerThread.looper)
}

/** The cache manager: its own thread, started with the engine. */
class CacheManager : EngineThread("DanmakuCache") {
    var started = true
    var released = false
}

class DanmakuCache {
    val manager = CacheManager()
}

class RenderState {
    var dirty = false
}

/** The ECS world: the systems that lay out and draw the items. */
class World {
    val systems = mutableListOf<Any>("DataSystem", "LayoutSystem", "RenderSystem")

    fun removeSystem(system: Any) = systems.remove(system)
}

class DanmakuContext {
    val renderState = RenderState()
    val world = World()
    val cache = DanmakuCache()
}

/** The engine's listener, told of the items it shows. */
fun interface DanmakuListener {
    fun onShown(item: DanmakuEntity)
}

/** The danmaku player: holds the items and the config, and its play state, on its render thread. */
class DanmakuEngine(val renderer: DanmakuRenderer) : EngineThread("DanmakuEngine") {
    val context = DanmakuContext()
    var listener: DanmakuListener? = null
    var released = false
    var started = false
    var paused = false
    var currentConfig: DanmakuConfig? = null
    var width = 1920
    var height = 1080
    var density = 1f
    var layoutCount = 0
    val items = mutableListOf<DanmakuEntity>()

    fun updateConfig(config: DanmakuConfig) {
        currentConfig = config
        context.renderState.dirty = true
    }

    fun addData(data: List<DanmakuEntity>) = synchronized(items) { items += data }

    fun clear() = synchronized(items) { items.clear() }

    fun pause() {
        paused = true
    }

    fun updateLayout(width: Int, height: Int, density: Float, force: Boolean) {
        this.width = width
        this.height = height
        this.density = density
        if (force) layoutCount++
    }
}

/** The engine's view: danmaku added one at a time. */
class DanmakuView(val engine: DanmakuEngine) {
    private var nextId = 0L

    fun addDanmaku(type: Int, color: Int, progress: Int, content: String) =
        engine.addData(listOf(DanmakuEntity(nextId++, progress.toLong(), content, type, 25, color)))
}

/** A danmaku's data as the player makes an item of it: id, time in ms, text, mode, size, colour and score. */
data class DanmakuEntry(val id: Long, val position: Long, val content: String, val mode: Int, val textSize: Int, val color: Int, val score: Int)

/** The player's clock: the time of the video it follows. */
class DanmakuTimer(private val positionMs: () -> Long) {
    val currentTimeNanos: Long get() = positionMs() * 1_000_000L
}

/** The ECS engine: its systems by class. */
class EntityEngine(val systems: List<Any>) {
    fun <T> getSystem(type: Class<T>): T? = systems.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else null }
}

class DanmakuPlayerEngine(val timer: DanmakuTimer, val entityEngine: EntityEngine)

/** The danmaku player over an engine, its clock following the video's position. */
class DanmakuPlayer(val danmaku: DanmakuEngine, positionMs: () -> Long) {
    val engine = DanmakuPlayerEngine(DanmakuTimer(positionMs), EntityEngine(listOf(com.kuaishou.akdanmaku.ecs.system.DataSystem(danmaku))))

    fun createItem(entry: DanmakuEntry) = DanmakuEntity(entry.id, entry.position, entry.content, entry.mode, entry.textSize, entry.color)
}
