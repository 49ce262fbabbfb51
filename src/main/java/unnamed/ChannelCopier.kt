package unnamed

import java.nio.channels.ClosedChannelException
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SocketChannel

internal class ChannelCopier(
    private val session: dz8,
    private val byteChannel: ii0,
    private val channel: ReadableByteChannel,
    private val copier: l6
) {
    suspend operator fun invoke(scope: qya) {
        try {
            session.p(rn8.READ, false)

            while (true) {
                if (byteChannel.c()) {
                    byteChannel.b()?.let { throw it }
                    byteChannel.j()
                    break
                }

                val rc = j(byteChannel, channel)
                // A result of -1 does not leave the loop; after byteChannel.j() control returns to
                // the check at the top, which is the only normal exit.
                if (rc == -1) {
                    byteChannel.j()
                    continue
                }
                if (rc > 0) continue

                // Nothing was read: flush, then wait until the channel is readable again
                byteChannel.g()
                while (true) {
                    session.p(rn8.READ, true)
                    copier.D(session, rn8.READ)
                    // Repeats until a read returns something other than zero.
                    if (j(byteChannel, channel) != 0) break
                }
            }
        } finally {
            // Only socket channels get their input shut down; ClosedChannelException is ignored so
            // an already closed channel does not replace the outcome of the copy.
            if (channel is SocketChannel) {
                try {
                    if (ha4.a) {
                        b4.w(channel)
                    } else {
                        channel.socket().shutdownInput()
                    }
                } catch (ignored: ClosedChannelException) {}
            }
        }
    }
}
