package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/** A comment or reply of a video ([oid]); [isUpper] when the video's uploader wrote it. An id <= 0 marks a bad entry. */
data class CommentEntry(
    val id: Long,
    val oid: Long,
    val root: Long,
    val mid: Long,
    val name: String,
    val message: String,
    val ctime: Long,
    val like: Long,
    val isUpper: Boolean,
) {
    companion object {
        /** From a web reply object; a missing field reads as 0 or empty. */
        fun fromJson(json: JsonObject, oid: Long, upperMid: Long): CommentEntry {
            val mid = getLongOrNull(json, "mid") ?: 0L
            return CommentEntry(
                getLongOrNull(json, "id") ?: 0L, oid, getLongOrNull(json, "root") ?: 0L, mid,
                (json["name"] as? JsonPrimitive)?.contentOrNull ?: "", (json["message"] as? JsonPrimitive)?.contentOrNull ?: "",
                getLongOrNull(json, "ctime") ?: 0L, getLongOrNull(json, "like") ?: 0L, mid != 0L && mid == upperMid,
            )
        }

        fun fromProto(reply: ReplyItem, oid: Long, upperMid: Long) = CommentEntry(
            reply.id, oid, reply.root, reply.mid, reply.name, reply.message, reply.ctime, reply.like, reply.mid != 0L && reply.mid == upperMid,
        )
    }
}

/**
 * A page of comments (or of a comment's replies): its entries, its number, the total count, whether
 * more follow and the offset of the next one (App), and up to three reply previews per comment id.
 */
data class CommentPage(
    val entries: List<CommentEntry>,
    val page: Int,
    val total: Int,
    val hasMore: Boolean,
    val next: Long? = null,
    val subReplies: Map<Long, Collection<CommentEntry>> = emptyMap(),
)

/** The number under [key], or null when it is missing or no number. */
fun getLongOrNull(json: JsonObject, key: String): Long? = (json[key] as? JsonPrimitive)?.longOrNull
