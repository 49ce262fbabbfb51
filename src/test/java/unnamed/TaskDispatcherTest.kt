/*
 * Runs MainActivity under Robolectric against a StandInService started before each test on a free
 * port, and checks what the player, login and video-action view models do, along with
 * TaskDispatcher's cookie parsing. start points AppSettings' HTTP base URL and gRPC port at the
 * service and registers a video decoder. Each test launches the activity and drives a view model.
 * It then polls with until, which advances the main looper, before reading the view model's state
 * flow and the log messages ShadowLog captured under a tag.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import io.ktor.http.headersOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodecList
import server.StandInService
import java.time.Duration

/** TaskDispatcher's app bodies as their features run them from MainActivity, and the flags' loader. */
@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    /**
     * Created in start before each test and stopped in stop after it.
     */
    private lateinit var service: StandInService

    @Before
    fun start() {
        // Port 0 lets the service take any free port. start returns the running service, so its
        // port and grpcPort can be read from it.
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
        // Web is the baseline mode; aCoinIsSentOnceWhileBusyOnTheApiTheSettingsPick switches to
        // App and back.
        AppSettings.apiMode = ApiMode.Web
        val format = MediaFormat.createVideoFormat("video/avc", 3840, 2160)
        // Registers a video/avc decoder that accepts 3840x2160 with the flexible YUV420 colour
        // format, so codec-list queries for that type find one during the tests.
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

    /**
     * setup drives the activity through create, start and resume, so its view models exist when
     * the test reads them.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Polls up to 800 rounds. Each round idles the main looper for 10 ms of clock time, then
     * sleeps 10 ms of real time so work on other threads can finish. The test fails after roughly
     * 8 seconds of both.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Only the message texts are kept, so they can be compared as exact strings.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun theSubtitleToggleShowsTheVideosFirstSubtitleThenNone() {
        val activity = launch()
        val player = activity.playerViewModel
        player.playItem(PlaylistItem(170001, 279786))
        // The toggle is pressed only once the subtitle list is non-empty, so the first press has a
        // subtitle to pick.
        until("the subtitles") { player.uiState.value.subtitles.isNotEmpty() }
        player.subtitleSelector.toggle()
        assertEquals(81001L, player.uiState.value.selectedSubtitleId)
        assertEquals("/subtitles/170001/zh-CN.json", player.uiState.value.currentSubtitle?.url)
        assertTrue("Subtitle url: /subtitles/170001/zh-CN.json" in logs("PlayerViewModel"))
        // A second press turns subtitles off: the id returns to -1 and there is no current
        // subtitle.
        player.subtitleSelector.toggle()
        assertEquals(-1L, player.uiState.value.selectedSubtitleId)
        assertEquals(null, player.uiState.value.currentSubtitle)
    }

    @Test
    fun theLoginPanelsToggleFlipsTheSavedPreferenceAndTheLoginState() {
        val activity = launch()
        // The test compares against the stored value instead of a fixed default, so it holds
        // whatever an earlier run saved.
        val before = AppSettings.isToggled
        activity.loginViewModel.togglePreference()
        assertEquals(!before, AppSettings.isToggled)
        assertEquals(!before, activity.loginViewModel.useCase.state.value.toggled)
        activity.loginViewModel.togglePreference()
        assertEquals(before, activity.loginViewModel.useCase.state.value.toggled)
    }

    @Test
    fun aVideosFlagsReachTheActionsStateWhenThePlayerOpensIt() {
        val activity = launch()
        activity.signIn(1001)
        activity.playerViewModel.playItem(PlaylistItem(170001, 279786))
        until("the flags") { activity.videoActionViewModel.state.value.detail != null }
        val state = activity.videoActionViewModel.state.value
        // The flags must appear both in detail.base and in the state's own liked, coined and
        // favorited fields.
        assertEquals(StatusBase(liked = true, coined = false, favorited = true), state.detail!!.base)
        assertEquals(listOf(true, false, true), listOf(state.liked, state.coined, state.favorited))
        assertTrue("Loaded video detail: aid=170001, related=0" in logs("VideoActionViewModel"))
    }

    @Test
    fun aCoinIsSentOnceWhileBusyOnTheApiTheSettingsPick() {
        val activity = launch()
        activity.signIn(1001)
        // Without its cookie the account is signed in on the app's API alone.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("cookie").commit()
        // commit writes the removal synchronously, so the cookie is gone before the mode switches
        // to App.
        AppSettings.apiMode = ApiMode.App
        val actions = activity.videoActionViewModel
        actions.load(170001, null)
        until("the flags") { actions.state.value.detail != null }
        actions.sendCoin()
        assertTrue(actions.state.value.busy)
        // This second call comes while the first is still busy. The single "Sending coin" log line
        // below shows that it sent no request.
        actions.sendCoin()
        until("the coin") { !actions.state.value.busy }
        assertEquals(listOf("投币成功", "true"), listOf(actions.state.value.message, actions.state.value.coined.toString()))
        assertEquals(1, logs("VideoActionViewModel").count { it == "Sending coin: aid=170001, bvid=null" })
        // In Web mode the account has no cookie, so the same call is expected to end with the
        // message below.
        AppSettings.apiMode = ApiMode.Web
        actions.sendCoin()
        until("the refusal") { !actions.state.value.busy }
        assertEquals("账号未登录", actions.state.value.message)
    }

    @Test
    fun theReloadLoadsThePlayersVideoAgain() {
        val activity = launch()
        activity.playerViewModel.playItem(PlaylistItem(170002, 279800))
        until("playback") { activity.player.isPlaying() }
        assertTrue("[PLAYBACK] switch aid=170002, cid=279800" in logs("PlayerViewModel"))
        // Pausing first shows that reload is what makes playback start again.
        activity.player.pause()
        assertFalse(activity.player.isPlaying())
        activity.playerViewModel.reload()
        until("playback again") { activity.player.isPlaying() }
    }

    @Test
    fun cookieHeadersParseIntoTheirPairsTheLaterWinning() {
        // The two Cookie values are split on ";" with spaces trimmed, and a later name replaces an
        // earlier one. For example, "a=1; b=2" followed by "b=3;c=x" gives a=1, b=3, c=x.
        val cookies = TaskDispatcher(6, CookieRequest { headersOf("Cookie", listOf("a=1; b=2", "b=3;c=x")) }).invoke()
        assertEquals(mapOf("a" to "1", "b" to "3", "c" to "x"), cookies)
        // With no Cookie header, the result is an empty map.
        assertEquals(emptyMap<String, String>(), TaskDispatcher(6, CookieRequest { headersOf() }).invoke())
    }
}
