/*
 * Opens a non-blocking server socket channel for the endpoint and binds it. It then hands the
 * acceptor to waiters through the deferred handler and accepts connections in a loop until the
 * server channel closes. Each accepted channel gets one BufferedByteChannel for reading and one
 * for writing, is wrapped as an IncomingConnection, and is served in its own coroutine. Those
 * coroutines run in a supervisor scope whose parent is handlerDispatcher, so one failing
 * connection does not cancel the others or the loop. On exit the server is closed, its completion
 * awaited, and the remaining connections cancelled.
 */
package unnamed

import io.ktor.network.sockets.toJavaAddress
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.ClosedChannelException

suspend fun CoroutineScope.acceptLoop(
    selector: SocketSelector,
    endpoint: Endpoint,
    handler: CompletableDeferred<NioServerAcceptor>,
    handlerDispatcher: Job,
    closeableConnectionTime: Long,
    connectionFactory: ConnectionFactory,
) {
    val socketAddress = InetSocketAddress(endpoint.host, endpoint.port)
    val serverSocketChannel = selector.provider.openServerSocketChannel()
    val server =
        try {
            // If setting non-blocking mode or building the acceptor throws, nothing owns the raw
            // channel yet, so it is closed here before rethrowing.
            serverSocketChannel.configureBlocking(false)
            NioServerAcceptor(serverSocketChannel, selector)
        } catch (cause: Throwable) {
            serverSocketChannel.close()
            throw cause
        }

    try {
        // Bind through the channel API when available, otherwise through the socket with a fixed backlog
        if (ChannelBindSupport.available) {
            ChannelBinder.bind(server.serverChannel, socketAddress)
        } else {
            server.serverChannel.socket().bind(socketAddress, 511)
        }
    } catch (cause: Throwable) {
        // A bind failure closes the channel directly, because server.use has not started yet; the
        // caller gets the exception and handler is never completed.
        serverSocketChannel.close()
        throw cause
    }

    server.use {
        // The deferred is completed only after a successful bind, so anyone waiting on it always
        // receives a bound acceptor.
        handler.complete(server)
        // The caller's exception handler is reused when present; otherwise a fallback that logs to
        // ServerDefaults.logger is installed for uncaught connection failures.
        val exceptionHandler = coroutineContext[CoroutineExceptionHandler]
            ?: FallbackExceptionHandler(ServerDefaults.logger)
        val connectionScope = CoroutineScope(
            coroutineContext + SupervisorJob(handlerDispatcher) + exceptionHandler + CoroutineName("request")
        )

        try {
            while (true) {
                val nioChannel =
                    try {
                        val accepted = server.serverChannel.accept()
                        // On a non-blocking channel accept() returns null when no connection is
                        // pending; only then does server.acceptConnection() supply the channel.
                        if (accepted != null) server.wrapAccepted(accepted) else server.acceptConnection()
                    } catch (error: ClosedChannelException) {
                        // A closed server channel means the server is shutting down: the loop ends.
                        break
                    } catch (error: IOException) {
                        // An IOException from one accept is skipped so the loop keeps serving.
                        continue
                    }

                try {
                    val readChannel = BufferedByteChannel(false)
                    nioChannel.attachForReading(readChannel)
                    val writeChannel = BufferedByteChannel(false)
                    nioChannel.attachForWriting(writeChannel)

                    // A non-inet address throws IllegalStateException, which is not caught inside
                    // the loop, so it ends the loop and runs the finally block.
                    val remoteAddress = nioChannel.remoteAddress().toJavaAddress() as? InetSocketAddress
                        ?: throw IllegalStateException("Expected inet socket address")
                    val localAddress = nioChannel.localAddress().toJavaAddress() as? InetSocketAddress
                        ?: throw IllegalStateException("Expected inet socket address")

                    val connection = IncomingConnection(readChannel, writeChannel, remoteAddress, localAddress, 24)
                    // invokeOnCompletion closes the NIO channel whether the connection coroutine
                    // finished, failed or was cancelled.
                    connectionScope.launch(ConnectionContext) {
                        serveConnection(
                            connection,
                            closeableConnectionTime,
                            connectionFactory,
                        )
                    }.invokeOnCompletion { nioChannel.close() }
                } catch (error: ClosedChannelException) {
                    // If the channel is closed while the buffers are being attached, the calling
                    // coroutine's context is cancelled before the loop is left.
                    coroutineContext.cancel()
                    break
                }
            }
        } finally {
            // The server is closed first so no new connections arrive, then its completion is
            // awaited, and only then are the live connection coroutines cancelled.
            server.close()
            server.completion.join()
            connectionScope.coroutineContext.cancel()
        }
    }
}
