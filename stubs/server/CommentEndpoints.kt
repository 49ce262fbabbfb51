/*
 * The stand-in's comments, from data.json's "comments": the comments of each video (oid) whose
 * uploader "uploaders" names, and their replies ("root" names the comment a reply answers), on the
 * web JSON API and on the gRPC Reply service (bilibili.reply.v1.Reply). Comments come newest first or
 * most liked first, replies oldest first, a page at a time; each comment carries its first
 * "previewSize" replies. Likes are kept per account and comment and added to the data's counts; a
 * like without a signed-in account's credentials is refused (-101).
 */
package server

import com.sun.net.httpserver.HttpExchange
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import unnamed.CommentListResponse
import unnamed.CommentRequest
import unnamed.LikeRequest
import unnamed.LikeResponse
import unnamed.ReplyCursor
import unnamed.ReplyGrpc
import unnamed.ReplyItem
import unnamed.ReplyUpper
import unnamed.SortMode
import java.util.concurrent.ConcurrentHashMap

/** The page size of the gRPC lists. */
const val REPLY_GRPC_PAGE_SIZE = 20

class Comment(json: JsonObject) {
    val id = json.getValue("id").jsonPrimitive.long
    val oid = json.getValue("oid").jsonPrimitive.long
    val root = json.getValue("root").jsonPrimitive.long
    val mid = json.getValue("mid").jsonPrimitive.long
    val name = json.getValue("name").jsonPrimitive.content
    val message = json.getValue("message").jsonPrimitive.content
    val ctime = json.getValue("ctime").jsonPrimitive.long
    val like = json.getValue("like").jsonPrimitive.long
}

fun StandInService.commentEndpoints() {
    val settings = data.getValue("comments").jsonObject
    val previewSize = settings.getValue("previewSize").jsonPrimitive.int
    val uploaders = settings.getValue("uploaders").jsonObject.mapValues { it.value.jsonPrimitive.long }
    val all = settings.getValue("replies").jsonArray.map { Comment(it.jsonObject) }
    // Likes are kept only in this in-memory map, so they are lost whenever the process stops; the
    // real service keeps an account's likes.
    val likedBy = ConcurrentHashMap<Long, MutableSet<Long>>()
    fun likes(c: Comment) = c.like + (likedBy[c.id]?.size ?: 0)
    fun comments(oid: Long, hot: Boolean) = all.filter { it.oid == oid && it.root == 0L }
        .sortedWith(if (hot) compareByDescending<Comment> { likes(it) }.thenByDescending { it.ctime } else compareByDescending { it.ctime })
    fun replies(root: Long) = all.filter { it.root == root }.sortedBy { it.ctime }
    fun <T> List<T>.page(offset: Long, size: Int) = drop(offset.coerceIn(0, this.size.toLong()).toInt()).take(size)
    fun upper(oid: Long) = ReplyUpper.newBuilder().setMid(uploaders.getValue(oid.toString())).build()
    fun cursor(offset: Long, count: Int, total: Int) = ReplyCursor.newBuilder().setIsEnd(offset + count >= total).setNext(offset + count).build()

    fun json(c: Comment, preview: Boolean): JsonObject = buildJsonObject {
        put("id", c.id); put("root", c.root); put("mid", c.mid); put("name", c.name); put("message", c.message)
        put("ctime", c.ctime); put("like", likes(c))
        if (preview) put("replies", buildJsonArray { replies(c.id).take(previewSize).forEach { add(json(it, false)) } })
    }
    fun proto(c: Comment, replies: List<Comment>): ReplyItem = ReplyItem.newBuilder().setId(c.id).setOid(c.oid).setRoot(c.root).setMid(c.mid)
        .setName(c.name).setMessage(c.message).setCtime(c.ctime).setLike(likes(c)).addAllReplies(replies.map { proto(it, emptyList()) }).build()
    fun page(ex: HttpExchange, oid: Long, list: List<Comment>, preview: Boolean, counts: Map<String, Int>) {
        val p = params(ex)
        val num = p.getValue("pn").toInt()
        val size = p.getValue("ps").toInt()
        answer(ex, 0, "0", buildJsonObject {
            putJsonObject("page") { put("num", num); put("size", size); counts.forEach { (key, count) -> put(key, count) } }
            put("replies", buildJsonArray { list.page((num - 1L) * size, size).forEach { add(json(it, preview)) } })
            putJsonObject("upper") { put("mid", upper(oid).mid) }
        })
    }

    route("/x/v2/reply/reply") { ex ->
        val p = params(ex)
        val root = all.firstOrNull { it.id == p["root"]?.toLong() && it.oid == p["oid"]?.toLong() && it.root == 0L }
        if (root == null) answer(ex, -404, "no such comment")
        else replies(root.id).let { page(ex, root.oid, it, false, mapOf("count" to it.size)) }
    }
    route("/x/v2/reply/action") { ex ->
        val p = params(ex)
        val uid = account(ex, p)
        val comment = all.firstOrNull { it.id == p["rpid"]?.toLong() && it.oid == p["oid"]?.toLong() }
        when {
            uid == null -> answer(ex, -101, "账号未登录")
            comment == null -> answer(ex, -404, "no such comment")
            p["action"] == "1" -> likedBy.computeIfAbsent(comment.id) { ConcurrentHashMap.newKeySet() }.add(uid).also { answer(ex, 0, "0") }
            else -> likedBy[comment.id]?.remove(uid).also { answer(ex, 0, "0") }
        }
    }
    route("/x/v2/reply") { ex ->
        val p = params(ex)
        val oid = p["oid"]?.toLong()
        if (oid == null || oid.toString() !in uploaders) answer(ex, -404, "no such video")
        else comments(oid, p["sort"] != "0").let { page(ex, oid, it, true, mapOf("count" to it.size, "acount" to all.count { c -> c.oid == oid })) }
    }

    val mainList = ServerCalls.asyncUnaryCall<CommentRequest, CommentListResponse> { request, reply ->
        if (request.oid.toString() !in uploaders) reply.onError(grpcError(Status.NOT_FOUND, -404, "no such video"))
        else {
            val list = comments(request.oid, request.pagination.mode == SortMode.MAIN_LIST_HOT)
            val page = list.page(request.pagination.offset, REPLY_GRPC_PAGE_SIZE)
            reply.onNext(
                CommentListResponse.newBuilder().addAllReplies(page.map { proto(it, replies(it.id).take(previewSize)) })
                    .setCursor(cursor(request.pagination.offset, page.size, list.size)).setUpper(upper(request.oid)).build()
            )
            reply.onCompleted()
        }
    }
    val replyList = ServerCalls.asyncUnaryCall<LikeRequest, LikeResponse> { request, reply ->
        val root = all.firstOrNull { it.id == request.root && it.oid == request.oid && it.root == 0L }
        if (root == null) reply.onError(grpcError(Status.NOT_FOUND, -404, "no such comment"))
        else {
            val list = replies(root.id)
            val page = list.page(request.pagination.offset, REPLY_GRPC_PAGE_SIZE)
            reply.onNext(
                LikeResponse.newBuilder().setRoot(proto(root, page)).setCursor(cursor(request.pagination.offset, page.size, list.size))
                    .setUpper(upper(root.oid)).build()
            )
            reply.onCompleted()
        }
    }
    grpcService(
        ServerServiceDefinition.builder("bilibili.reply.v1.Reply")
            .addMethod(ReplyGrpc.getMainListMethod(), mainList).addMethod(ReplyGrpc.getReplyListMethod(), replyList).build()
    )
}
