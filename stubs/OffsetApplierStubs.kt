// Stand-ins for the library types behind OffsetApplier's merged roles, under the names the code uses:
// Compose's Applier and node callbacks, animation-core's vectors, easing and tween evaluation, a
// drawing-cache bitmap entry, media3's extractor input and parse failure, and the small unidentified
// store/snapshot/capacity contracts. Each does its own small work; nothing is drawn or decoded.
package unnamed

import android.graphics.Bitmap
import android.util.Log

/** Size contract of the unidentified role. */
interface SizeProvider {
    fun isEmpty(): Boolean
    fun getSize(): Int
    fun resolveCapacity(): Int
}

interface Snapshot

interface SnapshotFactory {
    fun createSnapshot(): Snapshot
}

class StateStore(@JvmField val capacity: Int)

class ValueSnapshot(@JvmField val base: Int, @JvmField val depth: Int, @JvmField val store: StateStore) : Snapshot

interface CapacitySource {
    fun capacity(): Int
}

/** Compose's node lifecycle callback (reuse). */
interface Recyclable {
    fun recycle()
}

/** A two-argument callback. */
fun interface ItemSink {
    fun accept(node: Any?, value: Any?)
}

/** Compose's Applier: the current node, moving down and up the tree, and inserting, removing, moving children. */
interface NodeApplier {
    fun getItem(): Any?
    fun pushItem(node: Any?)
    fun popLevel()
    fun setAt(index: Int, node: Any?)
    fun putAt(index: Int, node: Any?)
    fun removeRange(index: Int, count: Int)
    fun moveRange(from: Int, to: Int, count: Int)
    fun recycleItem() {}
    fun dumpItem(sink: ItemSink, value: Any?) = sink.accept(getItem(), value)
}

object Diagnostics {
    @JvmStatic
    fun reportError(message: String) {
        Log.e("Diagnostics", message)
    }
}

/** Animation-core's AnimationVector: one float per dimension. */
class ValueVector(vararg values: Float) {
    private val values = values.copyOf()
    fun size(): Int = values.size
    operator fun get(index: Int): Float = values[index]
    operator fun set(index: Int, value: Float) { values[index] = value }
}

/** Easing: maps the elapsed fraction to the progress fraction. */
fun interface TimingCurve {
    fun transform(fraction: Float): Float
}

/** A float tween: [duration] ms after [delay] ms, eased. */
class TimingSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: TimingCurve) {
    fun valueAt(playTimeNanos: Long, start: Float, end: Float): Float {
        val playTime = (playTimeNanos / 1_000_000L - delay).coerceIn(0L, duration.toLong())
        val fraction = if (duration == 0) 1f else easing.transform(playTime.toFloat() / duration)
        return start + (end - start) * fraction
    }

    fun velocityAt(playTimeNanos: Long, start: Float, end: Float): Float {
        val previous = valueAt(playTimeNanos - 1_000_000L, start, end)
        return (valueAt(playTimeNanos, start, end) - previous) * 1000f
    }
}

/** Evaluates a [TimingSpec] for each dimension of a vector. */
class SpecEvaluator(private val spec: TimingSpec) {
    fun lowerAt(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector =
        ValueVector(*FloatArray(start.size()) { spec.valueAt(playTimeNanos, start[it], end[it]) })

    fun upperAt(playTimeNanos: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector =
        ValueVector(*FloatArray(start.size()) { spec.velocityAt(playTimeNanos, start[it], end[it]) })
}

/** A duration-based animation spec over vectors. */
interface TimedSpec {
    fun getBase(): Int
    fun getDepth(): Int
    fun getOffsetBase(): Int
    fun computeTimestamp(left: ValueVector, right: ValueVector, now: ValueVector): Long
    fun selectLower(j: Long, left: ValueVector, right: ValueVector, now: ValueVector): ValueVector
    fun selectUpper(j: Long, left: ValueVector, right: ValueVector, now: ValueVector): ValueVector
    fun selectByTime(left: ValueVector, right: ValueVector, now: ValueVector): ValueVector
}

class BitmapSize(@JvmField val width: Int, @JvmField val height: Int)

/** A drawing-cache entry: its bitmap, size and byte count. */
class PooledBitmap(width: Int, height: Int) {
    private var bitmap: Bitmap? = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    @JvmField val dimensions = BitmapSize(width, height)
    @JvmField val byteSize = width * height * 4
    @JvmField var pooled = false

    fun content(): Bitmap? = bitmap
    fun onPooled() { pooled = true }
    fun release() { bitmap?.recycle(); bitmap = null }
}

/** media3's ExtractorInput: reads bytes fully, or says that the input ended. */
class ByteInput(private val input: java.io.InputStream) {
    fun tryReadFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        val read = input.readNBytes(target, offset, length)
        if (read == length) return true
        if (read == 0 && allowEndOfInput) return false
        throw java.io.EOFException()
    }

    fun readFully(target: ByteArray, offset: Int, length: Int) {
        tryReadFully(target, offset, length, false)
    }
}

object ParseFailures {
    /** The malformed-container error, made as media3's factory makes it: returned, not thrown. */
    @JvmStatic
    fun invalidData(message: String): java.io.IOException = java.io.IOException(message)
}
