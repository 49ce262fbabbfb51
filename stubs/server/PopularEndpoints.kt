/*
 * The stand-in's popular feed (gRPC bilibili.app.show.v1.Popular/Index): the page of data.json's
 * "popular" items that the request's page (from 1) and page size name. An invalid page fails as the
 * service fails it: INVALID_ARGUMENT, with code -400 and the reason in the trailers.
 */
package server

import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import unnamed.PopularItem
import unnamed.PopularReply
import unnamed.PopularRequest

const val POPULAR_MAX_PAGE_SIZE = 20

fun StandInService.popularEndpoints() {
    val index = MethodDescriptor.newBuilder(ProtoUtils.marshaller(PopularRequest.getDefaultInstance()), ProtoUtils.marshaller(PopularReply.getDefaultInstance()))
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName("bilibili.app.show.v1.Popular/Index")
        .build()
    val handler = ServerCalls.asyncUnaryCall<PopularRequest, PopularReply> { request, reply ->
        val items = data["popular"]!!.jsonArray
        if (request.page < 1 || request.pageSize !in 1..POPULAR_MAX_PAGE_SIZE) {
            reply.onError(grpcError(Status.INVALID_ARGUMENT, -400, "invalid page ${request.page} of size ${request.pageSize}"))
        } else {
            val from = (request.page - 1).toLong() * request.pageSize
            val page = items.drop(minOf(from, items.size.toLong()).toInt()).take(request.pageSize).map { it.jsonObject }
            reply.onNext(
                PopularReply.newBuilder()
                    .addAllItems(page.map {
                        PopularItem.newBuilder().setId(it["id"]!!.jsonPrimitive.long).setTitle(it["title"]!!.jsonPrimitive.content)
                            .setCover(it["cover"]!!.jsonPrimitive.content).setAuthor(it["author"]!!.jsonPrimitive.content)
                            .setViews(it["views"]!!.jsonPrimitive.long).build()
                    })
                    .setHasMore(from + page.size < items.size)
                    .build()
            )
            reply.onCompleted()
        }
    }
    grpcService(ServerServiceDefinition.builder("bilibili.app.show.v1.Popular").addMethod(index, handler).build())
}
