/*
 * Makes the unary DynVideo gRPC call of the dynamic v2 Dynamic service through a coroutine stub
 * and returns its single reply. The method descriptor is built lazily and stored in a static field
 * on DynamicGrpc, so all client instances share it. The call itself is wrapped in nested flow
 * blocks and collected with awaitSingle.
 */
package unnamed

public class DynVideoClient : CoroutineStub {
    public constructor(channel: RpcChannel, callOptions: CallOptions) : super(channel, callOptions)

    public suspend fun fetchDynVideo(request: DynVideoRequest, headers: Metadata): DynVideoReply {
        val channel = this.channel
        // The method descriptor is built once and cached on DynamicGrpc (double-checked locking).
        var method = DynamicGrpc.dynVideoMethod
        if (method == null) {
            method = synchronized(DynamicGrpc::class.java) {
                // The field is read again under the lock, so a descriptor that another thread
                // stored after the unlocked check is reused instead of being rebuilt.
                var cached = DynamicGrpc.dynVideoMethod
                if (cached == null) {
                    val builder = MethodDescriptor.newBuilder<DynVideoRequest, DynVideoReply>()
                    builder.type = MethodType.UNARY
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("bilibili.app.dynamic.v2.Dynamic", "DynVideo")
                    builder.sampledToLocalTracing = true
                    builder.requestMarshaller = ProtoMarshallers.marshaller(DynVideoRequest.getDefaultInstance())
                    builder.responseMarshaller = ProtoMarshallers.marshaller(DynVideoReply.getDefaultInstance())
                    builder.schemaDescriptor = DescriptorSupplier(21, false)
                    cached = builder.build()
                    DynamicGrpc.dynVideoMethod = cached
                }
                cached
            }
        }
        val callOptions = this.callOptions
        // require throws IllegalArgumentException if the shared field holds a descriptor that is
        // not unary.
        require(method.type == MethodType.UNARY) { "Expected a unary RPC method, but got $method" }
        // Runs the call as a flow and waits for its single response.
        val unaryRequest = UnaryRequest(request)
        val callBlock = UnaryCallBlock(channel, method, callOptions, headers, unaryRequest, null, 2)
        val callFlow = BlockFlow(3, callBlock)
        val singleBlock = SingleResponseBlock(callFlow, method, null, 21)
        return awaitSingle(BlockFlow(3, singleBlock))
    }
}
