/*
 * Pumps bytes from a readable NIO channel into a ByteChannel as a writer coroutine. A positive
 * readFrom result reads again, -1 closes the ByteChannel, and zero flushes and suspends on the
 * selector. The loop ends only once the ByteChannel is closed for write, and a socket's input is
 * shut down however it exits.
 */
package unnamed

import io.ktor.network.selector.SelectInterest
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import java.nio.channels.ClosedChannelException
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SocketChannel

internal class ChannelCopier(
    private val session: NioSocket,
    private val byteChannel: ByteChannel,
    private val channel: ReadableByteChannel,
    private val selector: SocketSelector
) {
    suspend operator fun invoke(scope: WriterScope) {
        try {
            // Read interest stays off while reads make progress and is switched on only just
            // before each select in the wait loop.
            session.interestOp(SelectInterest.READ, false)

            while (true) {
                if (byteChannel.isClosedForWrite) {
                    // A close with a cause rethrows that cause, and the finally block still runs.
                    byteChannel.closedCause?.let { throw it }
                    byteChannel.flushAndClose()
                    break
                }

                val rc = readFrom(byteChannel, channel)
                // A result of -1 does not leave the loop; after byteChannel.flushAndClose() control returns to
                // the check at the top, which is the only normal exit.
                if (rc == -1) {
                    byteChannel.flushAndClose()
                    continue
                }
                if (rc > 0) continue

                // Nothing was read: flush, then wait until the channel is readable again
                byteChannel.flush()
                while (true) {
                    session.interestOp(SelectInterest.READ, true)
                    selector.select(session, SelectInterest.READ)
                    // A nonzero result, whether bytes or -1, ends the wait; zero means the wakeup
                    // gave no data, so it selects again.
                    if (readFrom(byteChannel, channel) != 0) break
                }
            }
        } finally {
            // A channel that is already closed throws ClosedChannelException here, and that
            // exception is swallowed.
            if (channel is SocketChannel) {
                try {
                    if (NetworkApis.java7Available) {
                        channel.shutdownInput()
                    } else {
                        channel.socket().shutdownInput()
                    }
                } catch (ignored: ClosedChannelException) {}
            }
        }
    }
}
