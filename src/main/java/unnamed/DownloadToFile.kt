/*
 * Streams a successful HTTP response body into the destination file, then fails if the number of
 * bytes copied differs from the advertised Content-Length.
 */
package unnamed

import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.utils.io.jvm.javaio.copyTo
import java.io.File
import io.ktor.client.statement.HttpResponse as Response

private val HttpStatusCode.code: Int get() = value

internal class DownloadToFile(private val destination: File) {
    suspend operator fun invoke(response: Response) {
        val status = response.status.code
        // Any non-2xx status throws before the destination file is opened or truncated.
        if (status !in 200..299) {
            error("HTTP ${response.status.code}")
        }
        // A missing Content-Length becomes 0, which skips the completeness check.
        val expected = response.contentLength() ?: 0L
        val got = destination.outputStream().use {
            response.bodyAsChannel().copyTo(it, Long.MAX_VALUE)
        }
        if (expected > 0 && got != expected) {
            error("下载不完整：$got/$expected")
        }
    }
}
