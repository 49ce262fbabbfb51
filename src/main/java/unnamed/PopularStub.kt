/*
 * Makes one unary gRPC call to an Index method and returns its single reply. The first call builds
 * the MethodDescriptor and caches it in PopularGrpc.indexMethod, with protobuf marshallers for
 * PopularRequest and PopularReply. The request and headers are wrapped in nested call and flow
 * blocks, and the resulting flow is collected with single().
 */
package unnamed

import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.flow.single

class PopularStub(channel: RpcChannel, callOptions: CallOptions) : CoroutineStub(channel, callOptions) {
    suspend fun fetchIndex(request: PopularRequest, headers: Metadata): Any? {
        val channel = this.channel
        var cached = PopularGrpc.indexMethod
        // Double-checked: the field is read once without a lock and read again under the
        // PopularGrpc class lock. Concurrent first callers therefore build and store just one
        // descriptor.
        if (cached == null) {
            synchronized(PopularGrpc::class.java) {
                cached = PopularGrpc.indexMethod
                if (cached == null) {
                    val builder = MethodDescriptor.newBuilder<PopularRequest, PopularReply>()
                    builder.type = MethodType.UNARY
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("bilibili.app.show.v1.Popular", "Index")
                    builder.sampledToLocalTracing = true
                    builder.requestMarshaller = ProtoUtils.marshaller(PopularRequest.getDefaultInstance())
                    builder.responseMarshaller = ProtoUtils.marshaller(PopularReply.getDefaultInstance())
                    builder.schemaDescriptor = ServiceDescriptorSupplier(16)
                    cached = builder.build()
                    PopularGrpc.indexMethod = cached
                }
            }
        }
        val method = cached!!
        val callOptions = this.callOptions
        // For a non-unary descriptor, Texts.join is called with the message and the method, and
        // null is returned instead of a reply.
        if (method.type != MethodType.UNARY) {
            Texts.join("Expected a unary RPC method, but got ", method)
            return null
        }
        val unaryRequest = UnaryRequest(request)
        val callBlock = UnaryCallBlock(channel, method, callOptions, headers, unaryRequest, null, 2)
        val callFlow = BlockFlow(3, callBlock)
        val singleBlock = SingleResponseBlock(callFlow, method, null, 21)
        val responses = BlockFlow(3, singleBlock)
        // single() throws if the flow completes empty or emits more than one element.
        return responses.single()
    }
}
