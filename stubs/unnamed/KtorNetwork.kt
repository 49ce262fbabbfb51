/*
 * Stands for ktor-network's renamed NIO socket classes that NioServerAcceptor.kt, ChannelCopier.kt and
 * AcceptLoop.kt call: the selectable base, the server socket, the selector manager, the accepted
 * socket and its helpers. Selecting is handed to ktor's SelectorManager; the accepted socket reads
 * through ChannelCopier and writes its output channel to the NIO socket.
 */
package unnamed

import io.ktor.network.selector.InterestSuspensionsMap
import io.ktor.network.selector.SelectInterest
import io.ktor.network.selector.Selectable
import io.ktor.network.selector.SelectorManager
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import io.ktor.utils.io.copyTo
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.Closeable
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** readFrom: reads what the NIO channel holds into the byte channel; the count, 0 if none, -1 at its end. */
suspend fun readFrom(channel: ByteChannel, source: ReadableByteChannel): Int {
    val buffer = ByteBuffer.allocate(8192)
    val count = source.read(buffer)
    if (count > 0) channel.writeFully(buffer.array(), 0, count)
    return count
}

/** Whether the Java 7 network APIs (bind, getLocalAddress, setOption on channels) are there: on JDK 17 they are. */
object NetworkApis {
    val java7Available: Boolean = true
}

/** ktor's InetSocketAddress. */
typealias KtorInetSocketAddress = io.ktor.network.sockets.InetSocketAddress

/** toSocketAddress: a Java socket address as ktor's (ktor's own is internal). */
fun SocketAddress.toSocketAddress(): io.ktor.network.sockets.SocketAddress = when (this) {
    is java.net.InetSocketAddress -> KtorInetSocketAddress(this)
    else -> error("Unsupported address: $this")
}

/** SelectableBase: the interest set and suspensions the selector manager reads, over the channel of nioChannel(). */
abstract class SelectableBase : Selectable {
    private val ops = AtomicInteger(0)
    private val closed = AtomicBoolean(false)

    abstract fun nioChannel(): SelectableChannel

    override val channel: SelectableChannel get() = nioChannel()
    override val suspensions = InterestSuspensionsMap()
    override val isClosed: Boolean get() = closed.get()
    override val interestedOps: Int get() = ops.get()

    override fun interestOp(interest: SelectInterest, state: Boolean) {
        ops.updateAndGet { if (state) it or interest.flag else it and interest.flag.inv() }
    }

    override fun close() {
        closed.set(true)
        ops.set(0)
        channel.close()
    }

    override fun dispose() = close()
}

/** ServerSocket: its job (socketContext), dispose (closeQuietly) and close. */
interface ServerSocket : Closeable {
    fun socketContext(): Job

    fun closeQuietly()
}

/** SelectorManager: its provider, select and notifyClosed, handed to ktor's. */
class SocketSelector(val manager: SelectorManager = SelectorManager(Dispatchers.IO)) : Closeable by manager {
    val provider get() = manager.provider

    suspend fun select(selectable: Selectable, interest: SelectInterest) = manager.select(selectable, interest)

    fun notifyClosed(selectable: Selectable) = manager.notifyClosed(selectable)
}

/**
 * The accepted socket (NIOSocketImpl): attachForReading copies the socket into a channel through
 * ChannelCopier; attachForWriting writes a channel to the socket; close waits for the writer.
 */
class NioSocket(val socket: SocketChannel, val selector: SocketSelector) : SelectableBase() {
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private var readerJob: Job? = null
    private var writerJob: Job? = null

    override fun nioChannel(): SelectableChannel = socket

    fun remoteAddress() = socket.remoteAddress.toSocketAddress()

    fun localAddress() = socket.localAddress.toSocketAddress()

    fun attachForReading(channel: ByteChannel) {
        readerJob = scope.writer(CoroutineName("cio-from-nio-reader"), channel) {
            ChannelCopier(this@NioSocket, channel, socket, selector).invoke(this)
        }.job
    }

    fun attachForWriting(channel: ByteChannel) {
        writerJob = scope.launch(CoroutineName("cio-to-nio-writer")) {
            val reader = PluginContextHolder(channel, coroutineContext)
            val bytes = ByteArray(8192)
            while (true) {
                val count = reader.context.readAvailable(bytes, 0, bytes.size)
                if (count < 0) break
                val buffer = ByteBuffer.wrap(bytes, 0, count)
                while (buffer.hasRemaining()) {
                    if (socket.write(buffer) == 0) {
                        interestOp(SelectInterest.WRITE, true)
                        selector.select(this@NioSocket, SelectInterest.WRITE)
                    }
                }
                interestOp(SelectInterest.WRITE, false)
            }
            if (socket.isOpen) socket.shutdownOutput()
        }
    }

    override fun close() {
        val writer = writerJob
        if (writer == null) finish() else writer.invokeOnCompletion { finish() }
    }

    private fun finish() {
        readerJob?.cancel()
        super.close()
        selector.notifyClosed(this)
        job.cancel()
    }
}

/** java7NetworkApisAvailable, as AcceptLoop names it. */
object ChannelBindSupport {
    val available: Boolean get() = NetworkApis.java7Available
}

/** Binds a server channel through the channel API. */
object ChannelBinder {
    fun bind(channel: ServerSocketChannel, address: SocketAddress): ServerSocketChannel = channel.bind(address, 511)
}

/*
 * The copying coroutine of SuspendLambdaTask's body 4, not identified further in ktor-io: its source
 * (a ByteReadChannel), its destination (CopyTarget, s the ByteChannel), the copy of up to limit bytes
 * (mq8.a) and the destination's cancel with the failure; sq8.N closes it.
 */
class CopyTarget(@JvmField val s: ByteChannel)

object mq8 {
    @JvmStatic fun a(source: io.ktor.utils.io.ByteReadChannel, limit: Long, destination: CopyTarget, continuation: yf1): Any? =
        (suspend { source.copyTo(destination.s, limit) }).startCoroutineUninterceptedOrReturn(continuation)
}
