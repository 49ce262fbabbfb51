/*
 * The stand-in's feeds, from the data under "dynamic", "rcmd" and "search":
 * - the dynamic feed by cursor, on gRPC (bilibili.app.dynamic.v2.Dynamic/DynVideo) and as web JSON
 *   (each item's author block): a page starts after the item whose id is the offset (the first
 *   page without one), and its offset is the id of its last item;
 * - the home recommendation as JSON pages (fresh_idx from 1, ps items), for the signed-in account
 *   (DedeUserID cookie, else 0);
 * - the search's media results with their episodes, by keyword in the title.
 * A page size outside 1..20, a page below 1 or an unknown offset fails (INVALID_ARGUMENT, -400).
 */
package server

import com.sun.net.httpserver.HttpExchange
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import unnamed.DynVideoItem
import unnamed.DynVideoReply
import unnamed.DynVideoRequest

const val FEED_MAX_PAGE_SIZE = 20

/** A page of the dynamic feed after [offset]: its items, the next offset and whether more follow; null for an unknown offset. */
fun StandInService.dynamicPage(offset: String, pageSize: Int): Triple<List<JsonObject>, String, Boolean>? {
    val items = data.getValue("dynamic").jsonArray.map { it.jsonObject }
    val from = if (offset.isEmpty()) 0 else items.indexOfFirst { it.getValue("dyn_id").jsonPrimitive.content == offset } + 1
    if (from == 0 && offset.isNotEmpty()) return null
    val page = items.drop(from).take(pageSize)
    return Triple(page, page.lastOrNull()?.getValue("dyn_id")?.jsonPrimitive?.content ?: offset, from + page.size < items.size)
}

fun StandInService.feedEndpoints() {
    fun answer(ex: HttpExchange, data: JsonObject?) =
        if (data == null) respond(ex, 200, """{"code":-400,"message":"invalid page"}""")
        else respond(ex, 200, buildJsonObject { put("code", 0); put("message", "0"); put("data", data) }.toString())
    fun pageSize(params: Map<String, String>, key: String) = params[key]?.toIntOrNull()?.takeIf { it in 1..FEED_MAX_PAGE_SIZE }

    val dynVideo = MethodDescriptor.newBuilder(ProtoUtils.marshaller(DynVideoRequest.getDefaultInstance()), ProtoUtils.marshaller(DynVideoReply.getDefaultInstance()))
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName("bilibili.app.dynamic.v2.Dynamic/DynVideo")
        .build()
    val handler = ServerCalls.asyncUnaryCall<DynVideoRequest, DynVideoReply> { request, reply ->
        val page = dynamicPage(request.offset, request.pageSize).takeIf { request.pageSize in 1..FEED_MAX_PAGE_SIZE }
        if (page == null) {
            reply.onError(grpcError(Status.INVALID_ARGUMENT, -400, "invalid page after '${request.offset}' of size ${request.pageSize}"))
        } else {
            reply.onNext(DynVideoReply.newBuilder().setOffset(page.second).setHasMore(page.third).addAllItems(page.first.map {
                val author = it.getValue("author").jsonObject
                DynVideoItem.newBuilder().setDynId(it.getValue("dyn_id").jsonPrimitive.content).setAid(it.getValue("aid").jsonPrimitive.long)
                    .setTitle(it.getValue("title").jsonPrimitive.content).setCover(it.getValue("cover").jsonPrimitive.content)
                    .setAuthor(author.getValue("name").jsonPrimitive.content).setDuration(it.getValue("duration").jsonPrimitive.int)
                    .setPubTs(author.getValue("pub_ts").jsonPrimitive.long).build()
            }).build())
            reply.onCompleted()
        }
    }
    grpcService(ServerServiceDefinition.builder("bilibili.app.dynamic.v2.Dynamic").addMethod(dynVideo, handler).build())

    route("/x/polymer/web-dynamic/v1/feed/all") { ex ->
        val params = params(ex)
        val page = pageSize(params, "page_size")?.let { dynamicPage(params["offset"] ?: "", it) }
        answer(ex, page?.let { (items, offset, hasMore) ->
            buildJsonObject {
                putJsonArray("items") {
                    items.forEach { item ->
                        add(buildJsonObject { put("id_str", item.getValue("dyn_id")); putJsonObject("modules") { put("module_author", item.getValue("author")) } })
                    }
                }
                put("offset", offset)
                put("has_more", hasMore)
            }
        })
    }
    route("/x/web-interface/index/top/feed/rcmd") { ex ->
        val params = params(ex)
        val rcmd = data.getValue("rcmd").jsonObject
        val size = pageSize(params, "ps")
        val index = params["fresh_idx"]?.toIntOrNull()?.takeIf { it >= 1 }
        val mid = ex.requestHeaders.getFirst("Cookie")?.split(';')?.map { it.trim().split('=', limit = 2) }
            ?.firstOrNull { it[0] == "DedeUserID" }?.getOrNull(1)?.toLongOrNull() ?: 0L
        answer(ex, if (size == null || index == null) null else buildJsonObject {
            rcmd["floor_info"]?.let { put("floor_info", it) }
            putJsonArray("item") { rcmd.getValue("items").jsonArray.drop((index - 1) * size).take(size).forEach { add(it) } }
            put("mid", mid)
            put("preload_expose_pct", rcmd.getValue("preload_expose_pct"))
            put("preload_floor_expose_pct", rcmd.getValue("preload_floor_expose_pct"))
        })
    }
    route("/x/web-interface/search/type") { ex ->
        val keyword = params(ex)["keyword"].orEmpty()
        answer(ex, buildJsonObject {
            putJsonArray("result") {
                data.getValue("search").jsonArray.filter { keyword.isNotBlank() && it.jsonObject.getValue("title").jsonPrimitive.content.contains(keyword, true) }.forEach { add(it) }
            }
        })
    }
}
