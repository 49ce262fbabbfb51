package unnamed

import android.content.Context
import java.util.zip.CRC32
import kotlinx.serialization.descriptors.element
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The live player screen's status. */
sealed interface LiveStatus

object InitialStatus : LiveStatus

object PlayingStatus : LiveStatus

data class ErrorStatus(val message: String) : LiveStatus

/** The live player screen: the room, its streamer, the quality and line playing, and the status. */
data class LivePlayerUiState(
    val title: String,
    val cover: String,
    val uid: Long,
    val roomId: Int,
    val qn: Int,
    val uname: String,
    val online: String,
    val liveTime: Long,
    val playUrl: String,
    val message: String,
    val status: LiveStatus,
    val isLoading: Boolean,
    val streams: List<StreamInfo>,
    val lineId: Int,
    val lines: List<PlayLine>,
    val retries: Int,
)

/** A quality that the room offers, as the player checks it against the device's decoders. */
data class StreamInfo(
    val qn: Int,
    val desc: String,
    val hdrType: Int,
    val dolbyType: Int,
    val needsDecoderCheck: Boolean,
    val codecs: String?,
    val codecName: String?,
    val width: Int,
    val height: Int,
) {
    /** The packed number the play info is asked with. */
    fun qualityId() = qn

    companion object {
        fun of(item: PlayCandidateItem) = StreamInfo(
            item.codecId(), item.desc, item.hdrType, 0, item.streamJson != null, item.metadataVideoId,
            item.streamJson ?: item.codecName.ifEmpty { null }, item.width, item.height,
        )
    }
}

/** A CDN line of the play URL. */
data class PlayLine(val id: Int, val url: String)

data class PlayUrlInfo(val lines: List<PlayLine>)

/** The live player: the app's player (PlayerWrapper) over the media player engine. */
typealias PlayerController = PlayerWrapper

/** Makes the live room's player. */
class PlayerProvider(val context: Context) {
    fun create(): PlayerController = PlayerWrapper(context, PlaybackRequest(null, AppSettings.webUserAgent, false), OkHttpClient())
}

/** A decoder check's format: the codec, the size, the frame rate and the codecs string. */
fun VideoFormat(codec: VideoCodec, width: Int, height: Int, frameRate: Number?, codecs: String?) =
    VideoStreamSpec(codec, width, height, frameRate, codecs = codecs)

/** The danmaku filter's on switch (the same setting as the video danmaku's). */
typealias LaplaceConfig = FilterSettings

/** A user id as danmaku senders are hashed: its CRC32, in hex. */
object UidEncoder {
    fun encode(uid: String) = CRC32().apply { update(uid.toByteArray()) }.value.toString(16)
}

/** The live player's log lines by kind: 25, a stream the device cannot decode. */
class DeferredMessage(val kind: Int, val value: Any?) : () -> String {
    override fun invoke() = "stream not supported by the device: $value"
}

/** The live player's callback on the view model (kind 1: closing the screen clears the room's player). */
class ViewModelCallback(val kind: Int, val viewModel: LivePlayerViewModel)

/**
 * Loads the room at a quality: its info, its play info's candidates, those the device decodes, the
 * quality picked among them (asked, else the default, else the play info's own), the line kept
 * (by id, else the first); the player plays that line's URL. Any failure ends in the error state.
 */
class QualityReloadTask(val viewModel: LivePlayerViewModel, val roomId: Int, val qn: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.mutableUiState.update { it.copy(isLoading = true) }
        try {
            val room = vm.playInfoFetcher.fetchRoomInfo(roomId.toLong()) as LiveRoom
            var info = vm.playInfoFetcher.fetchPlayInfoWithFallback(roomId, qn) as PlayInfo
            val streams = vm.filterSupportedStreams(info.playcandidateList.map(StreamInfo::of))
            val chosen = vm.selectQuality(streams, qn, info.bestCodecId)
            if (chosen != qn) info = vm.playInfoFetcher.fetchPlayInfoWithFallback(roomId, chosen) as PlayInfo
            val urlInfo = PlayUrlInfo(info.urlList.map { PlayLine(it.id, it.url) })
            val line = vm.selectLine(urlInfo, vm.mutableUiState.value.lineId) ?: throw IllegalStateException("no play URL")
            val player = vm.getPlayer() ?: vm.playerProvider.create().also { vm.playerState.value = it }
            player.setDataSource(line.url, null)
            player.prepareSource()
            player.play()
            vm.mutableUiState.update {
                it.copy(title = room.title, cover = room.cover, uid = room.uid, uname = room.uname, qn = chosen, playUrl = line.url,
                    status = PlayingStatus, isLoading = false, streams = streams, lineId = line.id, lines = urlInfo.lines)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            vm.logger.log(6, { "room $roomId failed to load" }, e)
            vm.showError(e.message ?: e.toString())
        }
    }
}

/** The route's companion: its serializer. */
class LivePlayerRouteCompanion {
    fun serializer(): kotlinx.serialization.KSerializer<LivePlayerRoute> = LivePlayerRouteSerializer
}

/** The route's serializer, as the serialization plugin makes it: roomId required, title and cover defaulting to "". */
object LivePlayerRouteSerializer : kotlinx.serialization.KSerializer<LivePlayerRoute> {

    override val descriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("unnamed.LivePlayerRoute") {
        element<Long>("roomId"); element<String>("title", isOptional = true); element<String>("cover", isOptional = true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: LivePlayerRoute) {
        val out = encoder.beginStructure(descriptor)
        out.encodeLongElement(descriptor, 0, value.roomId)
        if (value.title != "") out.encodeStringElement(descriptor, 1, value.title)
        if (value.cover != "") out.encodeStringElement(descriptor, 2, value.cover)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): LivePlayerRoute {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var roomId = 0L
        var title: String? = null
        var cover: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> { roomId = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { title = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { cover = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("unknown index $index")
            }
        }
        input.endStructure(descriptor)
        return LivePlayerRoute(seen, roomId, title, cover)
    }
}
