/*
 * Stand-ins for the grpc-kotlin, grpc-api and kotlinx.coroutines pieces that the app's coroutine
 * stubs (PopularStub, DanmakuRpcClient) reach under renamed names: the stub base (CoroutineStub),
 * the channel (RpcChannel), the method descriptor (MethodDescriptor) and its builder, and the unary call's flow pieces
 * (UnaryRequest, UnaryCallBlock, BlockFlow, SingleResponseBlock). Each hands the work to the real
 * library: the call runs through io.grpc.kotlin.ClientCalls, the flows are kotlinx.coroutines
 * flows.
 */
package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/** io.grpc.Channel: hands each call on to the real channel. */
open class RpcChannel(private val channel: Channel) : Channel() {
    override fun <RequestT, ResponseT> newCall(method: io.grpc.MethodDescriptor<RequestT, ResponseT>, callOptions: CallOptions): ClientCall<RequestT, ResponseT> =
        channel.newCall(method, callOptions)

    override fun authority(): String = channel.authority()

}

/** io.grpc.kotlin.AbstractCoroutineStub: the channel and call options of a stub. */
open class CoroutineStub(@JvmField val channel: RpcChannel, @JvmField val callOptions: CallOptions)

/** io.grpc.MethodDescriptor: the real descriptor, with its type. */
class MethodDescriptor(@JvmField val descriptor: io.grpc.MethodDescriptor<Any?, Any?>) {
    @JvmField val type: MethodType = descriptor.type

    override fun toString() = descriptor.toString()

    /** MethodDescriptor.Builder, its setters as properties. */
    class Builder {
        @JvmField var sampledToLocalTracing = false
        @JvmField var requestMarshaller: io.grpc.MethodDescriptor.Marshaller<*>? = null
        @JvmField var responseMarshaller: io.grpc.MethodDescriptor.Marshaller<*>? = null
        @JvmField var type: MethodType? = null
        @JvmField var fullMethodName: String? = null
        @JvmField var schemaDescriptor: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun build() = MethodDescriptor(
            io.grpc.MethodDescriptor.newBuilder<Any?, Any?>()
                .setSampledToLocalTracing(sampledToLocalTracing)
                .setRequestMarshaller(requestMarshaller as io.grpc.MethodDescriptor.Marshaller<Any?>)
                .setResponseMarshaller(responseMarshaller as io.grpc.MethodDescriptor.Marshaller<Any?>)
                .setType(type)
                .setFullMethodName(fullMethodName)
                .setSchemaDescriptor(schemaDescriptor)
                .build()
        )
    }

    companion object {
        @Suppress("UNUSED_TYPE_PARAMETER")
        fun <RequestT, ResponseT> newBuilder() = Builder()

        fun generateFullMethodName(service: String, method: String): String = io.grpc.MethodDescriptor.generateFullMethodName(service, method)
    }
}

/** grpc-kotlin's unary request (ClientCalls.Request.Unary): the one request message of a call. */
class UnaryRequest(@JvmField val request: Any?)

/**
 * grpc-kotlin's call body (ClientCalls.rpcImpl's flow block): makes the unary call through
 * io.grpc.kotlin.ClientCalls and emits its reply; a failed call ends in TrailersException.
 */
class UnaryCallBlock(
    private val channel: RpcChannel,
    private val method: MethodDescriptor,
    private val callOptions: CallOptions,
    private val headers: Metadata,
    private val request: UnaryRequest,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val reply = try {
            ClientCalls.unaryRpc(channel, method.descriptor, request.request, callOptions, headers)
        } catch (e: StatusException) {
            throw TrailersException(e)
        }
        collector.emit(reply)
    }
}

/** kotlinx.coroutines' flow { } (SafeFlow): collecting it runs its body. */
class BlockFlow(kind: Int, body: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ body(this) })

/** grpc-kotlin's singleOrStatus flow body: passes on the one reply of the call, else fails with INTERNAL. */
class SingleResponseBlock(private val replies: Flow<Any?>, private val method: MethodDescriptor, completion: Continuation<*>?, kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var count = 0
        var reply: Any? = null
        replies.collect {
            if (++count > 1) throw Status.INTERNAL.withDescription("Expected one response for $method but received two").asException()
            reply = it
        }
        if (count == 0) throw Status.INTERNAL.withDescription("Expected one response for $method but received none").asException()
        collector.emit(reply)
    }
}

