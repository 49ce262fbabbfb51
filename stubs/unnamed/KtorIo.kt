/*
 * Stands for the renamed ktor-io, kotlinx-io and slf4j names that TextBodyReader.kt calls: the read
 * channel, readRemaining, exhausted, the charsets, readText and the logger factory; and the
 * suspend entry of ktor-utils' deflate loop (DeflateRoutine.java).
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.Source
import kotlinx.io.readString
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.zip.Deflater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** ByteReadChannel */
typealias ti0 = ByteReadChannel

/** org.slf4j.Logger */
typealias m45 = Logger

/** readRemaining(max) */
suspend fun ti0.S(max: Long): Source = readRemaining(max)

/** exhausted() */
fun Source.w(): Boolean = exhausted()

/** Charsets: UTF-8 (a) and ISO-8859-1 (c). */
object pu0 {
    val a = Charsets.UTF_8
    val c = Charsets.ISO_8859_1
}

/** readText of a packet, as UTF-8. */
object f19 {
    fun j(source: Source): String = source.readString()
}

/** LoggerFactory.getLogger */
object o45 {
    fun b(name: String): Logger = LoggerFactory.getLogger(name)
}

/** Writes what the finished deflater gives to this channel (ktor-utils' deflate loop, DeflateRoutine). */
suspend fun ByteWriteChannel.deflate(deflater: Deflater) {
    suspendCoroutineUninterceptedOrReturn<Unit> { DeflateRoutine.run(this, deflater, null, it) }
}
