/*
 * Accepting side of a selector-driven NIO server built on a non-blocking ServerSocketChannel.
 * acceptConnection turns on ACCEPT interest and suspends in the SocketSelector until the channel
 * is ready. It then accepts and wraps the connection as an NioSocket on the same selector. close
 * shuts the channel, tells the selector, and finishes the job that socketContext exposes.
 */
package unnamed

import io.ktor.network.selector.SelectInterest
import io.ktor.network.sockets.InetSocketAddress
import java.io.IOException
import java.net.SocketAddress
import java.net.StandardSocketOptions
import java.nio.channels.SelectableChannel
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class NioServerAcceptor(
    val serverChannel: ServerSocketChannel,
    val selector: SocketSelector
) : SelectableBase(), ServerSocket {
    init {
        // Non-blocking mode lets accept() return null when nothing is pending instead of blocking,
        // which the accept loop relies on.
        require(!serverChannel.isBlocking) { "Channel need to be configured as non-blocking." }
    }

    /**
     * Completed normally by a clean close and exceptionally when closing throws.
     */
    val completion: CompletableJob = Job()

    override fun socketContext(): CompletableJob = completion

    override fun closeQuietly() {
        try {
            close()
        } catch (ignored: Throwable) {
            // ignored
        }
    }

    override fun close() {
        try {
            // selector.notifyClosed(this) sits in finally so it runs even if closing the channel throws;
            // that failure then completes the job exceptionally.
            try {
                serverChannel.close()
            } finally {
                selector.notifyClosed(this)
            }
            completion.complete()
        } catch (cause: Throwable) {
            completion.completeExceptionally(cause)
        }
    }

    override fun nioChannel(): SelectableChannel {
        return serverChannel
    }

    // Suspends until the channel is reported acceptable, then accepts the pending connection
    @Throws(IOException::class)
    suspend fun acceptConnection(): NioSocket {
        // A wakeup can come without a pending connection, so a null accept re-arms interest and
        // selects again.
        while (true) {
            interestOp(SelectInterest.ACCEPT, true)
            selector.select(this, SelectInterest.ACCEPT)
            val accepted = serverChannel.accept()
            if (accepted != null) {
                return wrapAccepted(accepted)
            }
        }
    }

    @Throws(IOException::class)
    fun wrapAccepted(channel: SocketChannel): NioSocket {
        // Interest is dropped once a connection is taken, and the next acceptConnection sets it
        // again.
        interestOp(SelectInterest.ACCEPT, false)

        // Accepted channels must be non-blocking so NioSocket can drive them through the selector.
        channel.configureBlocking(false)

        // Picks the Java 7 channel API when available, otherwise the older socket() accessors.
        val java7Apis = NetworkApis.java7Available
        val localAddr: SocketAddress = if (java7Apis) {
            serverChannel.localAddress
        } else {
            serverChannel.socket().localSocketAddress
        }

        // TCP_NODELAY, which turns off Nagle batching, is only set when the server's local address
        // is an inet address.
        if (localAddr.toSocketAddress() is InetSocketAddress) {
            if (java7Apis) {
                channel.setOption(StandardSocketOptions.TCP_NODELAY, true)
            } else {
                channel.socket().tcpNoDelay = true
            }
        }

        return NioSocket(channel, selector)
    }
}
