/*
 * Runs the SuspendTask bodies against a real MainActivity and a local StandInService whose HTTP
 * base URL and gRPC port are written into AppSettings before each test. Some bodies are reached
 * through the app's own entry points, such as feedStore.load. Others are reached by building a
 * SuspendTask with a leading number (4, 0, 6 and 1 here) that picks the body, then calling
 * invokeSuspend directly. withActivity runs each test inside runBlocking, so suspend calls finish
 * before the asserts, and it closes the activity controller afterwards.
 */
package unnamed

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInService

/** The bodies of SuspendTask, run where the app starts them or through invokeSuspend. */
@RunWith(RobolectricTestRunner::class)
class SuspendBodiesTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stop() = service.stop()

    private fun withActivity(block: suspend (MainActivity) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { block(it.get()) } }

    @Test
    fun aFeedLoadAppendsWithoutDuplicatesAndAFailedLoadSetsTheErrorFlag() = withActivity { activity ->
        val store = activity.feedStore
        // Page 1 yields five items with ids 1001 to 1005, and each item's view count arrives
        // already formatted in viewsText.
        store.load(1)
        val first = store.state.value.items.map { it.id }
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L, 1005L), first)
        assertEquals("18.2万", store.state.value.items[0].viewsText)
        assertEquals(1, store.currentPage)
        // Loading page 1 again appends nothing, because every id is already present; afterwards
        // hasMore is false and no error is flagged.
        store.load(1)
        assertEquals(first, store.state.value.items.map { it.id })
        assertFalse(store.state.value.hasMore)
        assertFalse(store.state.value.hasError)
        // A load of page 0 fails: hasError is set, while the items and currentPage stay as they
        // were.
        store.load(0)
        assertTrue(store.state.value.hasError)
        assertEquals(first, store.state.value.items.map { it.id })
        assertEquals(1, store.currentPage)
    }

    @Test
    fun aDanmakuFetchAddsTheEpisodesItemsToTheView() = withActivity { activity ->
        val engine = activity.danmakuViewModel.engine!!
        val before = engine.items.size
        // Body 4 fetches the items for id 5001 and adds them to the engine through the
        // DanmakuView. The 14 new items all have type 1 and color 16777215.
        SuspendTask(4, 5001, null, DanmakuView(engine)).invokeSuspend(null)
        val added = engine.items.drop(before)
        assertEquals(14, added.size)
        assertTrue(added.all { it.type == 1 && it.color == 16777215 })
    }

    @Test
    fun aDanmakuReloadCancelsTheOldJobAndStartsAFreshGeneration() = withActivity { activity ->
        val loader: EpisodeLoader = activity.danmakuViewModel
        // Both id sets are seeded and the generation is recorded, so that the reset can be seen.
        loader.completedIds += 1
        loader.inFlightIds += 2
        val generation = loader.generation
        val job = Job()
        // Body 0 cancels the Job it is given, raises the generation by exactly one and empties
        // both id sets.
        SuspendTask(0, 1, loader, job).invokeSuspend(null)
        assertTrue(job.isCancelled)
        assertEquals(generation + 1, loader.generation)
        assertTrue(loader.completedIds.isEmpty() && loader.inFlightIds.isEmpty())
    }

    @Test
    fun aFailedPageLoadShowsItsMessageAndEndsLoading() = withActivity { activity ->
        val controller = PageLoadController(activity.playerViewModel)
        SuspendTask(6, 0, null, controller).invokeSuspend(null)
        val state = controller.uiState.value
        assertTrue(state.hasError)
        assertFalse(state.isLoading)
        // The failure ends loading and leaves a non-empty message in the UI state.
        assertTrue(state.errorMessage.isNotEmpty())
    }

    @Test
    fun responseValidationThrowsTheStatusRangesException() = withActivity { activity ->
        val response = activity.httpClient.get("/no/such/path")
        // With expectSuccess set to true on the call's attributes, body 1 validates the response,
        // so the 404 from an unknown path becomes a ClientRequestException.
        response.call.attributes.put(CallAttributeKeys.expectSuccess, true)
        val error = assertThrows(ClientRequestException::class.java) { runBlocking { SuspendTask(1, 0, null, null).invokeSuspend(response) } }
        assertEquals(404, error.response.status.value)
        val ok = activity.httpClient.get("/no/such/path")
        // With expectSuccess set to false, the same 404 passes through body 1 without throwing.
        ok.call.attributes.put(CallAttributeKeys.expectSuccess, false)
        SuspendTask(1, 0, null, null).invokeSuspend(ok)
    }
}
