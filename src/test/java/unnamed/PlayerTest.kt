package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import server.StandInService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var service: StandInService
    private val scope = MainScope()
    private val toasts = mutableListOf<String>()

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
        AppSettings.preferredQuality = VideoQuality.Q4K
        AppSettings.preferredCodec = VideoCodec.HEVC
        AppSettings.preferredAudio = AudioQuality.AHiRes
        AppSettings.apiMode = ApiMode.Web
    }

    @After
    fun stop() {
        scope.cancel()
        service.stop()
    }

    /** The device's decoders: one per mime type, up to 4K. */
    private fun device(vararg mimeTypes: String) = mimeTypes.forEach { mime ->
        val format = MediaFormat.createVideoFormat(mime, 3840, 2160)
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.vendor.${mime.substringAfter('/')}.decoder").setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                        .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel()))
                        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
                ).build()
        )
    }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { activity.playerViewModel.messages.collect { toasts += it.message } }
        return activity
    }

    /** Runs the main looper, and real time, until [done] holds. */
    private fun until(what: String, millis: Long = 8000, done: () -> Boolean) {
        repeat((millis / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun MainActivity.play(item: PlaylistItem) {
        playerViewModel.playItem(item)
        until("playback of ${item.aid}") { player.isPlaying() || playerViewModel.uiState.value.playbackStatus is PlaybackError }
    }

    private fun MainActivity.sources() = (player.mediaSource as ak5).sources

    @Test
    fun aDeviceWithoutHevcGoesDownToTheBestQualityItDecodesWithAToast() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170001, 279786, title = "城市夜景延时摄影"))
        val selection = activity.playerViewModel.uiState.value.selection
        assertEquals(MediaSelection(80, VideoCodec.AVC, AudioQuality.AHiRes), selection)
        until("the toast") { toasts.isNotEmpty() }
        assertEquals(listOf("当前设备不支持 4K · H.265，已切换到 1080P · H.264"), toasts)
        assertTrue(activity.sources()[0].uri!!.endsWith("/170001/279786/80-7.m4s"))
        assertTrue(activity.sources()[1].uri!!.endsWith("/170001/279786/30251-0.m4s"))
    }

    @Test
    fun aDeviceWithHevcPlaysAnEpisodeInHevcWithDolbyForHiRes() {
        device("video/avc", "video/hevc")
        val activity = launch()
        activity.play(PlaylistItem(180001, 390001, seasonId = 401, episodeId = 5001, title = "第1话"))
        assertEquals(MediaSelection(80, VideoCodec.HEVC, AudioQuality.ADolbyAtoms), activity.playerViewModel.uiState.value.selection)
        assertTrue(activity.sources()[0].uri!!.endsWith("/180001/390001/80-12.m4s"))
        assertTrue(activity.sources()[1].uri!!.endsWith("/180001/390001/30250-0.m4s"))
        assertEquals(emptyList<String>(), toasts)
    }

    @Test
    fun theDataSourceHoldsTheUnblockedHostsInRankOrderWithTheHeaders() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        val port = service.port
        val path = "170002/279800/64-7.m4s"
        assertEquals(
            listOf("upos-fast", "upos-mid", "upos-slow").map { "http://localhost:$port/cdn/$it/$path" },
            activity.playerViewModel.videoUrls
        )
        val video = activity.sources()[0]
        assertEquals("http://localhost:$port/cdn/upos-fast/$path", video.uri)
        assertEquals(mapOf("referer" to "https://www.bilibili.com", "User-Agent" to AppSettings.webUserAgent), video.headers)
        assertEquals("DASH", activity.player.streamType)
    }

    @Test
    fun speedChangesAndSeeksReachThePlayer() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        activity.speedRequests.tryEmit(1.5f)
        activity.seekRequests.tryEmit(42_000L)
        until("the speed and the seek") { activity.player.player.parameters.speed == 1.5f && activity.playerViewModel.position.value.position == 42_000L }
        assertEquals(1.5f, activity.playerViewModel.uiState.value.playbackSpeed)
        assertTrue(activity.player.getCurrentPosition() in 42_000L..43_000L)
    }

    @Test
    fun decoderErrorsSwitchTheCodecThenTheAudioAndPlaybackGoesOn() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170001, 279786))
        activity.player.player.fail(px2("decoder failed", 4003))
        until("the codec fallback") { activity.player.isPlaying() && activity.sources()[0].uri!!.endsWith("/64-7.m4s") }
        assertEquals(MediaSelection(64, VideoCodec.AVC, AudioQuality.AHiRes), activity.playerViewModel.uiState.value.selection)

        activity.player.player.fail(px2("audio track failed", 5001, "audio/flac"))
        until("the audio fallback") { activity.player.isPlaying() && activity.sources()[1].uri!!.endsWith("/30280-0.m4s") }
        assertEquals(AudioQuality.A192K, activity.playerViewModel.uiState.value.selection.audio)
        assertTrue(toasts.contains("当前编码不受支持，正在回退到 720P · H.264"))
        assertTrue(toasts.contains("当前音轨解码失败，已切换到 192K"))
    }

    @Test
    fun anUnknownVideoEndsInTheErrorState() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(999, 1))
        assertEquals(PlaybackError("video not found"), activity.playerViewModel.uiState.value.playbackStatus)
    }
}
