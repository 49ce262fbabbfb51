/*
 * Stands for ktor-server-cio: the names AcceptLoop.kt calls (its settings, connection, pipeline
 * start and defaults) and the CIO engine (CIOApplicationEngine), whose accept loop is the first
 * commit's acceptLoop. Each request of a connection is served by ktor's CIO HTTP pipeline as a
 * CIOApplicationCall through the engine pipeline of the application.
 */
package unnamed

import io.ktor.events.Events
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationEnvironment
import io.ktor.server.cio.HttpServerSettings
import io.ktor.http.cio.Request
import io.ktor.server.cio.backend.ServerRequestScope
import io.ktor.server.cio.backend.ServerIncomingConnection
import io.ktor.server.cio.backend.startServerConnectionPipeline
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.ApplicationEngineFactory
import io.ktor.server.engine.BaseApplicationEngine
import io.ktor.server.engine.DefaultUncaughtExceptionHandler
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.EngineConnectorBuilder
import io.ktor.server.engine.handleFailure
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.slf4j.LoggerFactory
import java.net.InetSocketAddress
import java.net.SocketAddress
import kotlin.time.Duration.Companion.seconds

/** The server settings: host and port. */
typealias Endpoint = HttpServerSettings

/** DefaultUncaughtExceptionHandler */
typealias FallbackExceptionHandler = DefaultUncaughtExceptionHandler

/** ByteChannel(autoFlush) */
typealias BufferedByteChannel = ByteChannel

object ServerDefaults {
    val logger = LoggerFactory.getLogger("io.ktor.server.cio.HttpServer")
}

/** The coroutine name of a connection's HTTP pipeline. */
val ConnectionContext = CoroutineName("http-pipeline")

/** The HTTP request handler of a connection (HttpRequestHandler). */
typealias ConnectionFactory = suspend ServerRequestScope.(request: Request) -> Unit

/** ServerIncomingConnection; the last argument is the default-argument mask of the compiled call. */
@Suppress("UNUSED_PARAMETER")
class IncomingConnection(val input: ByteReadChannel, val output: ByteWriteChannel, val remote: SocketAddress?, val local: SocketAddress?, mask: Int)

/** startServerConnectionPipeline, with the idle timeout in seconds. */
@OptIn(InternalAPI::class)
fun CoroutineScope.serveConnection(connection: IncomingConnection, idleTimeoutSeconds: Long, handler: ConnectionFactory) =
    startServerConnectionPipeline(
        ServerIncomingConnection(connection.input, connection.output, connection.remote, connection.local),
        idleTimeoutSeconds.seconds,
        handler
    )

/** EmbeddedServer.stop(gracePeriodMillis, timeoutMillis) */
fun EmbeddedServer<*, *>.close(gracePeriodMillis: Long, timeoutMillis: Long) = stop(gracePeriodMillis, timeoutMillis)

/** The CIO engine: binds and accepts through acceptLoop on a single connector. */
object CioEngine : ApplicationEngineFactory<CioEngine.Engine, ApplicationEngine.Configuration> {
    override fun configuration(configure: ApplicationEngine.Configuration.() -> Unit) =
        ApplicationEngine.Configuration().apply(configure)

    override fun create(
        environment: ApplicationEnvironment,
        monitor: Events,
        developmentMode: Boolean,
        configuration: ApplicationEngine.Configuration,
        applicationProvider: () -> Application,
    ) = Engine(environment, monitor, developmentMode, configuration, applicationProvider)

    class Engine(
        environment: ApplicationEnvironment,
        monitor: Events,
        developmentMode: Boolean,
        private val configuration: ApplicationEngine.Configuration,
        private val applicationProvider: () -> Application,
    ) : BaseApplicationEngine(environment, monitor, developmentMode) {
        private val selector = SocketSelector()
        private val serverJob = SupervisorJob()

        @OptIn(InternalAPI::class)
        private val handler: ConnectionFactory = { request ->
            val call = CioCalls.create(
                applicationProvider(), request, input, output, Dispatchers.IO, Dispatchers.IO, upgraded,
                remoteAddress, localAddress, coroutineContext
            )
            try {
                pipeline.execute(call, Unit)
            } catch (error: Throwable) {
                handleFailure(call, error)
            } finally {
                CioCalls.release(call)
            }
        }

        override fun start(wait: Boolean): ApplicationEngine {
            val connector = configuration.connectors.single()
            val bound = CompletableDeferred<NioServerAcceptor>()
            val loop = CoroutineScope(Dispatchers.IO + serverJob).launch {
                acceptLoop(selector, Endpoint(connector.host, connector.port), bound, serverJob, 45, handler)
            }
            loop.invokeOnCompletion { cause -> if (cause != null) bound.completeExceptionally(cause) }
            val server = runBlocking { bound.await() }
            val port = (server.serverChannel.localAddress as InetSocketAddress).port
            resolvedConnectorsDeferred.complete(listOf(EngineConnectorBuilder().also { it.host = connector.host; it.port = port }))
            if (wait) runBlocking { loop.join() }
            return this
        }

        /** The accept loop cancels the open connections as soon as it stops, so only the timeout bounds the wait. */
        override fun stop(gracePeriodMillis: Long, timeoutMillis: Long) {
            runBlocking { withTimeoutOrNull(timeoutMillis) { serverJob.cancelAndJoin() } }
            selector.close()
        }
    }
}
