/*
 * The stand-in's danmaku (data key "danmaku"): gRPC bilibili.community.service.dm.v1.DM's DmSegMobile
 * answers the items of the asked segment (from 1, segmentMillis long) of the asked part (oid), DmView
 * the part's segment length and count (from its duration), closed flag and filter version; an unknown
 * part fails NOT_FOUND (-404), a segment below 1 INVALID_ARGUMENT (-400). The HTTP filter list
 * (/x/dm/filter/rules) serves the cloud filter rules by pages: from cursor, ps at a time (all without ps).
 */
package server

import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import unnamed.DanmakuElem
import unnamed.DmSegConfig
import unnamed.DmSegMobileReply
import unnamed.DmSegMobileRequest
import unnamed.DmViewReply
import unnamed.DmViewRequest

fun StandInService.danmakuEndpoints() {
    val danmaku = data["danmaku"]!!.jsonObject
    val segmentMillis = danmaku["segmentMillis"]!!.jsonPrimitive.long
    fun video(oid: Long) = danmaku["videos"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it["oid"]!!.jsonPrimitive.long == oid }
    fun JsonObject.long(key: String) = this[key]!!.jsonPrimitive.long

    fun <Q : com.google.protobuf.Message, R : com.google.protobuf.Message> method(name: String, request: Q, reply: R) =
        MethodDescriptor.newBuilder(ProtoUtils.marshaller(request), ProtoUtils.marshaller(reply))
            .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("bilibili.community.service.dm.v1.DM/$name").build()

    val segment = ServerCalls.asyncUnaryCall<DmSegMobileRequest, DmSegMobileReply> { request, reply ->
        val video = video(request.oid)
        when {
            video == null -> reply.onError(grpcError(Status.NOT_FOUND, -404, "no danmaku for oid ${request.oid}"))
            request.segmentIndex < 1 -> reply.onError(grpcError(Status.INVALID_ARGUMENT, -400, "invalid segment ${request.segmentIndex}"))
            else -> {
                val range = (request.segmentIndex - 1) * segmentMillis until request.segmentIndex * segmentMillis
                val elems = video["elems"]!!.jsonArray.map { it.jsonObject }.filter { it.long("progress") in range }.map {
                    DanmakuElem.newBuilder().setId(it.long("id")).setProgress(it.long("progress").toInt()).setMode(it["mode"]!!.jsonPrimitive.int)
                        .setFontsize(it["fontsize"]!!.jsonPrimitive.int).setColor(it.long("color").toInt()).setMidHash(it["midHash"]!!.jsonPrimitive.content)
                        .setContent(it["content"]!!.jsonPrimitive.content).setWeight(it["weight"]!!.jsonPrimitive.int)
                        .apply { it["aiWeight"]?.let { weight -> aiWeight = weight.jsonPrimitive.int } }.build()
                }
                reply.onNext(DmSegMobileReply.newBuilder().addAllElems(elems).build())
                reply.onCompleted()
            }
        }
    }
    val view = ServerCalls.asyncUnaryCall<DmViewRequest, DmViewReply> { request, reply ->
        val video = video(request.oid)
        if (video == null) {
            reply.onError(grpcError(Status.NOT_FOUND, -404, "no danmaku for oid ${request.oid}"))
        } else {
            val total = (video.long("duration") + segmentMillis - 1) / segmentMillis
            // This reply carries only the closed flag, the filter version and the segment config,
            // while the real service's DmView reply also holds further fields such as the mask and
            // subtitles.
            reply.onNext(
                DmViewReply.newBuilder().setClosed(video["closed"]!!.jsonPrimitive.boolean).setFilterId(video.long("filterId"))
                    .setDmSeg(DmSegConfig.newBuilder().setPageSize(segmentMillis).setTotal(total)).build()
            )
            reply.onCompleted()
        }
    }
    grpcService(
        ServerServiceDefinition.builder("bilibili.community.service.dm.v1.DM")
            .addMethod(method("DmSegMobile", DmSegMobileRequest.getDefaultInstance(), DmSegMobileReply.getDefaultInstance()), segment)
            .addMethod(method("DmView", DmViewRequest.getDefaultInstance(), DmViewReply.getDefaultInstance()), view)
            .build()
    )

    route("/x/dm/filter/rules") { ex ->
        val params = params(ex)
        val rules = danmaku["filterRules"]!!.jsonArray
        val cursor = params["cursor"]?.toInt() ?: 0
        val page = rules.drop(cursor).take(params["ps"]?.toInt() ?: rules.size)
        val next = cursor + page.size
        respond(ex, 200, """{"code":0,"message":"0","data":{"rules":${JsonArray(page)},"cursor":$next,"has_more":${next < rules.size}}}""")
    }
}
