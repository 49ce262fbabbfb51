/*
 * Runs MainActivity's player end to end under Robolectric against a StandInService. It covers
 * stream and codec selection, fallbacks after playback errors, menu and gesture control,
 * subtitles, stats, playlist advance and progress heartbeats. Before each test the app settings
 * point at the service's HTTP and gRPC ports and ask for 4K, HEVC, Hi-Res audio and web mode,
 * while device registers the decoders the shadow codec list offers, so each selection depends on
 * what is registered. launchController starts collecting the view model's messages into toasts
 * before the activity is used, and until waits by alternating looper time with real time while
 * loads finish off the main thread.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import org.robolectric.android.controller.ActivityController
import io.grpc.Metadata
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaCodecList
import server.StandInService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private lateinit var service: StandInService
    /**
     * Runs the toast collectors; it is cancelled in stop so that no collector outlives its test.
     */
    private val scope = MainScope()
    /**
     * Messages from every activity launched in the test, in the order they were emitted.
     */
    private val toasts = mutableListOf<String>()

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
        // The preferences start at the top choices, so each test shows how far the selection falls
        // back for the registered decoders and the item's streams.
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
        // Each decoder reports support for 3840x2160, one profile level and the flexible YUV420
        // colour format. Its name uses the part of the mime type after the slash, for example
        // c2.vendor.hevc.decoder.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.vendor.${mime.substringAfter('/')}.decoder").setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                        .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel()))
                        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()
                ).build()
        )
    }

    private fun launch(): MainActivity = launchController().get()

    private fun launchController(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // UNDISPATCHED runs the collector up to its first suspension before launch returns, so a
        // message sent while playback starts is not missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { activity.playerViewModel.messages.collect { toasts += it.message } }
        return controller
    }

    /** Runs the main looper, and real time, until [done] holds. */
    private fun until(what: String, millis: Long = 8000, done: () -> Boolean) {
        // With the default 8000 ms this makes 800 rounds. Each round idles the looper 10 ms,
        // checks done, then sleeps 10 ms for background work, so the wait spans up to about 8 s of
        // looper time and 8 s of wall time.
        repeat((millis / 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        // Reached only when done held in no round.
        fail("timed out waiting for $what")
    }

    private fun MainActivity.play(item: PlaylistItem) {
        playerViewModel.playItem(item)
        // Also stops waiting on an error state, so play returns for items that fail to load.
        until("playback of ${item.aid}") { player.isPlaying() || playerViewModel.uiState.value.playbackStatus is PlaybackError }
    }

    /**
     * The tests read the video stream at index 0 of the merged sources and the audio at index 1.
     */
    private fun MainActivity.sources() = (player.mediaSource as MergingMediaSource).sources

    @Test
    fun aDeviceWithoutHevcGoesDownToTheBestQualityItDecodesWithAToast() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170001, 279786, title = "城市夜景延时摄影"))
        val selection = activity.playerViewModel.uiState.value.selection
        // With only an AVC decoder the 4K HEVC request cannot be met, so quality drops to 80 with
        // AVC while the audio keeps AHiRes.
        assertEquals(MediaSelection(80, VideoCodec.AVC, AudioQuality.AHiRes), selection)
        until("the toast") { toasts.isNotEmpty() }
        // The toast names both the requested quality and codec and the ones chosen.
        assertEquals(listOf("当前设备不支持 4K · H.265，已切换到 1080P · H.264"), toasts)
        assertTrue(activity.sources()[0].uri!!.endsWith("/170001/279786/80-7.m4s"))
        assertTrue(activity.sources()[1].uri!!.endsWith("/170001/279786/30251-0.m4s"))
    }

    @Test
    fun aDeviceWithHevcPlaysAnEpisodeInHevcWithDolbyForHiRes() {
        device("video/avc", "video/hevc")
        val activity = launch()
        activity.play(PlaylistItem(180001, 390001, seasonId = 401, episodeId = 5001, title = "第1话"))
        // With an HEVC decoder the codec holds at quality 80, and the Hi-Res request yields
        // ADolbyAtoms for this episode.
        assertEquals(MediaSelection(80, VideoCodec.HEVC, AudioQuality.ADolbyAtoms), activity.playerViewModel.uiState.value.selection)
        assertTrue(activity.sources()[0].uri!!.endsWith("/180001/390001/80-12.m4s"))
        assertTrue(activity.sources()[1].uri!!.endsWith("/180001/390001/30250-0.m4s"))
        // No message is sent here, although the quality is below the 4K asked for.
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
        // In web mode the request carries a referer and the web user agent; the signed-in test
        // below expects only the app user agent.
        assertEquals(mapOf("referer" to "https://www.bilibili.com", "User-Agent" to AppSettings.webUserAgent), video.headers)
        assertEquals("DASH", activity.player.streamType)
    }

    @Test
    fun surfaceGesturesDriveThePlayer() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        var time = 1000L
        fun touch(action: Int, x: Float, afterMillis: Long = 16) {
            time += afterMillis
            MotionEvent.obtain(1000L, time, action, x, 100f, 0).also { activity.playerSurface.dispatchTouchEvent(it) }.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 100f); touch(MotionEvent.ACTION_UP, 100f)
        // A second tap 100 ms later and 4 px away makes a double tap, which pauses playback.
        touch(MotionEvent.ACTION_DOWN, 104f, 100); touch(MotionEvent.ACTION_UP, 104f)
        until("the pause") { !activity.player.isPlaying() }
        // A single tap 1 s later, past the double-tap wait, opens the menu.
        touch(MotionEvent.ACTION_DOWN, 100f, 1000); touch(MotionEvent.ACTION_UP, 100f)
        until("the menu", ViewConfiguration.getDoubleTapTimeout() + 2000L) { activity.playerMenuVisible.value == true }
        // A drag across a third of the width seeks a sixth of the part's length (each move its share, truncated), here 10 minutes.
        fun dragAThird(length: Long) {
            // Waits until getExoPlayer().n() equals length before dragging, because the expected
            // seek is computed from length.
            until("the length") { activity.player.getExoPlayer().n() == length }
            val start = activity.player.getCurrentPosition()
            // Uses 320 when the surface reports no width under Robolectric.
            val width = activity.playerSurface.width.takeIf { it > 0 } ?: 320
            touch(MotionEvent.ACTION_DOWN, 10f, 1000)
            for (i in 1..4) touch(MotionEvent.ACTION_MOVE, 10f + width / 3f * i / 4)
            touch(MotionEvent.ACTION_UP, 10f + width / 3f)
            // For 600_000 the seek is 100_000 ms past start. Each of the 4 moves rounds its share
            // down, losing up to 4 ms in all, so the accepted range is start + 99_996 to start +
            // 100_000.
            until("the seek") { activity.player.getCurrentPosition() in start + length / 6 - 4..start + length / 6 }
        }
        dragAThird(600_000L)
        // Another part seeks by its own length: 4 minutes.
        activity.play(PlaylistItem(170001, 279787))
        // Paused so that only the seek moves the position.
        activity.player.pause()
        // 240_000 / 6 gives a seek of 40_000 ms.
        dragAThird(240_000L)
    }

    @Test
    fun menuChoicesReachThePlayerAndTheDanmakuAndTheMenuShowsTheirState() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        activity.playerMenuVisible.value = true
        fun row(vararg texts: String) = activity.playerMenuRows().first { it.texts == texts.toList() }
        fun choices(title: String) = activity.playerMenuRows().filter { it.texts.size == 2 && it.texts[0] == title }
        fun marked(title: String) = choices(title).filter { it.selected }.map { it.texts[1] }
        row("1.5x").click()
        // The mark moves from 1.0x to 1.5x only after the view model's state updates, so the wait
        // covers both.
        until("the speed") { activity.playerViewModel.uiState.value.playbackSpeed == 1.5f && row("1.5x").selected && !row("1.0x").selected }
        row("画质").click()
        // This item offers only 64 and 32, and 64 is the one playing.
        assertEquals(listOf("64", "32"), choices("画质").map { it.texts[1] })
        assertEquals(listOf("64"), marked("画质"))
        row("画质", "32").click()
        // Once the reload has happened, the first video URL contains /32- and the menu marks 32.
        until("the 480P stream") { activity.playerViewModel.videoUrls.first().contains("/32-") && marked("画质") == listOf("32") }
        assertEquals(32, activity.playerViewModel.uiState.value.selection.qn)
        row("弹幕").click()
        assertEquals(listOf("All"), marked("类型"))
        row("类型", "Top").click()
        // Type choices act as a set: Top is added next to All, and clicking All afterwards removes
        // only All.
        until("Top added") { marked("类型") == listOf("All", "Top") }
        row("类型", "All").click()
        until("All removed") { marked("类型") == listOf("Top") }
        row("不透明度", "50%").click()
        // The opacity reaches danmakuViewModel at once, while the mark has to wait for the menu's
        // state.
        assertEquals(0.5f, activity.danmakuViewModel.settingsFlow.value.alpha)
        until("the opacity") { marked("不透明度") == listOf("50%") }
    }

    @Test
    fun speedChangesAndSeeksReachThePlayer() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        activity.speedRequests.tryEmit(1.5f)
        activity.seekRequests.tryEmit(42_000L)
        // Waits for the speed in the ExoPlayer's parameters and the seek in the view model's
        // position.
        until("the speed and the seek") { activity.player.player.parameters.speed == 1.5f && activity.playerViewModel.position.value.position == 42_000L }
        assertEquals(1.5f, activity.playerViewModel.uiState.value.playbackSpeed)
        // Playback may have moved past 42_000 since the seek, so up to 1 s more is accepted.
        assertTrue(activity.player.getCurrentPosition() in 42_000L..43_000L)
    }

    @Test
    fun decoderErrorsSwitchTheCodecThenTheAudioAndPlaybackGoesOn() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170001, 279786))
        // A failure with code 4003 changes the video: the selection falls to 64 with AVC, and
        // playback restarts on the 64 stream.
        activity.player.player.fail(PlaybackException("decoder failed", 4003))
        until("the codec fallback") { activity.player.isPlaying() && activity.sources()[0].uri!!.endsWith("/64-7.m4s") }
        assertEquals(MediaSelection(64, VideoCodec.AVC, AudioQuality.AHiRes), activity.playerViewModel.uiState.value.selection)

        // A failure naming audio/flac changes only the audio, which falls to A192K.
        activity.player.player.fail(PlaybackException("audio track failed", 5001, "audio/flac"))
        until("the audio fallback") { activity.player.isPlaying() && activity.sources()[1].uri!!.endsWith("/30280-0.m4s") }
        assertEquals(AudioQuality.A192K, activity.playerViewModel.uiState.value.selection.audio)
        assertTrue(toasts.contains("当前编码不受支持，正在回退到 720P · H.264"))
        assertTrue(toasts.contains("当前音轨解码失败，已切换到 192K"))
    }

    @Test
    fun aStreamErrorComingBackAtOnceAfterItsRetryIsShown() {
        device("video/avc")
        val activity = launch()
        activity.play(PlaylistItem(170001, 279786))
        // Two seconds of playback come before the first error, which is retried and leaves
        // playback running; the same error straight after the retry sets the error state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.player.player.fail(PlaybackException("source error", 1002))
        assertTrue(activity.player.isPlaying())
        activity.player.player.fail(PlaybackException("source error", 1002))
        assertEquals(PlaybackError("播放失败：source error"), activity.playerViewModel.uiState.value.playbackStatus)
    }

    @Test
    fun anItemChosenWhileTheLastOneLoadsCancelsThatLoad() {
        device("video/avc")
        val activity = launch()
        // Started without waiting, so the second item is chosen while the first is still loading.
        activity.playerViewModel.playItem(PlaylistItem(170001, 279786))
        activity.play(PlaylistItem(170002, 279800))
        // Time for the first load to end, were it still running: its toast would come then.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertTrue(activity.sources()[0].uri!!.endsWith("/170002/279800/64-7.m4s"))
        // The only toast is the second item's; the first item's load would have sent its own,
        // different text, as in the first test.
        assertEquals(listOf("当前设备不支持 H.265，已切换到 H.264"), toasts)
    }

    @Test
    fun aSignedInAccountWithABuvidGetsThePlayInfoOverPlayView() {
        device("video/avc", "video/hevc")
        // The stored cookie holds buvid3, which the next lines expect on the gRPC call as a
        // metadata header.
        AccountStore(RuntimeEnvironment.getApplication()).save(1001, "key-1001", "SESSDATA=key-1001; buvid3=B3-XYZ", "客厅电视", "", Long.MAX_VALUE)
        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        val call = service.grpcHeaders.last()
        assertEquals("B3-XYZ", call.get(Metadata.Key.of("buvid3", Metadata.ASCII_STRING_MARSHALLER)))
        // With this signed-in account the play info comes from the App platform.
        assertEquals(Platform.App, activity.playerViewModel.playInfo!!.platform)
        assertEquals(MediaSelection(64, VideoCodec.HEVC, AudioQuality.A132K), activity.playerViewModel.uiState.value.selection)
        // App streams carry only the app user agent, with no referer.
        assertEquals(mapOf("User-Agent" to AppSettings.appUserAgent), activity.sources()[0].headers)
    }

    @Test
    fun anUnknownVideoEndsInTheErrorStateAndItsFailedRequestsAreLoggedWithoutEndingTheApp() {
        device("video/avc")
        val uncaught = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions that no thread catches; the list has to stay empty. The old handler
        // is restored in finally, so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val activity = launch()
            activity.play(PlaylistItem(999, 1))
            // play returns on the error state, which carries the service's message.
            assertEquals(PlaybackError("video not found"), activity.playerViewModel.uiState.value.playbackStatus)
            activity.reloadDetail(999, "BV999")
            fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg == text }
            until("the log lines") { logged("VideoRepository", "Failed to load stats: video not found") && logged("MainActivity", "Failed to reload detail: video not found") }
            // Stats stay at their default values after the failed load.
            assertEquals(StatsInfo(0, 0L, 0L, ""), activity.playerViewModel.stats.value)
            activity.play(PlaylistItem(170001, 279786))
            // A later valid item still loads its stats, so the failure left the view model usable.
            until("the stats") { activity.playerViewModel.stats.value.views == 52011 }
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** Plays [item] for [seconds] and exits; returns the heartbeat the exit sent. */
    private fun playAndExit(item: PlaylistItem, seconds: Long): Map<String, String> {
        val controller = launchController()
        controller.get().play(item)
        // Idles the looper for the playing time; the progress check below expects exactly seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val before = service.heartbeats.size
        // Taking the activity through pause, stop and destroy records the progress and sends the
        // heartbeat.
        controller.pause().stop().destroy()
        val progress = controller.get().playerViewModel.playbackRepository.progress.value!!
        assertEquals(Triple(item.aid, item.cid, seconds.toInt()), Triple(progress.aid, progress.cid, progress.progressSeconds))
        // The heartbeat arrives later, so the wait is for the count to grow past its value before
        // the exit.
        until("the exit's heartbeat") { service.heartbeats.size > before }
        return service.heartbeats.last()
    }

    @Test
    fun exitingStoresTheProgressLocallyAndAtTheStandInAndTheVideoResumesThere() {
        device("video/avc")
        val heartbeat = playAndExit(PlaylistItem(170002, 279800), 30)
        // A plain video's heartbeat has type 3, played_time in seconds and the cid.
        assertEquals(listOf("3", "30", "279800"), listOf(heartbeat["type"], heartbeat["played_time"], heartbeat["cid"]))

        val activity = launch()
        activity.play(PlaylistItem(170002, 279800))
        // A new activity resumes at the stored 30 s and shows the resume prompt.
        until("the resume") { activity.player.getCurrentPosition() >= 30_000L }
        assertTrue(activity.playerViewModel.uiState.value.showResumePrompt)
    }

    @Test
    fun aVideoOpenedAgainAfterItsCloseResumesWhereItWasClosed() {
        device("video/avc")
        val activity = launch()
        fun open(aid: Long, cid: Long) = activity.navigate(NavigateToPlayer(aid, cid, "", "", null))
        fun playAndClose(seconds: Long) {
            until("playback") { activity.player.isPlaying() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            val before = service.heartbeats.size
            activity.closePlayer()
            until("the close's heartbeat") { service.heartbeats.size > before }
        }
        fun resumesAt(millis: Long) {
            until("the resume with its prompt") { activity.player.getCurrentPosition() >= millis && activity.playerViewModel.uiState.value.showResumePrompt }
        }
        open(170002, 279800)
        // Plays 70 s of looper time, then closes, so reopening resumes at 70_000 ms.
        playAndClose(70)
        open(170002, 279800)
        resumesAt(70_000L)
        // The fresh screen's player takes the surface's speed changes too.
        activity.speedRequests.tryEmit(1.5f)
        until("the speed") { activity.player.player.parameters.speed == 1.5f }
        // After resuming at 70 s, 10 s of looper time at 1.5x plays 15 s of video, so this close
        // stores 85 s.
        playAndClose(10)
        open(170001, 279786)
        // Playing another video in between leaves the first video's stored position at 85 s.
        playAndClose(5)
        open(170002, 279800)
        resumesAt(85_000L)
    }

    @Test
    fun aSeasonEpisodeReportsASeasonHeartbeat() {
        device("video/avc", "video/hevc")
        val heartbeat = playAndExit(PlaylistItem(180001, 390001, seasonId = 401, episodeId = 5001), 12)
        // A season episode reports type 4 with epid and sid in place of a plain video's fields.
        assertEquals(listOf("4", "5001", "401", "12"), listOf(heartbeat["type"], heartbeat["epid"], heartbeat["sid"], heartbeat["played_time"]))
    }

    @Test
    fun statsSummaryAndExtraInfoReachTheState() {
        device("video/avc")
        // The flag is global, so finally resets it even when an assertion fails.
        PlayerFeatureFlags.summaryEnabled = true
        try {
            val activity = launch()
            activity.play(PlaylistItem(170001, 279786))
            val viewModel = activity.playerViewModel
            // Waits for all three values, which arrive separately.
            until("stats, summary and extra info") { viewModel.stats.value.views != 0 && viewModel.uiState.value.summary.isNotEmpty() && viewModel.uiState.value.extraInfo != null }
            assertEquals(StatsInfo(52011, 3120, 801, "城市夜景延时摄影"), viewModel.stats.value)
            assertEquals("夜景延时摄影的拍摄与后期。", viewModel.uiState.value.summary)
            assertEquals(listOf("摄影", "延时"), viewModel.uiState.value.extraInfo!!.tags)
        } finally {
            PlayerFeatureFlags.summaryEnabled = false
        }
    }

    @Test
    fun theEndGoesToTheNextPageThenTheNextPlaylistItem() {
        device("video/avc")
        val activity = launch()
        val viewModel = activity.playerViewModel
        assertEquals(null, viewModel.nextEpisode())
        val first = PlaylistItem(170001, 279786, title = "城市夜景延时摄影", pages = listOf(Page(279786, "上集"), Page(279787, "下集")))
        viewModel.playbackRepository.addToPlaylist(listOf(first, PlaylistItem(170002, 279800, title = "家常菜十分钟")))
        activity.play(first)
        // The first end moves to the next page of the same item, cid 279787.
        activity.player.player.end()
        until("the next page") { viewModel.uiState.value.cid == 279787L && activity.player.isPlaying() }
        activity.player.player.end()
        // Ending the last page moves on to the next playlist item.
        until("the next item") { viewModel.uiState.value.aid == 170002L && activity.player.isPlaying() }
        // Nothing follows the last item, so nextEpisode is null again.
        assertEquals(null, viewModel.nextEpisode())
    }

    @Test
    fun theSelectedSubtitlesCueFollowsThePlayersTime() {
        device("video/avc")
        val activity = launch()
        val viewModel = activity.playerViewModel
        viewModel.playItem(PlaylistItem(170001, 279786))
        until("playback and the subtitles") { activity.player.isPlaying() && viewModel.subtitleSelector.subtitles.value.isNotEmpty() }
        // Selects track 81002 once the subtitle list has loaded.
        viewModel.subtitleSelector.select(81002)
        until("the first cue") { viewModel.subtitleCue.value?.cue?.content == "The city's night begins" }
        assertEquals(2, viewModel.uiState.value.subtitleCues.size)
        // At 3.6 s the first cue has ended and the second has not yet begun, so no cue is current.
        until("the gap between cues") { activity.player.getCurrentPosition() >= 3600L }
        assertEquals(null, viewModel.subtitleCue.value)
        until("the second cue") { viewModel.subtitleCue.value?.cue?.content == "One frame every five seconds" }
        // -1 turns subtitles off, the same id the menu's Off choice sends.
        viewModel.subtitleSelector.select(-1L)
        until("no cue") { viewModel.subtitleCue.value == null }
    }

    @Test
    fun navigatingToThePlayerPlaysTheVideoThenTheScreensJumpPlaysThePartAtItsPositionAndItsCloseStopsAndReports() {
        device("video/avc")
        val activity = launch()
        activity.navigate(NavigateToPlayer(170002, 279800, "家常菜十分钟", "cover/170002.jpg", null))
        until("playback") { activity.player.isPlaying() }
        assertEquals("家常菜十分钟", activity.playerViewModel.uiState.value.title)
        assertTrue(activity.sources()[0].uri!!.endsWith("/170002/279800/64-7.m4s"))
        // jumpInPlayer reads playerJumpTarget and plays part 279787 of 170001 from 42_000 ms.
        activity.playerJumpTarget.value = VideoState(170001, 279787, 42_000L)
        activity.jumpInPlayer()
        until("the jump") { activity.playerViewModel.uiState.value.cid == 279787L && activity.playerViewModel.position.value.position == 42_000L }
        val before = service.heartbeats.size
        activity.closePlayer()
        // closePlayer sets playerOpen to false and stops playback at once; the heartbeat follows
        // later.
        assertFalse(activity.playerOpen.value as Boolean)
        assertFalse(activity.player.isPlaying())
        until("the heartbeat") { service.heartbeats.size > before }
        // The close reports the cid it jumped to, with 42_000 ms sent as 42 s.
        assertEquals(listOf("279787", "42"), listOf(service.heartbeats.last()["cid"], service.heartbeats.last()["played_time"]))
    }
}
