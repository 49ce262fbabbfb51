package unnamed

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/** The Reply service's coroutine stub, in the generated style: its unary calls on the methods of ReplyGrpc (reply.proto). */
class ReplyStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractCoroutineStub<ReplyStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions) = ReplyStub(channel, callOptions)

    suspend fun mainList(request: CommentRequest, headers: Metadata = Metadata()): CommentListResponse =
        ClientCalls.unaryRpc(channel, ReplyGrpc.getMainListMethod(), request, callOptions, headers)

    suspend fun replyList(request: LikeRequest, headers: Metadata = Metadata()): LikeResponse =
        ClientCalls.unaryRpc(channel, ReplyGrpc.getReplyListMethod(), request, callOptions, headers)
}
