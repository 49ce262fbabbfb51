package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stop() = service.stop()

    private fun withActivity(block: suspend MainActivity.() -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { it.get().block() } }

    /** Runs the main looper until done. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun followedRoomsLoadOnStartAndRefreshBringsTheNextPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val signedOut = it.get().liveFollowViewModel
            idleUntil { !(signedOut.stateFlow.value as LiveFollowScreenState).isLoading }
            assertTrue((signedOut.stateFlow.value as LiveFollowScreenState).isError)
            it.get().signIn(1001)
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val viewModel = it.get().liveFollowViewModel
            val state = { viewModel.stateFlow.value as LiveFollowScreenState }
            idleUntil { !state().isLoading }
            assertEquals(listOf(104L, 101L, 103L), state().rooms.map { (it as LiveRoom).roomId })
            assertTrue(state().hasMore)
            viewModel.refresh()
            idleUntil { !state().isLoading }
            assertEquals(listOf(104L, 101L, 103L, 102L, 105L), state().rooms.map { (it as LiveRoom).roomId })
            assertFalse(state().hasMore)
        }
    }

    @Test
    fun playInfoRanksTheRoomsQualitiesAndGivesTheChosenCodecsLines() = withActivity {
        val info = livePlayInfoFetcher.fetchPlayInfoWithFallback(101, 15000) as PlayInfo
        assertEquals(listOf("40014 HDR", "40000 Blu-ray", "25014 HD", "25000 HD", "15000 SD"), info.playcandidateList.map { "${it.codecId()} ${it.desc}" })
        assertEquals("HDR10", info.playcandidateList[0].metadataHdrName)
        // Not the stream default, so the AVC line of http_stream's flv plays, on each host.
        assertEquals(150, info.numberType)
        assertEquals(listOf(ListItem("https://cdn-a.live.test/live/101/avc_150.flv?line=a&qn=150", 1), ListItem("https://cdn-b.live.test/live/101/avc_150.flv?line=b&qn=150", 2)), info.urlList)
        assertEquals(15000, info.bestCodecId)
        // The default qn asked takes the alt-qn (HDR) codec of the preferred protocol.
        val hdr = livePlayInfoFetcher.fetchPlayInfoWithFallback(101, 25000) as PlayInfo
        assertEquals("https://cdn-a.live.test/live/101/hevc_250_hdr/index.m3u8?line=a&qn=250", hdr.urlList[0].url)
        assertEquals(PlayInfo(0, 0, emptyList(), emptyList()), livePlayInfoFetcher.fetchPlayInfoWithFallback(999, 15000))
        assertEquals("Night trains", (livePlayInfoFetcher.fetchRoomInfo(101) as LiveRoom).title)
    }

    @Test
    fun listsArePagedWithTheBackupListWhenThePageIsEmpty() = withActivity {
        val first = livePlayInfoFetcher.fetchPlayList(1)
        assertEquals(listOf(101L, 102L, 104L), first.items.map { it.roomId })
        assertFalse(first.hasMore)
        assertEquals(listOf(103L), livePlayInfoFetcher.fetchPlayList(2).items.map { it.roomId })
        val codecs = livePlayInfoFetcher.fetchCodecList(101, 11, 2, "http_hls")
        assertEquals(listOf("ts avc", "fmp4 avc", "fmp4 hevc", "fmp4 hevc"), codecs.items.map { "${it.format} ${it.codecName}" })
        assertEquals(listOf("fmp4 avc"), livePlayInfoFetcher.fetchCodecList(102, 12, 1, "http_hls").items.map { "${it.format} ${it.codecName}" })
        assertFalse(codecs.hasMore)
    }
}
