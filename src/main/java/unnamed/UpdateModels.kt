package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** How an update check or download ended, or that it is still under way. */
enum class DownloadResult { UpdatingInfo, NoAvailableUpdate, Ready, CheckError, DownloadError }

/** The downloader core's latest build: its version name, build number and APK variants by ABI. */
@Serializable
data class UpdateConfig(
    @SerialName("version") val bvxVersion: String = "",
    @SerialName("build_number") val buildNumber: Int = 0,
    val variants: Map<String, UpdateEntry> = emptyMap(),
) {
    fun versionName(): String = bvxVersion
}

/** One APK variant of the downloader core's build. */
@Serializable
data class UpdateEntry(val url: String = "", @SerialName("file_name") val fileName: String = "")

/** A release of the app: its version (tag) and its assets. */
@Serializable
data class UpdateConfigHolder(@JvmField @SerialName("tag_name") val version: String, val assets: List<UpdateVersion> = emptyList())

/** One asset of a release; its name carries the build after the "_". */
@Serializable
data class UpdateVersion(val name: String, @SerialName("browser_download_url") val browserDownloadUrl: String)

/** The app's own build, whose version the release screen shows. */
data class AppConfig(val versionName: String = "1.2.2.r242.c9f339bc", val buildNumber: Int = 242)

/** The download mirrors from the settings: prefixes put before a download URL, "" for the URL itself. */
val downloadMirrors: List<String> get() = AppSettings.downloadMirrors

/** The downloader core: the update service's config of the latest build. */
object UpdateDownloaderCore {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchLatest(): UpdateConfig =
        json.decodeFromString(UpdateConfig.serializer(), AppHttp.client.get("update/latest").bodyAsText())
}

/** Downloads a release through the mirrors, for a caller that passes its own continuation. */
object ReleaseDownloader {
    fun download(release: UpdateConfigHolder, file: File, callback: ProgressCallback, continuation: Continuation<Unit>): Any? =
        suspend { DownloadAlgorithm.downloadFromMirrors(release, file, callback) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Downloads one variant of the downloader core's build, for a caller that passes its own continuation. */
fun DownloadAlgorithm.download(entry: UpdateEntry, file: File, callback: ProgressCallback, continuation: Continuation<Unit>): Any? =
    suspend { downloadApk(entry.url, file, callback) }.startCoroutineUninterceptedOrReturn(continuation)

fun interface ProgressCallback {
    fun onProgress(bytesSentTotal: Long, contentLength: Long?)
}

/** Bytes received so far, and the total when the server gives it. */
fun interface ProgressListener {
    fun onProgress(bytesReceived: Long, totalBytes: Long?)
}

fun interface DownloadFailureListener {
    fun onFailure(error: Throwable)
}

/**
 * The update dialog's progress callback for a download from the downloader core (kind 0) or of a
 * release (kind 1): passes on the progress, and tells onComplete once all the bytes are in.
 */
class DownloadListener(
    val onProgress: ProgressListener,
    val onComplete: ProgressListener,
    val onFailure: DownloadFailureListener,
    val kind: Int,
) : ProgressCallback {
    override fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        onProgress.onProgress(bytesSentTotal, contentLength)
        if (contentLength != null && bytesSentTotal == contentLength) onComplete.onProgress(bytesSentTotal, contentLength)
    }
}

/** The log line for a failed download (22: downloader core, 23: release). */
fun MessageSupplier(id: Int): () -> String =
    { if (id == 22) "Failed to download or install the update from the downloader core" else "Failed to download or install the release" }

/** Hands a downloaded APK to Android's package installer, through UpdateFileProvider's content URI. */
class ApkInstaller(val context: Context) {
    fun install(file: File) {
        val uri = Uri.parse("content://${context.packageName}.update_downloader/" + Uri.encode(file.name))
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}

/** Serves the files of cacheDir/update_downloader, read-only, to the package installer. */
class UpdateFileProvider : ContentProvider() {
    override fun onCreate() = true

    private fun fileOf(uri: Uri): File {
        val dir = File(context!!.cacheDir, "update_downloader")
        val file = File(dir, uri.lastPathSegment ?: "")
        if (file.canonicalFile.parentFile != dir.canonicalFile || !file.isFile) throw FileNotFoundException(uri.toString())
        return file
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "application/vnd.android.package-archive"

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { fileOf(uri).let { addRow(arrayOf(it.name, it.length())) } }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** A value being loaded, loaded, or failed to load. */
sealed interface LoadState {
    data object Loading : LoadState
    data class Success(val value: Any?) : LoadState
    data class Error(val error: Throwable) : LoadState
}

/** The release screen's state: the client's own version and the latest release. */
data class InitialState(val currentClientVersion: LoadState, val latest: LoadState)
