package unnamed

import io.grpc.Channel
import io.grpc.stub.MetadataUtils
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The player's local state beside the service: the watch progress, the playlist and the loaded detail. */
class PlaybackRepository(val videoRepository: VideoRepository) {
    val progress = MutableStateFlow<WatchProgress?>(null)
    val watchProgress: StateFlow<WatchProgress?> = progress.asStateFlow()

    private val _playlist = MutableStateFlow<List<PlaylistItem>>(emptyList())
    val playlist: StateFlow<List<PlaylistItem>> = _playlist.asStateFlow()

    private val _detail = MutableStateFlow<VideoDetailInfo?>(null)
    val detail: StateFlow<VideoDetailInfo?> = _detail.asStateFlow()

    fun addToPlaylist(items: List<PlaylistItem>) = _playlist.update { it + items }

    /** Puts an episode (as its episode index) at the head of the playlist. */
    fun playEpisode(item: EpisodeEntry?, episodeId: Int) {
        if (item != null) _playlist.update { listOf(item.copy(episodeIndex = episodeId)) + it }
    }

    /** Loads the detail; the service's progress of the video stands in for a local one of another video. */
    suspend fun loadDetail(aid: Long, platform: Platform, bvid: String?) {
        val detail = videoRepository.getDetail(aid, bvid, platform)
        _detail.value = detail
        val history = detail.history
        if (history != null) progress.update { if (it?.aid == aid) it else history }
    }
}

/**
 * Ranks a stream's CDN URLs by a probe: each URL is asked for its first byte (with the referer),
 * the fastest answer first; URLs that fail or time out keep their order after those that answered.
 */
class CdnSelector(val client: HttpClient) {
    suspend fun rank(urls: List<String>, referer: String?): List<String> = coroutineScope {
        val timings = urls.map { url ->
            async(Dispatchers.IO) {
                val start = System.nanoTime()
                val ok = withTimeoutOrNull(AppSettings.cdnProbeTimeoutMillis) {
                    runCatching { probe(url, referer).status.value in 200..299 }.getOrDefault(false)
                } ?: false
                if (ok) System.nanoTime() - start else Long.MAX_VALUE
            }
        }.awaitAll()
        urls.indices.sortedBy { timings[it] }.map { urls[it] }
    }

    private suspend fun probe(url: String, referer: String?): HttpResponse = client.get(url) {
        header("Range", "bytes=0-0")
        if (referer != null) header("Referer", referer)
    }
}

/** The PlayView gRPC call: the play info of a video or episode for the signed-in account. */
class PlayViewStub(val channel: Channel, val metadata: CallMetadata) {
    suspend fun playView(aid: Long, cid: Long, epId: Int, seasonId: Int): VideoPlayInfo? = withContext(Dispatchers.IO) {
        val request = PlayViewReq.newBuilder().setAid(aid).setCid(cid).setEpId(epId).setSeasonId(seasonId).build()
        val reply = AppGrpc.call {
            PlayURLGrpc.newBlockingStub(channel)
                .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata.toMetadata()))
                .playView(request)
        }
        if (reply.videoCount == 0) null else reply.toPlayInfo()
    }
}

fun PlayViewStream.toDash() = DashStream(id, baseUrl.ifEmpty { null }, backupUrlList, bandwidth, codecs, codecid, width, height, frameRate)

fun PlayViewReply.toPlayInfo() = PlayUrlData(
    DashInfo(videoList.map { it.toDash() }, audioList.map { it.toDash() }, if (hasDolby()) listOf(dolby.toDash()) else emptyList(),
        if (hasFlac()) flac.toDash() else null)
).toPlayInfo(Platform.App)

/** The repositories the player holds for the screens around it. */
class InteractionRepository(val client: HttpClient) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The account's credential on [platform]: its access key for the app's API, its cookie for the web's. */
    private fun HttpRequestBuilder.credentials(platform: Platform) {
        if (platform == Platform.App) Api.account?.accessKey?.let { parameter("access_key", it) }
        else Api.account?.cookie?.let { header(HttpHeaders.Cookie, it) }
    }

    private suspend fun answer(response: HttpResponse) = json.decodeFromString<ApiResponse<JsonElement>>(response.bodyAsText())

    /** One of the account's flags on a video (kind 0: favourited, 1: coined, 2: liked), as the service answers it. */
    suspend fun hasFlag(kind: Int, aid: Long, bvid: String?, platform: Platform): Boolean {
        val path = when (kind) { 0 -> "x/v2/fav/video/favoured"; 1 -> "x/web-interface/archive/coins"; else -> "x/web-interface/archive/has/like" }
        val data = answer(client.get(path) { parameter("aid", aid); bvid?.let { parameter("bvid", it) }; credentials(platform) }).data()
        return when (kind) {
            0 -> data.jsonObject.getValue("favoured").jsonPrimitive.boolean
            1 -> data.jsonObject.getValue("multiply").jsonPrimitive.int > 0
            else -> data.jsonPrimitive.int == 1
        }
    }

    /** Gives the video one coin; the service's refusal ends in the app's error with its message. */
    suspend fun addCoin(aid: Long, bvid: String?, platform: Platform) {
        answer(client.post("x/web-interface/coin/add") {
            parameter("aid", aid); bvid?.let { parameter("bvid", it) }; parameter("multiply", 1); credentials(platform)
        }).data()
    }
}

/** A subtitle's cues from its URL (a JSON file of {"body": [cues]}). */
class SubtitleRepository(val client: HttpClient) {
    @kotlinx.serialization.Serializable
    private class SubtitleBody(val body: List<SubtitleCue>)

    private val json = Json { ignoreUnknownKeys = true }

    suspend fun cues(subtitle: Subtitle): List<SubtitleCue> = json.decodeFromString<SubtitleBody>(client.get(subtitle.url).bodyAsText()).body
}

class CommentRepository(val client: HttpClient)

class RelatedVideoRepository(val client: HttpClient)

/** The danmaku source the player screen holds (the danmaku feature fills it). */
interface DanmakuRepository
