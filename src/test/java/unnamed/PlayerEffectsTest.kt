package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The player screen's effects (PlaybackEffect) and the subtitle cue loop (PollingCoroutine), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PlayerEffectsTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
        AppSettings.apiMode = ApiMode.Web
        val format = MediaFormat.createVideoFormat("video/avc", 3840, 2160)
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.vendor.avc.decoder").setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                    .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel()))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
            ).build()
        )
    }

    @After
    fun stop() = service.stop()

    /** Runs the main looper (the player's clock with it) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun theSelectedSubtitlesCueFollowsThePlayersTime() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        viewModel.playItem(PlaylistItem(170001, 279786))
        until("playback and the subtitles") { activity.player.isPlaying() && viewModel.subtitleSelector.subtitles.value.isNotEmpty() }
        viewModel.subtitleSelector.select(81002)
        until("the first cue") { viewModel.subtitleCue.value?.cue?.content == "The city's night begins" }
        assertEquals(2, viewModel.uiState.value.subtitleCues.size)
        until("the gap between cues") { activity.player.getCurrentPosition() >= 3600L }
        assertEquals(null, viewModel.subtitleCue.value)
        until("the second cue") { viewModel.subtitleCue.value?.cue?.content == "One frame every five seconds" }
        viewModel.subtitleSelector.select(-1L)
        until("no cue") { viewModel.subtitleCue.value == null }
    }

    @Test
    fun theScreensJumpPlaysThePartAtItsPositionAndItsCloseStopsAndReports() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigate(NavigateToPlayer(170002, 279800, "家常菜十分钟", "cover/170002.jpg", null))
        until("playback") { activity.player.isPlaying() }
        activity.playerJumpTarget.value = VideoState(170001, 279787, 42_000L)
        activity.jumpInPlayer()
        until("the jump") { activity.playerViewModel.uiState.value.cid == 279787L && activity.playerViewModel.position.value.position == 42_000L }
        val before = service.heartbeats.size
        activity.closePlayer()
        assertFalse(activity.playerOpen.value as Boolean)
        assertFalse(activity.player.isPlaying())
        until("the heartbeat") { service.heartbeats.size > before }
        assertEquals(listOf("279787", "42"), listOf(service.heartbeats.last()["cid"], service.heartbeats.last()["played_time"]))
    }
}
