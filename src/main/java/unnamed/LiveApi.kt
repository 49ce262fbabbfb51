package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

private val liveJson = Json { ignoreUnknownKeys = true }

private suspend fun <T> HttpResponse.decodeLive(serializer: KSerializer<T>): ApiResponse<T> =
    liveJson.decodeFromString(ApiResponse.serializer(serializer), bodyAsText())

/** The data of an answer with code 0, else the app's error with the service's message. */
fun <T> ApiResponse<T>.requireData(): T = data()

/** A live room: its id, title, cover, streamer and whether it is live now. */
@Serializable
data class LiveRoom(val roomId: Long = 0, val title: String = "", val cover: String = "", val uname: String = "", val uid: Long = 0, val liveStatus: Int = 0)

@Serializable
data class RoomInfoData(val info: LiveRoom)

/** The live rooms' service calls through the app's HTTP client (AppHttp, the base URL from the settings). */
object RoomApi {
    suspend fun roomInfo(roomId: Long) = AppHttp.client.get("xlive/room/info") { parameter("room_id", roomId) }.decodeLive(RoomInfoData.serializer())

    /** A page of the signed-in account's followed live rooms. */
    suspend fun followedRooms(page: Int) = AppHttp.client.get("xlive/room/followed") {
        parameter("page", page); Api.account?.cookie?.let { header("Cookie", it) }
    }.decodeLive(LiveRoomPage.serializer())
}

@Serializable
data class LiveRoomPage(val total: Int = 0, val items: List<LiveRoom> = emptyList(), val backupItems: List<LiveRoom> = emptyList())

@Serializable
data class LiveCodecEntry(val format: String, val codecName: String, val qnList: List<Int>)

/** The live play info's service calls. */
object PlayInfoApi {
    suspend fun codecList(roomId: Int, streamId: Int, pageSize: Int, decodeVer: Int, liveProtocol: String) = AppHttp.client.get("xlive/play/codecs") {
        parameter("room_id", roomId); parameter("stream_id", streamId); parameter("page_size", pageSize)
        parameter("decode_ver", decodeVer); parameter("protocol", liveProtocol)
    }.decodeLive(ListSerializer(LiveCodecEntry.serializer()))

    suspend fun pages(page: Int, pageSize: Int) = AppHttp.client.get("xlive/play/list") {
        parameter("page", page); parameter("page_size", pageSize)
    }.decodeLive(LiveRoomPage.serializer())

    suspend fun catalog() = AppHttp.client.get("xlive/play/catalog").decodeLive(JsonElement.serializer())

    suspend fun playInfo(roomId: Int, numberType: Int) = AppHttp.client.get("xlive/play/info") {
        parameter("room_id", roomId); parameter("qn", numberType)
    }.decodeLive(PlayInfoResponse.serializer())

    suspend fun playInfoFallback(roomId: Int, numberType: Int) = AppHttp.client.get("xlive/play/url") {
        parameter("room_id", roomId); parameter("qn", numberType)
    }.decodeLive(FallbackPlayUrl.serializer())

    suspend fun serverList() = AppHttp.client.get("xlive/play/servers").decodeLive(JsonElement.serializer())

    suspend fun qualityList(roomId: Int) = AppHttp.client.get("xlive/play/qualities") { parameter("room_id", roomId) }.decodeLive(JsonElement.serializer())

    suspend fun streamDetail(roomId: Int) = AppHttp.client.get("xlive/play/stream") { parameter("room_id", roomId) }.decodeLive(JsonElement.serializer())
}

@Serializable
data class FallbackUrl(val url: String)

@Serializable
data class FallbackPlayUrl(val currentQn: Int, val urls: List<FallbackUrl>)

@Serializable
data class PlayInfoResponse(val playUrl: PlayUrl)

/** A room's streams, and the quality, HDR type and eotf that the service prefers. */
@Serializable
data class PlayUrl(val data: StreamData, val preferred: PreferredQuality? = null)

@Serializable
data class PreferredQuality(val qn: Int, val hdrType: Int = 0, val eotf: Int = 0)

@Serializable
data class StreamData(val protocols: List<StreamProtocol>, val descs: List<QualityDesc>, val defaultQn: Int)

@Serializable
data class StreamProtocol(val name: String, val formats: List<StreamFormat>)

@Serializable
data class StreamFormat(val name: String, val codecs: List<StreamCodec>)

@Serializable
data class HdrInfo(val eotf: Int = 0)

@Serializable
data class CodecExtra(val name: String? = null)

@Serializable
data class UrlInfo(val host: String, val extra: String)

/** One codec of a format: its current qn, the qns it offers, an alternative qn, HDR markers and its URLs (host + baseUrl + extra). */
@Serializable
data class StreamCodec(
    val codecName: String,
    val qn: Int,
    val qnList: List<Int>,
    val altQn: Int? = null,
    val hdrType: Int = 0,
    val hdr: HdrInfo? = null,
    val hdrMarker: Int = 0,
    val baseUrl: String = "",
    val urlInfos: List<UrlInfo> = emptyList(),
    val extra: CodecExtra? = null,
)

@Serializable
data class DescItem(val text: String? = null)

@Serializable
data class DescDetail(val item: DescItem? = null)

@Serializable
data class QualityDesc(val qn: Int, val desc: String, val hdrType: Int = 0, val eotf: Int = 0, val codecName: String = "", val desc2: DescDetail? = null)

object CodecUtils {
    /** Whether the codec offers an alternative qn (an HDR variant of one of its qualities). */
    fun hasAltQn(codec: StreamCodec) = (codec.altQn ?: 0) > 0
}

data class CandidateKey(val qn: Int, val hdrType: Int, val eotf: Int)

data class Candidate(val qn: Int, val hdrType: Int, val eotf: Int, val codec: StreamCodec?, val rank: Int)

/** A quality that the player can offer: qn, its description, HDR markers, codec and size. */
data class PlayCandidateItem(
    val qn: Int,
    val desc: String,
    val hdrType: Int,
    val eotf: Int,
    val codecName: String,
    val isHdr: Boolean,
    val streamJson: String?,
    val metadataVideoId: String?,
    val width: Int,
    val height: Int,
    val metadataHdrName: String,
)

/** The packed number of a candidate: qn in the hundreds, the HDR type in the tens, the eotf in the last digit. */
fun PlayCandidateItem.codecId() = qn * 100 + hdrType * 10 + eotf

/** A play URL and its line number (from 1). */
data class ListItem(val url: String, val id: Int)

data class PlayInfo(val numberType: Int, val bestCodecId: Int, val playcandidateList: List<PlayCandidateItem>, val urlList: List<ListItem>)

data class CodecPage(val items: List<LiveCodecEntry>, val hasMore: Boolean)

data class PagedResult(val total: Int, val items: List<LiveRoom>, val hasMore: Boolean)
