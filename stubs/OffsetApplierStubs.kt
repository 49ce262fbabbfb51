/*
 * Stand-ins for the library contracts that OffsetApplier (several library classes merged into one)
 * implements and calls, under their renamed names: Compose runtime's Applier (NodeApplier) and
 * node lifecycle (Recyclable), animation-core's duration-based spec (TimedSpec, SpecEvaluator,
 * TimingSpec, TimingCurve, ValueVector), the HPACK table's size (SizeProvider, CapacitySource), a
 * snapshot factory (SnapshotFactory, StateStore, ValueSnapshot, Snapshot), the danmaku drawing
 * cache's bitmaps (PooledBitmap, BitmapSize), media3's extractor input (ByteInput, ParseFailures)
 * and Compose's error report (Diagnostics). Each is the members called, over plain values.
 */
package unnamed

interface SizeProvider {
    fun isEmpty(): Boolean
    fun getBase(): Int
    fun getSize(): Int
    fun resolveCapacity(): Int
}

fun interface CapacitySource {
    fun capacity(): Int
}

/** A snapshot of a store's range. */
open class Snapshot

class StateStore(@JvmField val capacity: Int)

class ValueSnapshot(@JvmField val base: Int, @JvmField val depth: Int, @JvmField val store: StateStore) : Snapshot()

interface SnapshotFactory {
    fun createSnapshot(): Snapshot
}

/** Applier: the current node, and the edits of its children. */
interface NodeApplier {
    fun getItem(): Any?
    fun pushItem(item: Any?)
    fun popLevel()
    fun setAt(index: Int, item: Any?)
    fun putAt(index: Int, item: Any?)
    fun removeRange(index: Int, count: Int)
    fun moveRange(from: Int, to: Int, count: Int)
    fun recycleItem() {}
    fun dumpItem(sink: ItemSink, item: Any?) {}
}

/** ComposeNodeLifecycleCallback's reuse. */
fun interface Recyclable {
    fun recycle()
}

fun interface ItemSink {
    fun accept(node: Any?, item: Any?)
}

object Diagnostics {
    @JvmStatic fun reportError(message: String): Nothing = throw IllegalStateException(message)
}

/** AnimationVector: the animated values. */
class ValueVector(@JvmField val values: FloatArray)

/** Easing. */
fun interface TimingCurve {
    fun transform(fraction: Float): Float
}

/** FloatTweenSpec: duration and delay in ms, and the easing. */
class TimingSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: TimingCurve) {
    fun valueAt(playTimeNanos: Long, start: Float, end: Float): Float {
        val playTime = (playTimeNanos / 1_000_000L - delay).coerceIn(0L, duration.toLong())
        val fraction = if (duration == 0) 1f else easing.transform(playTime.toFloat() / duration)
        return start + (end - start) * fraction
    }

    fun velocityAt(playTimeNanos: Long, start: Float, end: Float, velocity: Float): Float {
        val step = 1_000_000L
        return (valueAt(playTimeNanos, start, end) - valueAt(playTimeNanos - step, start, end)) * 1000f
    }
}

/** VectorizedFloatAnimationSpec: each value of the vectors through the float spec. */
class SpecEvaluator(@JvmField val spec: TimingSpec) {
    fun lowerAt(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector) =
        ValueVector(FloatArray(start.values.size) { spec.valueAt(playTimeNanos, start.values[it], end.values[it]) })

    fun upperAt(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector) =
        ValueVector(FloatArray(start.values.size) { spec.velocityAt(playTimeNanos, start.values[it], end.values[it], velocity.values[it]) })
}

/** VectorizedDurationBasedAnimationSpec. */
interface TimedSpec {
    fun getDepth(): Int
    fun getOffsetBase(): Int
    fun selectLower(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun selectUpper(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
    fun computeTimestamp(start: ValueVector, end: ValueVector, velocity: ValueVector): Long
    fun selectByTime(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector
}

class BitmapSize(@JvmField val width: Int, @JvmField val height: Int)

/** A cached drawing's bitmap: its size in pixels and bytes, and its content while held. */
open class PooledBitmap(@JvmField val dimensions: BitmapSize, @JvmField val byteSize: Int) {
    private var content: Any? = Any()
    var pooled = false
        private set

    fun content(): Any? = content

    fun onPooled() {
        pooled = true
    }

    fun release() {
        content = null
    }
}

/** ExtractorInput. */
interface ByteInput {
    fun tryReadFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
    fun readFully(target: ByteArray, offset: Int, length: Int)
}

object ParseFailures {
    /** ParserException.createForMalformedContainer, thrown. */
    @JvmStatic fun invalidData(message: String): Nothing = throw java.io.IOException(message)
}
