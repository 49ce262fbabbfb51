/*
 * Plain stand-ins for the media player engine (media3's ExoPlayer and its parts, an AAR that is not
 * usable here), under the names PlayerWrapper and VideoCapabilityChecker reach them by: the media
 * item (nf5), the media sources and their factories, the HTTP data source's factories and request
 * properties, the builder pieces (with rx1, gv1 and the HLS parser factory), the player's
 * internals that release() touches (with d20 and hc), the event types of the listener, the player
 * error, and the format check (FormatBuilder, MediaTrackFormat, MimeTypeHelper, CodecSelector(s),
 * VideoRendererSupport) that asks Android's MediaCodecList, as media3 does. Nothing is decoded or
 * drawn: the sources keep their URL and the request headers they would be fetched with. Beside
 * them, the interceptor the player's client adds (rm0), and the Kotlin, ktor and coroutine helpers
 * PlayerWrapper calls renamed (e89, oq2, fv, d21, j95, pa6, t37; i49, StateCell, ol7, kb4,
 * ff2, sa5, yz0, iy1, zc2, m65).
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.ktor.utils.io.writeFully

/** MediaItem: a is fromUri. */
class nf5(@JvmField val uri: String) {
    companion object {
        @JvmStatic fun a(uri: String) = nf5(uri)
    }
}

/** A media source: the URI it plays, fetched through the data source factory; type says how. */
open class MediaSource(@JvmField val uri: String?, @JvmField val dataSource: DefaultDataSourceFactory?, @JvmField val type: String) {
    /** The request headers the source is fetched with (User-Agent among them when one is set). */
    open val headers: Map<String, String>
        get() {
            val http = dataSource?.httpFactory ?: return emptyMap()
            val requestProperties = http.r as RequestProperties
            val properties = synchronized(requestProperties) { HashMap(requestProperties.r) }
            http.t?.let { properties["User-Agent"] = it }
            return properties
        }
}

/** MergingMediaSource: the sources played together. */
class MergingMediaSource(vararg sources: MediaSource) : MediaSource(null, null, "Merged") {
    @JvmField val sources: List<MediaSource> = sources.toList()
}

/** ProgressiveMediaSource.Factory; d makes the source of a media item. */
class ProgressiveMediaSourceFactory(private val dataSourceFactory: DefaultDataSourceFactory, @JvmField val extractors: DefaultExtractorsFactory) {
    fun d(item: nf5): MediaSource = MediaSource(item.uri, dataSourceFactory, "Progressive")
}

/** DefaultExtractorsFactory. */
class DefaultExtractorsFactory

/** The HLS playlist parser factory (a lambda of kind [kind]). */
class HlsParserFactory(@JvmField val kind: Int)

/** DefaultDataSource.Factory over an HTTP data source factory. */
class DefaultDataSourceFactory(@JvmField val context: Context, @JvmField val httpFactory: OkHttpDataSourceFactory)

/** OkHttpDataSource.Factory: r its default request properties, t its user agent. */
class OkHttpDataSourceFactory(@JvmField val client: OkHttpClient) {
    @JvmField val r: Any = RequestProperties()
    @JvmField var t: String? = null
}

/** HttpDataSource.RequestProperties: r the properties, s their snapshot. */
class RequestProperties {
    @JvmField var r: MutableMap<String, String> = HashMap()
    @JvmField var s: Map<String, String>? = null
}

/** The interceptor the player's client adds (c): it sends each request on as it is. */
class rm0 : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())

    companion object {
        @JvmField val c = rm0()
    }
}

/** DefaultRenderersFactory: c its codec selector. */
class DefaultRenderersFactory(@JvmField val context: Context) {
    @JvmField var c: Any? = null
}

/** The app's codec selector lambda of kind [kind]. */
class gv1(@JvmField val kind: Int)

/** MediaCodecSelector: i is DEFAULT. */
object MediaCodecSelector {
    @JvmField val i = CodecSelectors.DEFAULT
}

/** ExoPlayer.Builder: c the renderers, f the load control suppliers, p and o the seek-back/forward increments, v built. */
class ExoPlayerBuilder(@JvmField val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var f: Any? = null
    @JvmField var p = 0L
    @JvmField var o = 0L
    @JvmField var v = false
}

/** A supplier lambda of kind [kind] that returns [value]. */
class rx1(@JvmField val kind: Int, @JvmField val value: Any?)

/** DefaultLoadControl: the buffer durations (ms) and the target buffer size; a asserts one value is at least another. */
class DefaultLoadControl(
    @JvmField val allocator: DefaultAllocator,
    @JvmField val minBufferMs: Int,
    @JvmField val maxBufferMs: Int,
    @JvmField val bufferForPlaybackMs: Int,
    @JvmField val bufferForPlaybackAfterRebufferMs: Int,
    @JvmField val targetBufferBytes: Int,
) {
    companion object {
        @JvmStatic fun a(value1: Int, value2: Int, name1: String, name2: String) =
            require(value1 >= value2) { "$name1 cannot be less than $name2" }
    }
}

/** DefaultAllocator. */
class DefaultAllocator

/** Renderer: r its state, x its track type, j its name. */
class Renderer(private val name: String, @JvmField val x: Int) {
    @JvmField var r = 1

    fun j() = name
}

/** PlaybackInfo: e the state, l play-when-ready, n the suppression reason, b/k the playing and loading periods, q/r/s positions (us), p sleeping for offload. */
class PlaybackInfo {
    @JvmField var b: Any? = "period"
    @JvmField var k: Any? = "period"
    @JvmField var e = 1
    @JvmField var l = false
    @JvmField var n = 0
    @JvmField var p = false
    @JvmField var q = 0L
    @JvmField var r = 0L
    @JvmField var s = 0L

    fun a(): PlaybackInfo = PlaybackInfo().also {
        it.b = b; it.k = k; it.e = e; it.l = l; it.n = n; it.q = q; it.r = r; it.s = s
    }

    fun c(loadingPeriod: Any?): PlaybackInfo = a().also { it.k = loadingPeriod }
}

/** ExoPlayerImplInternal: X released, z the playback looper, x its handler, F the clock, K the release timeout (ms). */
class ExoPlayerImplInternal {
    @JvmField var X = false
    @JvmField val z: Looper = HandlerThread("ExoPlayer:Playback").apply { start() }.looper
    @JvmField val x = PlaybackHandler(Handler(z))
    @JvmField val F: Any = "clock"
    @JvmField val K = 500L
}

/** The playback thread's handler: a obtains a message (what, obj) that b sends; 7 releases the thread. */
class PlaybackHandler(private val handler: Handler) {
    fun a(what: Int, obj: Any?) = PlaybackMessage(handler, what, obj)
}

class PlaybackMessage(private val handler: Handler, private val what: Int, private val obj: Any?) {
    fun b() = handler.post {
        if (what == 7) {
            (obj as? ConditionVariable)?.open()
            handler.looper.quitSafely()
        }
    }
}

/** ConditionVariable on a clock: c blocks until opened or the timeout (ms) passes. */
class ConditionVariable(@JvmField val clock: Any?) {
    private val latch = CountDownLatch(1)

    fun open() = latch.countDown()

    fun c(timeoutMs: Long) = latch.await(timeoutMs, TimeUnit.MILLISECONDS)
}

/** DefaultBandwidthMeter: c its event dispatcher, whose a holds the listeners. */
class DefaultBandwidthMeter {
    @JvmField val c = BandwidthListeners()
}

class BandwidthListeners {
    @JvmField val a = CopyOnWriteArrayList<d20>()
}

/** A bandwidth listener entry: b the listener, c released. */
class d20(@JvmField val b: Any?) {
    @JvmField var c = false
}

/** DefaultAnalyticsCollector: h its handler; released once its release runs. */
class DefaultAnalyticsCollector {
    @JvmField val h: HandlerWrapper? = HandlerWrapper(Handler(Looper.getMainLooper()))
    @JvmField var released = false
}

/** HandlerWrapper: c posts a task. */
class HandlerWrapper(private val handler: Handler) {
    fun c(task: Runnable) = handler.post(task)
}

/** A task lambda of kind [kind] on [target]: kind 12 releases an analytics collector. */
class hc(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 12) (target as? DefaultAnalyticsCollector)?.released = true
    }
}

/** MediaLibraryInfo: a the registered modules, b their names. */
object MediaLibraryInfo {
    @JvmField val a = HashSet<String>(listOf("media3.common", "media3.exoplayer"))
    @JvmField val b = "media3.common, media3.exoplayer"
}

/** VideoSize: a width, b height. */
class VideoSize(@JvmField val a: Int, @JvmField val b: Int)

/** CueGroup: b and c are the empty ones. */
class CueGroup(@JvmField val cues: List<*>) {
    companion object {
        @JvmField val c = CueGroup(emptyList<Any>())
        @JvmField val b: Any = c
    }
}

/** ktor's file reading, under a renamed name. */
object t37 {
    /** ktor's file read body: copies the file channel from where it stands to its end into the writer's channel. */
    @JvmStatic fun p0(file: java.nio.channels.FileChannel, writer: io.ktor.utils.io.WriterScope, endInclusive: Long, continuation: yf1): Any? =
        (suspend {
            val buffer = java.nio.ByteBuffer.allocate(8192)
            while (file.read(buffer.clear()) >= 0) writer.channel.writeFully(buffer.array(), 0, buffer.position())
            writer.channel.flush()
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The listener's event types: timeline, tracks, metadata, parameters, commands, track selection, positions, media metadata. */
class ix6
class ox6
class jl5
class px6
class at9
class dt9
class rx6
class rf5

/** PlaybackException: q its error code; rendererMime the format of the renderer that failed, if one did. */
open class PlaybackException(message: String, @JvmField val q: Int, @JvmField val rendererMime: String? = null) : Exception(message)

/** What a seek reaches on the player: the position within a media item. */
interface PlaybackEngine {
    fun seekTo(mediaItemIndex: Int, position: Long, repeat: Boolean)

    fun getCurrentMediaItemIndex(): Int
}

/** Format.Builder. */
class FormatBuilder {
    @JvmField var mimeType: String? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var frameRate = -1f
    @JvmField var codecs: String? = null
}

/** Format. */
class MediaTrackFormat(builder: FormatBuilder) {
    @JvmField val mimeType = builder.mimeType
    @JvmField val width = builder.width
    @JvmField val height = builder.height
    @JvmField val frameRate = builder.frameRate
    @JvmField val codecs = builder.codecs
}

/** MimeTypes.normalizeMimeType. */
object MimeTypeHelper {
    @JvmStatic fun normalize(mimeType: String): String = if (mimeType == "video/x-vnd.on2.vp9") "video/vp9" else mimeType
}

/**
 * MediaCodecSelector: the device's decoders for a mime type. Kind 28 (the app's fallback selector)
 * also offers the software decoders that the default one leaves out.
 */
class CodecSelector(@JvmField val kind: Int) {
    fun decoders(mimeType: String): List<MediaCodecInfo> = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        .filter { !it.isEncoder && it.supportedTypes.any { type -> type.equals(mimeType, ignoreCase = true) } }
        .filter { kind == 28 || !it.name.startsWith("OMX.google.") && !it.name.startsWith("c2.android.") }
}

object CodecSelectors {
    @JvmField val DEFAULT = CodecSelector(0)
}

/**
 * MediaCodecVideoRenderer.supportsFormat: 4 (handled) when a decoder takes the format's size and
 * frame rate, 3 (exceeds its capabilities) when one takes the type but not the size, else 1
 * (unsupported type); the low three bits carry that level.
 */
object VideoRendererSupport {
    @JvmStatic fun getFormatSupport(context: Context, selector: CodecSelector, format: MediaTrackFormat): Int {
        val decoders = selector.decoders(format.mimeType ?: return 0)
        if (decoders.isEmpty()) return 1
        val fits = decoders.any { info ->
            val video = info.getCapabilitiesForType(format.mimeType).videoCapabilities ?: return@any true
            when {
                format.width <= 0 || format.height <= 0 -> true
                format.frameRate > 0 -> video.areSizeAndRateSupported(format.width, format.height, format.frameRate.toDouble())
                else -> video.isSizeSupported(format.width, format.height)
            }
        }
        return if (fits) 4 else 3
    }
}

/** kotlin.Result.Failure, as the capability check catches it. */

/** kotlin.text: J isBlank, h0 trim, d0 substringBefore, x contains (ignoring case when asked). */
object e89 {
    @JvmStatic fun J(text: String): Boolean = text.isBlank()

    @JvmStatic fun h0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun d0(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** startsWith. */
    @JvmStatic fun x(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

/** kotlin.collections.EmptyMap (q). */
object oq2 {
    @JvmField val q: Map<Any?, Any?> = emptyMap()
}


/** kotlin.collections: Y toMap, W mapCapacity. */
object j95 {
    @JvmStatic fun Y(map: Map<*, *>): Map<*, *> = map.toMap()

    @JvmStatic fun W(expectedSize: Int) = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75F + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

/** kotlin.ranges: q coerceIn. */
object pa6 {
    @JvmStatic fun q(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
}

/** kotlinx.coroutines' MutableStateFlow as the Java callers reach a view model's state: its value and compareAndSet. */
open class StateCell(val flow: MutableStateFlow<*>) {
    val value: Any? get() = flow.value

    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, update: Any?) = (flow as MutableStateFlow<Any?>).compareAndSet(expect, update)
}

/** The same, h being compareAndSet. */
class i49(flow: MutableStateFlow<*>) : StateCell(flow) {
    fun h(expect: Any?, update: Any?) = compareAndSet(expect, update)
}

/** The read-only view of a state cell's flow. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class ol7(cell: StateCell) : kotlinx.coroutines.flow.StateFlow<Any?> by (cell.flow as MutableStateFlow<Any?>)

/** A launched Job: c cancels it, d is isActive. */
class kb4(@JvmField val job: Job) {
    fun c(cause: CancellationException?) = job.cancel(cause)

    fun d() = job.isActive

    fun cancel() = job.cancel()
}

/** kotlin.Unit as a collector's result. */
object UnitResult

/** CoroutineScope. */
class yz0(scope: CoroutineScope) : CoroutineScope by scope

/** A CoroutineDispatcher. */
class iy1(@JvmField val dispatcher: CoroutineDispatcher)

/** Dispatchers: a Default. */
object zc2 {
    @JvmField val a = iy1(Dispatchers.Default)
}

/** Dispatchers.IO as a context (a). */
object m65 {
    @JvmField val a: CoroutineContext = Dispatchers.IO
}

/** viewModelScope (v). */
object sa5 {
    @JvmStatic fun v(viewModel: ViewModel) = yz0(viewModel.viewModelScope)
}

/** kotlin.ResultKt (L throwOnFailure), and launch with its defaults (A): the block on the scope, in the given context. */
object ff2 {
    @JvmStatic
    fun L(result: Any?) = Coroutines.throwOnFailure(result)

    /** The app composable whose restart block is ComposeRecomposeLambda: draws nothing. */
    @JvmStatic fun a(onAction: NoArgFunction, uiState: om5, onClose: NoArgFunction, sheetState: sq0, listState: cq0, scrollState: rq0, pageState: vp0, contentState: eq0, modifier: y71, composer: k91, changed: Int, defaults: Int) {}

    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        kb4(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))
}
