package unnamed

import java.io.IOException
import java.net.SocketAddress
import java.nio.channels.SelectableChannel
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class NioServerAcceptor(
    val serverChannel: ServerSocketChannel,
    val environment: l6
) : sn8(), e {
    init {
        // The accept loop depends on accept() returning null when nothing is pending, which
        // happens only in non-blocking mode.
        require(!serverChannel.isBlocking) { "Channel need to be configured as non-blocking." }
    }

    val completion: CompletableJob = Job()

    override fun Z(): CompletableJob = completion

    /**
     * Errors are dropped here because close() already reports them through completion.
     */
    override fun c() {
        try {
            close()
        } catch (ignored: Throwable) {
            // ignored
        }
    }

    override fun close() {
        try {
            // environment.z(this) sits in finally so it runs even if closing the channel throws;
            // that failure then completes the job exceptionally.
            try {
                serverChannel.close()
            } finally {
                environment.z(this)
            }
            completion.complete()
        } catch (cause: Throwable) {
            completion.completeExceptionally(cause)
        }
    }

    override fun d(): SelectableChannel {
        return serverChannel
    }

    // Suspends until the channel is reported acceptable, then accepts the pending connection
    @Throws(IOException::class)
    suspend fun acceptConnection(): dz8 {
        // accept() can return null even after a readiness report, so the interest is set again and
        // the wait repeated.
        while (true) {
            p(rn8.ACCEPT, true)
            environment.D(this, rn8.ACCEPT)
            val accepted = serverChannel.accept()
            if (accepted != null) {
                return wrapAccepted(accepted)
            }
        }
    }

    @Throws(IOException::class)
    fun wrapAccepted(channel: SocketChannel): dz8 {
        p(rn8.ACCEPT, false)

        // The accepted socket is made non-blocking like the server channel before it is wrapped.
        channel.configureBlocking(false)

        val java7Apis = ha4.a
        val localAddr: SocketAddress = if (java7Apis) {
            cb3.g(serverChannel)
        } else {
            serverChannel.socket().localSocketAddress
        }

        if (qy9.Y(localAddr) is w14) {
            if (java7Apis) {
                cb3.i()
                cb3.t(channel)
            } else {
                channel.socket().tcpNoDelay = true
            }
        }

        return dz8(channel, environment)
    }
}
