/*
 * Tests the PGC season screens against a StandInService started per test instance, with its HTTP
 * base URL and gRPC port copied into AppSettings before MainActivity is built. idleUntil drives
 * PgcViewModel paging by running the main looper without moving its clock, except where a test
 * advances the clock on purpose to reach a load timeout. Other tests compare ArchiveRepository's
 * mall and gRPC transports on one season and on an unknown one, check scrolling and focus from a
 * chosen id, and round-trip the season JSON through the generated serializers.
 */
package unnamed

import android.os.Looper
import io.grpc.Status
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInService
import server.pgcSeason
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PgcTest {
    private val service = StandInService(0).start()

    @Before
    fun pointAtService() {
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stopService() = service.stop()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper, without moving its clock, until [done] holds or 10 s of real time pass. */
    private fun idleUntil(done: () -> Boolean) {
        // idleUntil does not fail on timeout, so each caller asserts on the state afterwards.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun PgcViewModel.ids() = state.value.seasons.map { it.seasonId }

    /**
     * firstPage also waits for seasons, so a load that leaves the list empty only ends it after 10
     * s.
     */
    private fun PgcViewModel.firstPage() = idleUntil { !state.value.isLoading && !state.value.isRefreshing && state.value.seasons.isNotEmpty() }

    @Test
    fun pagesFollowUntilTheLastAndResetStartsOver() {
        val viewModel = start().pgcViewModel
        viewModel.firstPage()
        assertEquals(listOf(3001L, 3002L), viewModel.ids())
        assertEquals(service.pgcSeason(3001)!!.getValue("title").jsonPrimitive.content, viewModel.state.value.seasons[0].title)
        assertTrue(viewModel.state.value.hasMore)

        viewModel.loadNextPage()
        // A next page is tracked by isRefreshing, not isLoading, so waiting on that flag alone is
        // enough.
        idleUntil { !viewModel.state.value.isRefreshing }
        assertEquals(listOf(3001L, 3002L, 3003L), viewModel.ids())
        assertFalse(viewModel.state.value.hasMore)

        viewModel.loadNextPage()
        // With hasMore false, the call starts no refresh and the count stays at 3.
        assertFalse(viewModel.state.value.isRefreshing)
        assertEquals(3, viewModel.ids().size)

        viewModel.reset()
        viewModel.firstPage()
        assertEquals(listOf(3001L, 3002L), viewModel.ids())
        // reset sets pageIndex back, so the first page loads again.
        assertEquals(1, viewModel.pageIndex)
    }

    @Test
    fun aLoadThatTimesOutSetsTheFailureFlagAndLogs() {
        val viewModel = start().pgcViewModel
        viewModel.firstPage()
        // The socket listens but never accepts: the connection waits in its backlog of 50 and no
        // reply comes, so the request can end only by timing out.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            AppSettings.apiBaseUrl = "http://127.0.0.1:${silent.localPort}"
            viewModel.loadNextPage()
            // The load is still running after 9,900 ms of looper time, and 100 ms more reaches 10
            // s and ends it, so the timeout counts looper time, not real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
            assertTrue(viewModel.state.value.toString(), viewModel.state.value.isRefreshing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idleUntil { !viewModel.state.value.isRefreshing }
            assertTrue(viewModel.state.value.refreshFailed)
            assertEquals(listOf(3001L, 3002L), viewModel.ids())
            // Log type 6 is Android's Log.ERROR, and the message names the page that failed.
            assertTrue(ShadowLog.getLogsForTag("PgcViewModel").any { it.type == 6 && it.msg.contains("page 2") })
        }
    }

    @Test
    fun aFailedFirstLoadLogsAndEndsLoadingWithoutTheFailureFlag() {
        // Stopping the service before MainActivity is built makes the very first load fail.
        service.stop()
        val viewModel = start().pgcViewModel
        idleUntil { !viewModel.state.value.isLoading && !viewModel.state.value.isRefreshing }
        val failures = ShadowLog.getLogsForTag("PgcViewModel").filter { it.type == 6 }.map { it.msg.lines().first() }
        assertTrue(failures.toString(), failures.any { it.endsWith("(first page)") })
        // A next page launched once the first load has already failed sets the flag; the first load does not.
        assertEquals(failures.any { !it.endsWith("(first page)") }, viewModel.state.value.refreshFailed)
        assertTrue(viewModel.state.value.seasons.isEmpty())
    }

    @Test
    fun aSeasonsEpisodesComeBackTheSameThroughBothTransports() = runBlocking {
        val repository = start().archiveRepository
        val mall = repository.fetchArchiveList(3001, TransportMode.Mall)
        val grpc = repository.fetchArchiveList(3001, TransportMode.Grpc)
        val episodes = service.pgcSeason(3001)!!.getValue("episodes").jsonArray.map { it.jsonObject }
            .filter { it.getValue("kind").jsonPrimitive.content != "trailer" }
        assertEquals(listOf(3001L, 3001L), listOf(mall.seasonId, grpc.seasonId))
        assertEquals(episodes.map { it.getValue("id").jsonPrimitive.long }, grpc.episodes.map { it.id })
        // The first two episodes come from archives and the third from the PGC data.
        assertEquals(listOf(EpisodeSource.Archive, EpisodeSource.Archive, EpisodeSource.Pgc), grpc.episodes.map { it.source })
        val shared = { e: ArchiveEpisode -> listOf(e.id, e.title, e.subtitle, e.viewCount, e.likeCount, e.source) }
        assertEquals(mall.episodes.map(shared), grpc.episodes.map(shared))
        // Cover, duration, long title and index are compared only for archive episodes.
        val archived = { page: ArchivePage -> page.episodes.filter { it.source == EpisodeSource.Archive }.map { listOf(it.cover, it.duration, it.longTitle, it.index) } }
        assertEquals(archived(mall), archived(grpc))
        assertEquals(episodes.map { it.getValue("aid").jsonPrimitive.long }, grpc.episodes.map { it.aid })
        // Only the mall page's order is checked, numbering episodes from 1.
        assertEquals(listOf(1, 2, 3), mall.episodes.map { it.order })
    }

    @Test
    fun selectingAnEpisodeScrollsToItsSeasonAndFocusesIt() = runBlocking {
        val activity = start()
        // Episode 50401 lies in the third season, so the list scrolls to index 2 and that episode
        // takes focus.
        activity.showSeasons(listOf(3001, 3002, 3004), 50401, TransportMode.Grpc)
        assertEquals(2, activity.seasonList.firstVisibleItemIndex)
        assertEquals(listOf(true, false), listOf(activity.foundEpisode.focused, activity.missingEpisode.focused))
        // A season's own id scrolls to it and focuses it too; an unknown id does nothing.
        val other = start()
        other.showSeasons(listOf(3001, 3002, 3004), 3002, TransportMode.Mall)
        assertEquals(1, other.seasonList.firstVisibleItemIndex)
        other.showSeasons(listOf(3001, 3002), 777, TransportMode.Mall)
        assertEquals(listOf(1, true, false), listOf(other.seasonList.firstVisibleItemIndex, other.foundEpisode.focused, other.missingEpisode.focused))
    }

    @Test
    fun anUnknownSeasonFailsOnBothTransports() = runBlocking {
        val repository = start().archiveRepository
        val mall = runCatching { repository.fetchArchiveList(9999, TransportMode.Mall) }.exceptionOrNull()
        assertEquals("no such season", mall?.message)
        // The gRPC failure is a TrailersException carrying NOT_FOUND, while the mall failure
        // carries the service's message.
        val grpc = runCatching { repository.fetchArchiveList(9999, TransportMode.Grpc) }.exceptionOrNull() as TrailersException
        assertEquals(Status.Code.NOT_FOUND, grpc.status.code)
    }

    private val json = Json

    @Suppress("UNCHECKED_CAST")
    private fun roundTrip(serializer: GeneratedSerializerBridge, element: JsonObject) =
        json.encodeToJsonElement(serializer as KSerializer<Any>, json.decodeFromJsonElement(serializer, element))

    @Test
    fun theSeasonsJsonDecodesToTheModelsAndEncodesBackEqual() {
        for (id in listOf(3001L, 3002L)) {
            val season = service.pgcSeason(id)!!
            val stat = json.decodeFromJsonElement(DanmakuPlayStatSerializer.INSTANCE, season.getValue("stat").jsonObject) as DanmakuPlayStat
            // play decodes as text equal to the JSON primitive's content.
            assertEquals(season.getValue("stat").jsonObject.getValue("play").jsonPrimitive.content, stat.play)
            assertEquals(season.getValue("stat"), roundTrip(DanmakuPlayStatSerializer.INSTANCE, season.getValue("stat").jsonObject))
            assertEquals(season.getValue("payment"), roundTrip(PaymentSerializer.INSTANCE, season.getValue("payment").jsonObject))
            assertEquals(season.getValue("tag_report"), roundTrip(TagReportSerializer.INSTANCE, season.getValue("tag_report").jsonObject))
            assertEquals(season.getValue("web_initial_state"),
                roundTrip(PgcWebInitialStateDataSerializer.INSTANCE, season.getValue("web_initial_state").jsonObject))
        }
        val payment = json.decodeFromJsonElement(PaymentSerializer.INSTANCE, service.pgcSeason(3002)!!.getValue("payment")) as Payment
        // Season 3002's payment has no pay tip, so payTip decodes to null.
        assertNull(payment.payTip)
        val section = json.parseToJsonElement("""{"attr":0,"episode_id":0,"id":3003,"title":"Main","type":1}""").jsonObject
        val bare = json.decodeFromJsonElement(SeasonSectionSerializer.INSTANCE, section) as SeasonSection
        // A section without its episode fields gets null and an empty list, and encoding back to
        // the same object shows the default Json leaves such default values out.
        assertEquals(listOf(null, emptyList<Any>()), listOf(bare.episodeIds, bare.episodes))
        assertEquals(section, roundTrip(SeasonSectionSerializer.INSTANCE, section))
        val tag = service.pgcSeason(3001)!!.getValue("tag_report").jsonObject
        assertThrows(MissingFieldException::class.java) {
            // Without version_style, TagReport decoding must fail with MissingFieldException.
            json.decodeFromJsonElement(TagReportSerializer.INSTANCE, JsonObject(tag - "version_style"))
        }
    }
}
