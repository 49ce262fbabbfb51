package unnamed

/** Which API the player asks first: the platform of the other calls. */
typealias ApiMode = Platform

/** The video codecs of the streams; the capability check asks the device for each by its order. */
enum class VideoCodec { AVC, HEVC, AV1, DolbyVision, Other }

fun VideoCodec.codecLabel() = when (this) {
    VideoCodec.AVC -> "H.264"
    VideoCodec.HEVC -> "H.265"
    VideoCodec.AV1 -> "AV1"
    VideoCodec.DolbyVision -> "Dolby Vision"
    VideoCodec.Other -> "Other"
}

/** The codec type a PGC play-info request asks for. */
enum class CodeType(val value: Int) { NoCode(0), Code264(7), Code265(12), CodeAv1(13) }

/** The qualities by the service's quality number (qn). */
enum class VideoQuality(val qn: Int, val label: String) {
    Q240P(6, "240P"), Q360P(16, "360P"), Q480P(32, "480P"), Q720P(64, "720P"), Q720P60(74, "720P60"),
    Q1080P(80, "1080P"), Q1080PPlus(112, "1080P+"), Q1080P60(116, "1080P60"), Q4K(120, "4K");

    companion object {
        /** The quality of this number, else the nearest below it (the lowest for a smaller one). */
        fun fromQn(qn: Int) = entries.lastOrNull { it.qn <= qn } ?: entries.first()
    }
}

fun VideoQuality.qualityLabel() = label

/** The audio qualities by the service's audio stream id. */
enum class AudioQuality(val id: Int, val label: String) {
    A64K(30216, "64K"), A132K(30232, "132K"), A192K(30280, "192K"), ADolbyAtoms(30250, "杜比全景声"), AHiRes(30251, "Hi-Res");

    companion object {
        fun fromId(id: Int) = entries.firstOrNull { it.id == id } ?: A132K
    }
}

fun AudioQuality.audioLabel() = label

/** The order in which a failed audio track falls back to another. */
val audioFallbackOrder = listOf(AudioQuality.A192K, AudioQuality.A132K, AudioQuality.A64K, AudioQuality.AHiRes, AudioQuality.ADolbyAtoms)

/** The qualities to try for [targetQn]: the offered ones not above it, best first (all of them, lowest first, when none is). */
fun qualityCandidates(targetQn: Int, qns: List<Int>): List<Int> {
    val offered = qns.distinct()
    return offered.filter { it <= targetQn }.sortedDescending().ifEmpty { offered.sorted() }
}

/** One video stream of the play info. */
data class VideoStream(
    val qn: Int,
    val codec: VideoCodec,
    val baseUrl: String?,
    val backupUrls: List<String>,
    val bandwidth: Int,
    val codecs: String?,
    val width: Int,
    val height: Int,
    val frameRate: String,
) {
    fun matches(codec: VideoCodec) = this.codec == codec
}

/** One audio stream of the play info. */
data class AudioStream(val id: Int, val baseUrl: String?, val backupUrls: List<String>, val bandwidth: Int = 0)

/** A video's play info: its streams, the Dolby and Hi-Res (FLAC) audio, and the API it came from. */
data class VideoPlayInfo(
    val videoStreams: List<VideoStream>,
    val audioStreams: List<AudioStream>,
    val dolbyAudio: AudioStream?,
    val flacAudio: AudioStream?,
    val platform: Platform,
    val needsRefresh: Boolean = false,
) {
    fun codecsFor(qn: Int) = videoStreams.filter { it.qn == qn }.map { it.codec }.distinct()

    fun streamFor(qn: Int, codec: VideoCodec) = videoStreams.firstOrNull { it.qn == qn && it.codec == codec }
}

/** The stream a format check asks about: codec, size, frame rate, bandwidth and codecs string. */
data class VideoStreamSpec(
    @JvmField val codecType: VideoCodec,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val frameRate: Number?,
    @JvmField val bandwidth: Int = 0,
    @JvmField val codecs: String? = null,
)

typealias CodecProfile = VideoStreamSpec

/** Whether the device decodes a stream. */
interface CodecSupportChecker {
    fun isSupported(spec: VideoStreamSpec): Boolean
}

data class QualityCodec(val qn: Int, val codec: VideoCodec)

data class QualitySelection(val qn: Int, val codec: VideoCodec?, val audio: AudioQuality)

data class MediaSelection(val qn: Int, val codec: VideoCodec, val audio: AudioQuality)

/** What the player plays: the video URL, the separate audio URL if any, and the API they came from. */
data class PlaySource(val videoUrl: String, val audioUrl: String?, val platform: Platform) {
    /** Web streams need the site as referer; app streams are fetched as the app. */
    fun refererHeader(): Pair<String, String> = when (platform) {
        Platform.Web -> "referer" to "https://www.bilibili.com"
        Platform.App -> "User-Agent" to AppSettings.appUserAgent
    }
}

/** What the player is doing. */
sealed interface PlaybackStatus

object PlaybackIdle : PlaybackStatus

object VideoReady : PlaybackStatus

object VideoPlaying : PlaybackStatus

object VideoPaused : PlaybackStatus

object VideoEnded : PlaybackStatus

data class PlaybackError(val message: String) : PlaybackStatus

enum class ScaleMode { Default, Fit, Fill, Zoom }

data class OverlaySettings(val showClock: Boolean = false, val showProgress: Boolean = true)

/** The danmaku's look on the player: opacity, text size and speed. */
data class DanmakuStyle(val opacity: Float, val textSize: Int, val speed: Int)

data class Subtitle(@JvmField val id: Long, val language: String, @JvmField val url: String)

/** A subtitle's line: shown from [from] to [to] (seconds). */
@kotlinx.serialization.Serializable
data class SubtitleCue(val from: Double, val to: Double, val content: String)

data class ToastEvent(val message: String)

/** The video's stats: views, likes, coins and the title of the part. */
data class StatsInfo(val views: Int, val likes: Long, val coins: Long, val title: String)

data class VideoExtraInfo(val tags: List<String> = emptyList(), val description: String = "")

data class VideoOwner(val mid: Long, val name: String)

data class Page(val cid: Long, val title: String = "")

/** A video's detail: its parts, uploader, and the account's progress the service keeps. */
data class VideoDetailInfo(
    val aid: Long, val cid: Long, val title: String, val owner: VideoOwner?, val pages: List<Page> = emptyList(), val history: WatchProgress? = null,
    val subtitles: List<Subtitle> = emptyList(),
)

/** The watch progress of a video, with the user's like, coin and favourite flags. */
data class WatchProgress(
    val aid: Long,
    val liked: Boolean,
    val coined: Boolean,
    val favorited: Boolean,
    val cid: Long,
    val progressSeconds: Int,
)

/** An item of the playlist: a video, or an episode of a season. */
data class PlaylistItem(
    val aid: Long,
    val cid: Long,
    val episodeIndex: Int? = null,
    val seasonId: Int? = null,
    val ownerMid: Long? = null,
    val ownerName: String? = null,
    val title: String = "",
    val pages: List<Page>? = null,
    val episodeId: Int? = null,
)

sealed interface NextItem {
    val title: String
}

class NextPage(val item: PlaylistItem, val page: Page) : NextItem {
    override val title get() = page.title.ifEmpty { item.title }
}

class NextVideo(val item: PlaylistItem) : NextItem {
    override val title get() = item.title
}

enum class HeartbeatType(val value: Int) { Video(3), Season(4) }

typealias UiState = VideoUiState

/** The video player's state. Java callers copy it with masks, as Kotlin's copy with defaults does. */
data class VideoUiState(
    val aid: Long,
    val cid: Long,
    val episodeIndex: Int?,
    val episodeId: Int,
    val ownerMid: Long,
    val ownerName: String,
    val title: String,
    val summary: String,
    val seasonId: Int,
    val videoWidth: Int,
    val resumeSeconds: Int,
    val showQualityMenu: Boolean,
    val videoHeight: Int,
    val playbackStatus: PlaybackStatus,
    val isLoading: Boolean,
    val extraInfo: VideoExtraInfo?,
    val aspectRatio: Pair<Int, Int>,
    val showHint: Boolean,
    val showResumePrompt: Boolean,
    val showNextPrompt: Boolean,
    val toastMessage: String?,
    val qualityNames: Map<Int, String>,
    val availableCodecs: List<VideoCodec>,
    val audioQualities: List<AudioQuality>,
    val selection: MediaSelection,
    val playbackSpeed: Float,
    val scaleMode: ScaleMode,
    val showDanmaku: Boolean,
    val overlay: OverlaySettings,
    val currentSubtitle: Subtitle?,
    val danmakuStyle: DanmakuStyle,
    val selectedSubtitleId: Long,
    val subtitles: List<Subtitle>,
    val subtitleCues: List<SubtitleCue>,
    val related: List<PlaylistItem>,
    val pages: List<Page>,
) {
    /** An episode of a season (PGC) rather than a user's video. */
    val isPgc: Boolean get() = seasonId > 0

    companion object {
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(value: VideoUiState, vararg args: Any?) = DataClassCopy.copy(value, args) as VideoUiState
    }
}

/** The player's position as a seek sets it: duration, position (ms), buffered percentage and the seek's source. */
data class PlayerPosition(val duration: Long = 0L, val position: Long = 0L, val bufferedPercentage: Int = 0, val source: Any? = null) {
    companion object {
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(value: PlayerPosition, vararg args: Any?) = DataClassCopy.copy(value, args) as PlayerPosition
    }
}
