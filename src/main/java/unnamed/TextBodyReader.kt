/*
 * Reads a whole channel as text, returning an empty string for an empty body and picking a decoder
 * by charset.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.readString
import org.slf4j.LoggerFactory
import java.nio.charset.Charset

val logger: org.slf4j.Logger = LoggerFactory.getLogger("io.ktor.server.engine.DefaultTransform")

internal suspend fun ByteReadChannel.readText(charset: Charset): Any {
    // Long.MAX_VALUE as the limit reads until the channel ends and buffers the whole body.
    val response = readRemaining(Long.MAX_VALUE)
    if (response.exhausted()) return ""

    try {
        return when {
            charset == Charsets.UTF_8 || charset == Charsets.ISO_8859_1 -> response.readString()
            else -> sq8.L0(response, charset)
        }
    } finally {
        // This runs on every path out of the try, including when decoding throws.
        response.close()
    }
}
