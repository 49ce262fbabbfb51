/*
 * Fetches play info, details, stats, summaries and extra info for videos over HTTP, and posts
 * watch heartbeats. Every GET goes through fetch, which adds the account's access key when there
 * is one, decodes the body into an ApiResponse, and returns its data only when the code is 0 and
 * data is not null. The serializable classes mirror the JSON answers. Extension functions turn a
 * PlayUrlData into a VideoPlayInfo, sorting video streams by codec id. Only getStats absorbs
 * failures; it falls back to the last stats it returned, which the repository keeps between calls.
 */
package unnamed

import io.grpc.Channel
import io.grpc.Metadata
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.parameters
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json


/**
 * SerialName maps the answer's snake_case keys onto these fields. The defaults let a stream decode
 * when those keys are missing.
 */
@Serializable
data class DashStream(
    val id: Int,
    @SerialName("base_url") val baseUrl: String? = null,
    @SerialName("backup_url") val backupUrl: List<String> = emptyList(),
    val bandwidth: Int = 0,
    val codecs: String? = null,
    val codecid: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("frame_rate") val frameRate: String = "",
)

/**
 * flac is a single optional stream. The other three are lists that default to empty.
 */
@Serializable
data class DashInfo(
    val video: List<DashStream> = emptyList(),
    val audio: List<DashStream> = emptyList(),
    val dolby: List<DashStream> = emptyList(),
    val flac: DashStream? = null,
)

@Serializable
data class PlayUrlData(val dash: DashInfo = DashInfo(), @SerialName("need_refresh") val needRefresh: Boolean = false)

@Serializable
data class OwnerData(val mid: Long = 0, val name: String = "")

@Serializable
data class PageData(val cid: Long = 0, val part: String = "")

@Serializable
data class HistoryData(val cid: Long = 0, val progress: Int = 0)

@Serializable
data class ViewData(
    val aid: Long = 0, val cid: Long = 0, val title: String = "", val owner: OwnerData? = null, val pages: List<PageData> = emptyList(),
    val history: HistoryData? = null, val subtitle: SubtitleData? = null,
)

@Serializable
data class SubtitleData(val list: List<SubtitleItem> = emptyList())

@Serializable
data class SubtitleItem(val id: Long, val lan: String = "", @SerialName("subtitle_url") val url: String = "")

@Serializable
data class StatData(val view: Int = 0, val like: Long = 0, val coin: Long = 0, val title: String = "")

@Serializable
data class ExtraData(val tags: List<String> = emptyList(), val description: String = "")

@Serializable
data class SummaryData(val summary: String? = null)

/** The gRPC channel of the app and the headers a call adds to it. */
class GrpcClient(val channel: Channel, val metadata: CallMetadata)

/** Headers for a gRPC call, each pair added with [with]. */
class CallMetadata(val entries: Map<String, String> = emptyMap()) {
    // Returns a new instance and leaves this one unchanged. Reusing a key replaces its earlier
    // value.
    fun with(key: String, value: String) = CallMetadata(entries + (key to value))

    // Every value uses the ASCII marshaller. gRPC's Metadata.Key.of rejects key names ending in
    // "-bin" with that marshaller.
    fun toMetadata() = Metadata().apply { entries.forEach { (k, v) -> put(Metadata.Key.of(k, Metadata.ASCII_STRING_MARSHALLER), v) } }
}

object GrpcHeaders {
    const val buvid3 = "buvid3"
}

/** Play info, details, stats and heartbeats of videos, from the service's HTTP API (and gRPC channel). */
class VideoRepository(val client: HttpClient, val account: AccountStore, val channel: Channel?) {
    /**
     * ignoreUnknownKeys lets answers carry fields that these classes do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Returns null when the repository has no channel. Otherwise each call builds a client with
     * empty headers.
     */
    fun grpcClient(): GrpcClient? = channel?.let { GrpcClient(it, CallMetadata()) }

    private suspend inline fun <reified T> fetch(path: String, crossinline block: HttpRequestBuilder.() -> Unit): T {
        val text = client.get(path) {
            // The access key is added before block runs, so block can add its own parameters after
            // it. With no key, the parameter is omitted.
            account.accessKey?.let { parameter("access_key", it) }
            block()
        }.bodyAsText()
        val response = json.decodeFromString<ApiResponse<T>>(text)
        // A nonzero code throws with the answer's message, and a null data throws naming the path.
        // So fetch never returns null.
        if (response.code != 0) throw IllegalStateException(response.message)
        return response.data ?: throw IllegalStateException("empty answer from $path")
    }

    suspend fun getUgcPlayInfo(aid: Long, cid: Long, platform: Platform): VideoPlayInfo {
        val data = fetch<PlayUrlData>("x/player/playurl") {
            // The platform is sent as its enum name in lower case.
            parameter("avid", aid); parameter("cid", cid); parameter("platform", platform.name.lowercase())
        }
        return data.toPlayInfo(platform)
    }

    suspend fun getPgcPlayInfo(aid: Long, cid: Long, epId: Int, codeType: CodeType, platform: Platform): VideoPlayInfo {
        val data = fetch<PlayUrlData>("pgc/player/playurl") {
            parameter("avid", aid); parameter("cid", cid); parameter("ep_id", epId)
            parameter("codec_type", codeType.value); parameter("platform", platform.name.lowercase())
        }
        return data.toPlayInfo(platform)
    }

    suspend fun getDetail(aid: Long, bvid: String?, platform: Platform): VideoDetailInfo {
        val data = fetch<ViewData>("x/web-interface/view") {
            parameter("aid", aid); if (bvid != null) parameter("bvid", bvid); parameter("platform", platform.name.lowercase())
        }
        // A missing owner or history becomes null, and a missing subtitle block becomes an empty
        // list. A history entry becomes a WatchProgress that carries data.aid with its three flags
        // set to false.
        return VideoDetailInfo(
            data.aid, data.cid, data.title, data.owner?.let { VideoOwner(it.mid, it.name) }, data.pages.map { Page(it.cid, it.part) },
            data.history?.let { WatchProgress(data.aid, false, false, false, it.cid, it.progress) },
            data.subtitle?.list.orEmpty().map { Subtitle(it.id, it.lan, it.url) },
        )
    }

    private val logger = Logger("VideoRepository", 0)
    /**
     * Starts as all zeros and is shared across every aid. Before any request succeeds, a failure
     * returns these zeros.
     */
    private var lastStats = StatsInfo(0, 0L, 0L, "")

    /** A video's stats; a failed request is logged and gives the stats last given, so that the player's stats stay as they were. */
    suspend fun getStats(aid: Long, cid: Long, episodeIndex: Int?): StatsInfo = try {
        val data = fetch<StatData>("x/web-interface/stat") { parameter("aid", aid); parameter("cid", cid) }
        StatsInfo(data.view, data.like, data.coin, data.title).also { lastStats = it }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.log(5, { "Failed to load stats: ${e.message}" }, null)
        lastStats
    }

    suspend fun getSummary(aid: Long, cid: Long): String? =
        fetch<SummaryData>("x/web-interface/summary") { parameter("aid", aid); parameter("cid", cid) }.summary

    suspend fun getExtraInfo(aid: Long, cid: Long, platform: Platform): VideoExtraInfo {
        val data = fetch<ExtraData>("x/web-interface/extra") { parameter("aid", aid); parameter("cid", cid) }
        return VideoExtraInfo(data.tags, data.description)
    }

    suspend fun reportHeartbeat(
        aid: Long, cid: Long, progress: Int, type: HeartbeatType, episodeId: Int?, episodeIndex: Int?, seasonId: Int?, platform: Platform,
    ) {
        // Sent as a POST form. The episode, index and season fields are omitted when null, and so
        // is the access key when absent.
        val text = client.submitForm("x/click-interface/heartbeat", parameters {
            append("aid", aid.toString()); append("cid", cid.toString()); append("played_time", progress.toString())
            append("type", type.value.toString()); append("platform", platform.name.lowercase())
            account.accessKey?.let { append("access_key", it) }
            episodeId?.let { append("epid", it.toString()) }
            episodeIndex?.let { append("ep_index", it.toString()) }
            seasonId?.let { append("sid", it.toString()) }
        }).bodyAsText()
        // Only the code is checked. The answer's data is not used.
        val response = json.decodeFromString<ApiResponse<Unit>>(text)
        if (response.code != 0) throw IllegalStateException(response.message)
    }
}

/**
 * Any codecid other than 7, 12 or 13 maps to Other.
 */
fun DashStream.codec() = when (codecid) {
    7 -> VideoCodec.AVC
    12 -> VideoCodec.HEVC
    13 -> VideoCodec.AV1
    else -> VideoCodec.Other
}

fun DashStream.toAudio() = AudioStream(id, baseUrl, backupUrl, bandwidth)

/**
 * Only the first dolby stream is kept. An empty dolby list gives null, as does a missing flac.
 */
fun PlayUrlData.toPlayInfo(platform: Platform) = VideoPlayInfo(
    dash.video.map { VideoStream(it.id, it.codec(), it.baseUrl, it.backupUrl, it.bandwidth, it.codecs, it.width, it.height, it.frameRate) },
    dash.audio.map { it.toAudio() },
    dash.dolby.firstOrNull()?.toAudio(),
    dash.flac?.toAudio(),
    platform,
    needRefresh,
)
