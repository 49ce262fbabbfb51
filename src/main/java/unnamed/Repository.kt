package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondFile
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.zip.Deflater

/**
 * The built-in HTTP server for the log files in logDirectory: GET / lists them as LogItem JSON,
 * GET /{name} answers one file's bytes (deflated when the client accepts deflate), and a name
 * outside the folder is refused. connection is the
 * running server, connectionState its address ("" until it listens), messages its logger.
 */
class Repository(val logDirectory: File) {
    var connection: EmbeddedServer<*, *>? = null
    var connectionState: MutableStateFlow<String>? = MutableStateFlow("")
    val messages = Logger("HttpServer", 0)

    fun logItems(): List<LogItem> =
        (logDirectory.listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.name }
            .map { LogItem(it.name, it.length(), it.lastModified(), it.extension) }

    fun start(host: String, port: Int) {
        val server = embeddedServer(CioEngine, port, host) {
            install(RoutingHandler.ROUTING_POOL) {
                get("/") {
                    call.respondText(Json.encodeToString(ListSerializer(LogItemSerializer.INSTANCE), logItems()), ContentType.Application.Json)
                }
                get("/{name}") {
                    val file = File(logDirectory, call.parameters["name"]!!).canonicalFile
                    when {
                        file.parentFile != logDirectory.canonicalFile -> call.respond(HttpStatusCode.Forbidden)
                        !file.isFile -> call.respond(HttpStatusCode.NotFound)
                        call.request.headers[HttpHeaders.AcceptEncoding]?.contains("deflate") != true -> call.respondFile(file)
                        else -> {
                            call.response.header(HttpHeaders.ContentEncoding, "deflate")
                            call.respondBytesWriter(ContentType.Text.Plain) {
                                val deflater = Deflater().apply { setInput(file.readBytes()); finish() }
                                deflate(deflater)
                                deflater.end()
                            }
                        }
                    }
                }
            }
        }.start(wait = false)
        connection = server
        val port = runBlocking { server.engine.resolvedConnectors() }.first().port
        val address = "http://${addressOf(host)}:$port/"
        connectionState?.value = address
        messages.log(4, { "HTTP server started at $address" }, null)
    }

    /** The address clients reach: the first IPv4 LAN address when the server listens on all of them. */
    private fun addressOf(host: String): String = if (host != "0.0.0.0") host else
        NetworkInterface.getNetworkInterfaces().asSequence().flatMap { it.inetAddresses.asSequence() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: "127.0.0.1"
}
