/*
 * Stand-ins for io.grpc (grpc-api) classes that the app's code reaches under renamed names: the
 * client call (OutboundCall, ForwardingOutboundCall, CallListener), the headers and trailers of a
 * call (RpcMetadata, CallHeaders) with their keys, and the failed call's exception
 * (TrailersException). Each hands the work to the real io.grpc class it wraps.
 */
package unnamed

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import java.util.BitSet

/** io.grpc.Metadata: the headers or trailers of a call. */
open class RpcMetadata(@JvmField val metadata: Metadata = Metadata()) {
    fun <T> get(key: RpcMetadataKey<T>): T? = metadata.get(key.key)

    fun <T> put(key: RpcMetadataKey<T>, value: T) = metadata.put(key.key, value)

    companion object {
        @JvmField val BINARY_MARSHALLER: Metadata.BinaryMarshaller<ByteArray> = Metadata.BINARY_BYTE_MARSHALLER
    }
}

/** io.grpc.Metadata as the headers that a call starts with. */
class CallHeaders(metadata: Metadata) : RpcMetadata(metadata) {
    companion object {
        @JvmField val ASCII_CODEC: Metadata.AsciiMarshaller<String> = Metadata.ASCII_STRING_MARSHALLER
        @JvmField val BINARY_CODEC: Metadata.BinaryMarshaller<ByteArray> = Metadata.BINARY_BYTE_MARSHALLER
    }
}

/** io.grpc.Metadata.Key. */
open class RpcMetadataKey<T>(@JvmField val key: Metadata.Key<T>) {
    companion object {
        /** The characters a key name may hold: lower-case letters, digits, '-', '_' and '.'. */
        @JvmField val VALID_CHARS = BitSet(0x7f).apply {
            set('-'.code); set('_'.code); set('.'.code); set('0'.code, '9'.code + 1); set('a'.code, 'z'.code + 1)
        }
    }
}

/** io.grpc.Metadata.Key (binary, the name ends in "-bin"). */
class BinaryRpcMetadataKey(name: String, marshaller: Metadata.BinaryMarshaller<ByteArray>) :
    RpcMetadataKey<ByteArray>(Metadata.Key.of(name, marshaller))

/** io.grpc.Metadata.Key as the headers use it. */
open class HeaderKey<T>(key: Metadata.Key<T>) : RpcMetadataKey<T>(key)

/** io.grpc.Metadata.AsciiKey. */
class AsciiHeaderKey(name: String, marshaller: Metadata.AsciiMarshaller<String>) : HeaderKey<String>(Metadata.Key.of(name, marshaller))

/** io.grpc.Metadata.BinaryKey. */
class BinaryHeaderKey(name: String, marshaller: Metadata.BinaryMarshaller<ByteArray>) : HeaderKey<ByteArray>(Metadata.Key.of(name, marshaller))

/** io.grpc.ClientCall.Listener: hands each event on to the real listener. */
class CallListener(listener: ClientCall.Listener<Any?>) : ForwardingClientCallListener.SimpleForwardingClientCallListener<Any?>(listener) {
    /** The same renamed name stands for kotlin's CoroutineContext.plus of the renamed contexts (combineContexts). */
    companion object {
        @JvmStatic fun combineContexts(left: ExecutionContext, right: ExecutionContext): ExecutionContext =
            ExecutionContextView.view(left.plus(right as kotlin.coroutines.CoroutineContext))
    }
}

/** io.grpc.ClientCall: a call whose start takes the renamed listener and headers; over the real call when given one. */
open class OutboundCall(private val call: ClientCall<Any?, Any?>? = null) : ClientCall<Any?, Any?>() {
    open fun start(chain: CallListener, headers: CallHeaders) = call!!.start(chain, headers.metadata)

    final override fun start(listener: Listener<Any?>, headers: Metadata) =
        start(listener as? CallListener ?: CallListener(listener), CallHeaders(headers))

    override fun request(numMessages: Int) = call!!.request(numMessages)

    override fun cancel(message: String?, cause: Throwable?) = call!!.cancel(message, cause)

    override fun halfClose() = call!!.halfClose()

    override fun sendMessage(message: Any?) = call!!.sendMessage(message)
}

/** io.grpc.ForwardingClientCall: hands each step of the call on to delegate(). */
abstract class ForwardingOutboundCall : OutboundCall() {
    abstract fun delegate(): OutboundCall

    override fun start(chain: CallListener, headers: CallHeaders) = delegate().start(chain, headers)

    override fun request(numMessages: Int) = delegate().request(numMessages)

    override fun cancel(message: String?, cause: Throwable?) = delegate().cancel(message, cause)

    override fun halfClose() = delegate().halfClose()

    override fun sendMessage(message: Any?) = delegate().sendMessage(message)
}

/** io.grpc.StatusException of a failed call, with the call's trailers. */
class TrailersException(status: Status, @JvmField val trailers: RpcMetadata?) :
    StatusException(status, trailers?.metadata) {
    constructor(error: StatusException) : this(error.status, error.trailers?.let { RpcMetadata(it) })
}
