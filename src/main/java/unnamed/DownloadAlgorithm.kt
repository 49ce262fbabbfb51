/*
 * Fetches the latest release description from the API and downloads its APK asset, trying each
 * mirror url in turn. fetchLatestRelease gives an UpdateConfigHolder, from which
 * downloadFromMirrors picks the asset url and calls downloadApk once per mirror until one
 * succeeds. downloadApk streams the body into the file, reports progress and then checks the
 * file's signature.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.utils.io.jvm.javaio.copyTo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException

object DownloadAlgorithm {
    val apiSource = Logger("GithubApi", 0)
    private val httpClient = HttpClient {
        install(HttpTimeout)
        defaultRequest { url(AppSettings.apiBaseUrl.trimEnd('/') + "/") }
    }

    suspend fun downloadApk(
        builder: String,
        source: File,
        req: ProgressCallback
    ) {
        httpClient.prepareGet(builder) {
                onDownload { byteSentTotal, contentLength ->
                    req.onProgress(byteSentTotal, contentLength)
                }
                // Connecting may take 10 s, a gap between packets 20 s, and the whole download up
                // to 10 minutes.
                timeout {
                    connectTimeoutMillis = 10_000
                    socketTimeoutMillis = 20_000
                    requestTimeoutMillis = 600_000
                }
            }.execute { response ->
                DownloadToFile(source)(response)
            }
        // An APK is a ZIP archive, so it has to start with the "PK\3\4" signature
        val isApk = kotlin.runCatching {
            // A missing file, an unreadable file or fewer than four bytes all give false, so the
            // download is rejected with the exception below.
            FileInputStream(source).use { inputStream ->
                val header = ByteArray(4)
                inputStream.read(header) == 4 &&
                        header[0] == 0x50.toByte() && header[1] == 0x4B.toByte() &&
                        header[2] == 0x03.toByte() && header[3] == 0x04.toByte()
            }
        }.getOrDefault(false)
        if (!isApk) {
            throw IllegalStateException("下载内容不是 APK")
        }
    }

    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun downloadFromMirrors(
        release: UpdateConfigHolder,
        source: File,
        req: ProgressCallback
    ) {
        // The first asset whose name contains "release" or "alpha" wins, so the asset order in the
        // reply decides between them.
        val url =
            release.assets.firstOrNull { it.name.contains("release") || it.name.contains("alpha") }?.browserDownloadUrl
                ?: throw IllegalStateException("Didn't find download url")
        // An empty mirror prefix stands for the original download url
        val mirrors = downloadMirrors.map { if (it.isEmpty()) url else it + url }
        var lastError: Throwable? = null
        // Mirrors are tried in list order; the first success returns, and each failure is logged
        // before the next one is tried.
        for (mirror in mirrors) {
            apiSource.log(4, { "Downloading from $mirror" }, null)
            try {
                downloadApk(mirror, source, req)
                return
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                lastError = error
                apiSource.log(5, { "Download from $mirror failed" }, error)
            }
        }
        // Reached only when every mirror failed; the cause is the last error, or null when the
        // mirror list is empty.
        throw IllegalStateException("所有下载源均下载失败，请稍后重试", lastError)
    }

    suspend fun fetchLatestRelease(): UpdateConfigHolder {
        val response = httpClient.get("repos/example-owner/example-app/releases/latest")
        val text = response.bodyAsText()
        val element = json.parseToJsonElement(text)
        // The API answers errors with an object that carries a "message"
        if (element is JsonObject) {
            val body = element.jsonObject
            if (body["message"] != null) {
                throw IllegalStateException(body["message"]!!.jsonPrimitive.content)
            }
        }
        // The whole text is decoded again, and unknown keys are ignored by the json settings
        // above.
        return json.decodeFromString(UpdateConfigHolder.serializer(), text)
    }
}
