/*
 * Checks how the project view model loads its two sources once MainActivity starts it: rows of the
 * local database, and a list fetched over HTTP from a local test service. Each test gets its own
 * service on a free port, pointed at before the test and stopped after it. Tests wait on the view
 * model's state by running the main looper in idleUntil. The failure tests use a stopped service
 * and a socket that accepts connections but never answers. They show when loadFailed is set, and
 * that a cancelled scope leaves the state at its default.
 */
package unnamed

import android.content.ContentValues
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInService
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProjectTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh service on its own
     * port.
     */
    private val service = StandInService(0).start()

    @Before
    fun pointAtService() {
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stopService() = service.stop()

    /**
     * Building the activity through setup starts the view model's loads, and the view model is
     * then read from the activity.
     */
    private fun startViewModel() = Robolectric.buildActivity(MainActivity::class.java).setup().get().projectViewModel

    /** Runs the main looper, without moving its clock, until [done] holds or 10 s of real time pass. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle runs only tasks already due and leaves the looper's clock alone, so no time
            // limit fires here. The sleep gives the HTTP threads real time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun modeZeroListsTheRowsOfTheDatabase() {
        // The rows are inserted as id 2 and then id 1 but are expected back as 1 then 2, so the
        // list follows id order, not insertion order.
        AppDatabase(RuntimeEnvironment.getApplication()).writableDatabase.use { db ->
            listOf(2L to "b", 1L to "a").forEach { (id, name) ->
                db.insert("project", null, ContentValues().apply { put("id", id); put("name", name) })
            }
        }
        val viewModel = startViewModel()
        idleUntil { viewModel.state.value.model.isNotEmpty() }
        assertEquals(listOf(ProjectInfo(1, "a"), ProjectInfo(2, "b")), viewModel.state.value.model)
    }

    @Test
    fun modeOneFillsTheProjectInfoFromTheService() {
        val viewModel = startViewModel()
        // The loading flag clearing marks the end of the service fetch.
        idleUntil { !viewModel.state.value.isLoading }
        val state = viewModel.state.value
        val names = service.data.getValue("project").jsonArray.map { it.jsonObject.getValue("name").jsonPrimitive.content }
        // The names must match the service's list in its own order.
        assertEquals(names, state.projectInfo.map { (it as ProjectInfo).name })
        assertFalse(state.loadFailed)
    }

    @Test
    fun aDownOrSlowServiceIsALoadFailure() {
        service.stop()
        val down = startViewModel()
        idleUntil { !down.state.value.isLoading }
        assertTrue(down.state.value.loadFailed)
        // Log type 5 is Log.WARN, so the failure must also be logged as a warning under the
        // ProjectViewModel tag.
        assertTrue(ShadowLog.getLogsForTag("ProjectViewModel").any { it.type == 5 })

        // The socket takes connections into its backlog of 50 but never reads them, so the request
        // hangs until a time limit ends it.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            AppSettings.apiBaseUrl = "http://127.0.0.1:${silent.localPort}"
            val slow = startViewModel()
            // Still loading at 9 900 ms of looper time, and failed once another 100 ms brings it
            // to 10 000. So the time limit runs on the main looper's clock, not on real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900))
            assertTrue(slow.state.value.isLoading)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idleUntil { !slow.state.value.isLoading }
            assertTrue(slow.state.value.loadFailed)
        }
    }

    @Test
    fun cancellingTheFetchIsNoLoadFailure() {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            AppSettings.apiBaseUrl = "http://127.0.0.1:${silent.localPort}"
            val viewModel = startViewModel()
            // The view model's scope is cancelled while the request hangs, then 11 s pass, beyond
            // the 10 s limit. The state must still equal the default ProjectUiState, with
            // loadFailed never set.
            viewModel.viewModelScope.cancel()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertEquals(ProjectUiState(), viewModel.state.value)
        }
    }
}
