/*
 * Coroutine stub for two unary danmaku RPCs, segment fetch and view fetch. Each call builds its
 * MethodDescriptor on first use, with protobuf marshallers and a double-checked lock on
 * DanmakuMethods, and caches it in a field there. It then passes channel, call options, headers
 * and request through UnaryCallBlock, SingleResponseBlock and BlockFlow. The flow's single element
 * is cast to the reply type.
 */
package unnamed

import io.grpc.protobuf.ProtoUtils
import kotlinx.coroutines.flow.single

class DanmakuRpcClient(channel: RpcChannel, callOptions: CallOptions) : CoroutineStub(channel, callOptions) {

    /**
     * 拉取弹幕分段 (Protobuf 接口)
     */
    suspend fun fetchMobileSegment(request: DmSegMobileRequest, headers: Metadata): DmSegMobileReply {
        val channel = this.channel
        // Unlocked read first; under the lock the field is read again so only one descriptor is
        // built when two calls race.
        val method = DanmakuMethods.segMobileMethod ?: synchronized(DanmakuMethods::class.java) {
            DanmakuMethods.segMobileMethod ?: run {
                val builder = MethodDescriptor.newBuilder<DmSegMobileRequest, DmSegMobileReply>()
                builder.type = MethodType.UNARY
                // generateFullMethodName joins service and method into the "service/method" form
                // gRPC routes on.
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("bilibili.community.service.dm.v1.DM", "DmSegMobile")
                builder.sampledToLocalTracing = true
                // Marshallers built from the default instances serialize requests and parse
                // replies into these message types.
                builder.requestMarshaller = ProtoUtils.marshaller(DmSegMobileRequest.getDefaultInstance())
                builder.responseMarshaller = ProtoUtils.marshaller(DmSegMobileReply.getDefaultInstance())
                builder.schemaDescriptor = SchemaOptions(14, false)
                builder.build().also { DanmakuMethods.segMobileMethod = it }
            }
        }
        val callOptions = this.callOptions
        // Throws IllegalArgumentException if the descriptor is not unary, since the call path
        // below expects exactly one reply.
        require(method.type == MethodType.UNARY) { "Expected a unary RPC method, but got $method" }
        val call = UnaryCallBlock(channel, method, callOptions, headers, UnaryRequest(request), null, 2)
        // single() throws if the flow completes with no element or emits more than one.
        return BlockFlow(3, SingleResponseBlock(BlockFlow(3, call), method, null, 21)).single() as DmSegMobileReply
    }

    /**
     * 拉取弹幕视图信息 (Protobuf 接口)
     */
    suspend fun fetchDanmakuView(request: DmViewRequest, headers: Metadata): DmViewReply {
        val channel = this.channel
        // Same pattern as the segment call, with a separate cache field so the two descriptors are
        // never mixed.
        val method = DanmakuMethods.viewMethod ?: synchronized(DanmakuMethods::class.java) {
            DanmakuMethods.viewMethod ?: run {
                val builder = MethodDescriptor.newBuilder<DmViewRequest, DmViewReply>()
                builder.type = MethodType.UNARY
                builder.fullMethodName = MethodDescriptor.generateFullMethodName("bilibili.community.service.dm.v1.DM", "DmView")
                builder.sampledToLocalTracing = true
                builder.requestMarshaller = ProtoUtils.marshaller(DmViewRequest.getDefaultInstance())
                builder.responseMarshaller = ProtoUtils.marshaller(DmViewReply.getDefaultInstance())
                builder.schemaDescriptor = SchemaOptions(14, false)
                builder.build().also { DanmakuMethods.viewMethod = it }
            }
        }
        val callOptions = this.callOptions
        require(method.type == MethodType.UNARY) { "Expected a unary RPC method, but got $method" }
        val call = UnaryCallBlock(channel, method, callOptions, headers, UnaryRequest(request), null, 2)
        return BlockFlow(3, SingleResponseBlock(BlockFlow(3, call), method, null, 21)).single() as DmViewReply
    }
}
