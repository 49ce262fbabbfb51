/*
 * Checks the app's log-file HTTP server under Robolectric. start() launches MainActivity with the
 * server on a free loopback port and polls until the view model reports it running and a log file
 * records its start. The tests then talk to it over real sockets through get(): the JSON listing,
 * file download, an encoded path escape, deflate, per-connection coroutines, route events and
 * shutdown on destroy. Direct checks cover the accept loop, charset-aware channel reads and
 * LogItem decoding.
 */
package unnamed

import android.os.Looper
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.InflaterInputStream

@RunWith(RobolectricTestRunner::class)
class HttpServerTest {

    private class Answer(val status: Int, val body: ByteArray)

    private fun get(url: String, vararg headers: Pair<String, String>): Answer {
        val connection = URL(url).openConnection() as HttpURLConnection
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val status = connection.responseCode
        /**
         * HttpURLConnection throws from inputStream for 4xx and 5xx statuses, so those read
         * errorStream, and a null stream gives an empty body.
         */
        val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
        return Answer(status, body)
    }

    /** Starts MainActivity with the server on a free loopback port; waits for its address and its start line. */
    private fun start(): Pair<ActivityController<MainActivity>, HttpServerUiState> {
        AppSettings.logServerHost = "127.0.0.1"
        // Port 0 lets the system pick a free port, which the tests read back from the UI state's
        // address.
        AppSettings.logServerPort = 0
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val logs = File(controller.get().filesDir, "logs")
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = controller.get().httpServerViewModel.uiState.value as HttpServerUiState
            // Waiting for the log line as well as running means the log file exists before a test
            // lists it or calls single() on it.
            val started = logs.listFiles()?.any { it.readText().contains("HTTP server started") } == true
            if (state.running && started) return controller to state
            Thread.sleep(20)
        }
        throw AssertionError("the server did not start")
    }

    @Test
    fun serverScreenServesTheLogFilesAndStopsWhenCleared() {
        val (controller, state) = start()
        val port = URL(state.address).port
        assertEquals("http://127.0.0.1:$port/", state.address)
        val logFile = File(controller.get().filesDir, "logs").listFiles()!!.single()
        assertEquals(listOf(logFile.name), state.logs.map { it.name })

        // The root path answers with a JSON array of log items, decoded with the generated
        // serializer and cast item by item.
        val list = Json.decodeFromString(ListSerializer(LogItemSerializer.INSTANCE), String(get(state.address).body))
            .map { it as LogItem }
        assertEquals(listOf(logFile.name), list.map { it.name })
        assertEquals(logFile.length(), list.single().size)
        assertEquals("log", list.single().type)
        assertArrayEquals(logFile.readBytes(), get(state.address + logFile.name).body)

        File(controller.get().filesDir, "secret.txt").writeText("not a log")
        // The %2F-encoded slash would step out of the logs directory to secret.txt, and the server
        // must refuse it with 403.
        assertEquals(403, get(state.address + "..%2Fsecret.txt").status)

        controller.pause().stop().destroy()
        assertTrue(ShadowLog.getLogsForTag("HttpServer").any { it.msg == "HTTP server stopped" })
        // Binding the same port succeeds only once the server's socket is closed, so this throws
        // if destroy left it listening.
        ServerSocket().use { it.bind(InetSocketAddress("127.0.0.1", port)) }
    }

    @Test
    fun eachConnectionIsServedInItsOwnCoroutineAndClosedWhenTheServerStops() {
        val (controller, state) = start()
        val port = URL(state.address).port
        Socket("127.0.0.1", port).use { idle ->
            idle.getOutputStream().write("GET / HTTP/1.1\r\nHost: x\r\n".toByteArray())
            assertEquals(200, get(state.address).status)
            controller.pause().stop().destroy()
            // If destroy left this connection open, read times out after 5 s with an exception
            // instead of returning -1 for end of stream.
            idle.soTimeout = 5_000
            assertEquals(-1, idle.getInputStream().read())
        }
    }

    @Test
    fun theAcceptLoopEndsWhenItsServerChannelCloses() = runBlocking {
        val bound = CompletableDeferred<NioServerAcceptor>()
        val job = SupervisorJob()
        val loop = CoroutineScope(Dispatchers.IO + job).launch { acceptLoop(SocketSelector(), Endpoint("127.0.0.1", 0), bound, job, 45) {} }
        bound.await().close()
        // withTimeoutOrNull gives null if the loop is still running after 5 s, failing the
        // assertion.
        assertNotNull(withTimeoutOrNull(5_000) { loop.join() })
    }

    @Test
    fun routingRaisesItsEventsOnTheApplicationAndRejectsUnknownPaths() {
        val (controller, state) = start()
        val monitor = controller.get().httpServerViewModel.repository.connection!!.application.monitor
        val routed = java.util.Collections.synchronizedList(mutableListOf<String>())
        monitor.subscribe(RoutingHandler.ENTER_KEY) { routed += "enter " + it.call.route.parent }
        monitor.subscribe(RoutingHandler.EXIT_KEY) { routed += "exit" }
        // "a/b" has two segments, matches no route and raises no event, while "missing.log" enters
        // /{name} and still answers 404.
        assertEquals(404, get(state.address + "a/b").status)
        assertEquals(404, get(state.address + "missing.log").status)
        // The exit event follows the answer on the server's thread: wait for it, at most 5 s.
        val deadline = System.currentTimeMillis() + 5_000
        while (routed.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(listOf("enter /{name}", "exit"), routed.toList())
        controller.pause().stop().destroy()
    }

    @Test
    fun fileIsDeflatedWhenTheClientAcceptsIt() {
        val (controller, state) = start()
        val logFile = File(controller.get().filesDir, "logs").listFiles()!!.single()
        logFile.appendText("x".repeat(100_000) + "\n")
        val answer = get(state.address + logFile.name, "Accept-Encoding" to "deflate")
        // 100,000 repeated characters compress far below 10,000 bytes, so a smaller body shows
        // deflate was applied, and inflating it must restore the file exactly.
        assertTrue(answer.body.size < 10_000)
        assertArrayEquals(logFile.readBytes(), InflaterInputStream(answer.body.inputStream()).readBytes())
        controller.pause().stop().destroy()
    }

    @Test
    fun bodyIsReadAsTextInItsCharset() = runBlocking {
        val cyrillic = Charset.forName("windows-1251")
        // The same Cyrillic word, encoded in windows-1251 and in UTF-8, must come back unchanged
        // from each charset, and an empty channel gives an empty string.
        assertEquals("журнал", ByteReadChannel("журнал".toByteArray(cyrillic)).readText(cyrillic))
        assertEquals("журнал", ByteReadChannel("журнал".toByteArray()).readText(Charsets.UTF_8))
        assertEquals("", ByteReadChannel(ByteArray(0)).readText(Charsets.UTF_8))
    }

    @Test(expected = MissingFieldException::class)
    fun logItemWithoutAllItsFieldsIsRefused() {
        // The object has no type field, which the listing's items carry, so decoding throws
        // MissingFieldException.
        Json.decodeFromString(LogItemSerializer.INSTANCE, """{"name":"a.log","size":1,"lastModified":2}""")
    }
}
