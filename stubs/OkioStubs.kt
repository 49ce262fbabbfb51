/*
 * Stand-ins for okio and okhttp classes that the bundled pieces reach under renamed names: okio's
 * Timeout (hp9), BufferedSink (pl7) and ByteString (ak0), okhttp's RequestBody (n07) and MediaType
 * (xg5). Each is the real class or hands the work to it.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString
import okio.Timeout

/** okio.Timeout: d is deadlineNanoTime, f throwIfReached, g timeout; okio's own calls reach them. */
abstract class hp9 : Timeout() {
    abstract fun d(timeout: Long): hp9

    abstract fun f()

    abstract fun g(timeout: Long, timeUnit: TimeUnit): hp9

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = d(deadlineNanoTime)

    override fun throwIfReached() = f()

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = g(timeout, unit)
}

/** okio.ByteString: d is size. */
class ak0(@JvmField val bytes: ByteString) {
    fun d(): Long = bytes.size.toLong()
}

/** okio.BufferedSink: c0 writes a byte string. */
class pl7(@JvmField val sink: BufferedSink) {
    fun c0(bytes: ak0) {
        sink.write(bytes.bytes)
    }
}

/** okhttp3.MediaType. */
class xg5(@JvmField val mediaType: MediaType)

/** okhttp3.RequestBody: R is writeTo, y contentLength, z contentType; okhttp's calls reach them. */
abstract class n07 : RequestBody() {
    abstract fun R(flusher: pl7)

    abstract fun y(): Long

    abstract fun z(): xg5?

    override fun writeTo(sink: BufferedSink) = R(pl7(sink))

    override fun contentLength(): Long = y()

    override fun contentType(): MediaType? = z()?.mediaType
}
