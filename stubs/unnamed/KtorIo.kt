/*
 * Stands for the suspend entry of ktor-utils' deflate loop (DeflateRoutine.java).
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import java.util.zip.Deflater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Writes what the finished deflater gives to this channel (ktor-utils' deflate loop, DeflateRoutine). */
suspend fun ByteWriteChannel.deflate(deflater: Deflater) {
    suspendCoroutineUninterceptedOrReturn<Unit> { DeflateRoutine.run(this, deflater, null, it) }
}
