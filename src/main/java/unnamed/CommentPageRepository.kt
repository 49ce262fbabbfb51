/*
 * Loads pages of comments and their replies over one of two transports, and sends comment likes.
 * The web path passes the parsed JSON object to buildCommentPage, which turns the "replies" array
 * into CommentEntry values, drops ids that are zero, negative or repeated, attaches up to three
 * sub-reply previews per root, and derives the total, page number and hasMore from the "page"
 * object. The app path uses a stub from createReplyStub to send a gRPC request at an offset of 20
 * replies per page, applies the same id filtering to proto replies, and takes hasMore and the next
 * cursor from the response cursor instead of from counts. setCommentLike chooses the web or app
 * credentials from AccountStore according to the transport.
 */
package unnamed

import io.grpc.CallOptions
import io.grpc.Metadata
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class CommentPageRepository(
    val config: AccountStore,
    val clientFactory: ClientFactory,
) {
    companion object {
        /**
         * Missing or mistyped fields never throw here: they fall back to an empty list, zero, the
         * caller's page number or a page size of 20, and every entry is built with the same
         * upperMid.
         */
        fun buildCommentPage(
            json: JsonObject,
            oid: Long,
            page: Int,
            isReplyDetail: Boolean
        ): CommentPage {
            val pageInfo = json.get("page") as? JsonObject
            val replies = json.get("replies") as? JsonArray
            // Counts raw reply objects before any id filtering, so hasMore can still be true when
            // every entry on the page is later dropped.
            val replyCount = replies?.count { it is JsonObject } ?: 0
            val upper = json.get("upper") as? JsonObject
            // Stays 0 when "upper" is absent or has no "mid".
            var upperMid = 0L
            if (upper != null) {
                upperMid = getLongOrNull(upper, "mid") ?: 0L
            }
            // Each entry is kept next to its raw JSON so the preview step can read that reply's
            // nested "replies" array.
            val entryPairs: List<Pair<JsonObject, CommentEntry>>
            if (replies != null) {
                val list = ArrayList<JsonObject>()
                for (element in replies) {
                    val reply = element as? JsonObject
                    if (reply != null) {
                        list.add(reply)
                    }
                }
                val pairs = ArrayList<Pair<JsonObject, CommentEntry>>(list.size)
                val cursor2 = list.iterator()

                while (cursor2.hasNext()) {
                    val reply = cursor2.next()
                    pairs.add(Pair(reply, CommentEntry.fromJson(reply, oid, upperMid)))
                }
                entryPairs = pairs
            } else {
                entryPairs = emptyList()
            }
            val entries = ArrayList<CommentEntry>(entryPairs.size)
            val cursor3 = entryPairs.iterator()
            while (cursor3.hasNext()) {
                entries.add(cursor3.next().second)
            }
            val validEntries = ArrayList<CommentEntry>()
            val cursor4 = entries.iterator()
            while (cursor4.hasNext()) {
                val entry = cursor4.next()
                // Order is preserved and the first occurrence of an id wins, e.g. ids 5, 0, 7, 5
                // give 5, 7.
                if (entry.id > 0L) {
                    validEntries.add(entry)
                }
            }
            val hashSet = HashSet<Long>()
            val uniqueEntries = ArrayList<CommentEntry>()
            val cursor5 = validEntries.iterator()
            while (cursor5.hasNext()) {
                val entry = cursor5.next()
                if (hashSet.add(entry.id)) {
                    uniqueEntries.add(entry)
                }
            }
            // Up to three distinct sub-replies per root comment
            val map: Map<Long, Collection<CommentEntry>> = if (isReplyDetail) emptyMap() else buildMap {
                // Walks entryPairs, not uniqueEntries, so a root id that repeats in the response
                // is visited again, and a later non-empty preview replaces the earlier one; a root
                // with no usable children gets no key.
                val cursor6 = entryPairs.iterator()
                while (cursor6.hasNext()) {
                    val pair = cursor6.next()
                    val reply = pair.first
                    val rootId = pair.second.id
                    if (rootId > 0L) {
                        val children = reply.get("replies") as? JsonArray
                        val childObjects = ArrayList<JsonObject>()
                        if (children != null) {
                            for (element in children) {
                                val child = element as? JsonObject
                                if (child != null) {
                                    childObjects.add(child)
                                }
                            }
                        }
                        val childEntries = ArrayList<CommentEntry>()
                        val cursor7 = childObjects.iterator()
                        while (cursor7.hasNext()) {
                            childEntries.add(CommentEntry.fromJson(cursor7.next(), oid, upperMid))
                        }
                        val validChildren = ArrayList<CommentEntry>()
                        val cursor8 = childEntries.iterator()
                        while (cursor8.hasNext()) {
                            val child = cursor8.next()
                            val childId = child.id
                            // A child whose id is not positive, or equals its own root's id, is
                            // skipped.
                            if (childId > 0L && childId != rootId) {
                                validChildren.add(child)
                            }
                        }
                        val hashSet2 = HashSet<Long>()
                        val uniqueChildren = ArrayList<CommentEntry>()
                        val cursor9 = validChildren.iterator()
                        while (cursor9.hasNext()) {
                            val child = cursor9.next()
                            if (hashSet2.add(child.id)) {
                                uniqueChildren.add(child)
                            }
                        }
                        // Deduplication happens before the cut, so children 9, 9, 10, 11, 12 give
                        // the preview 9, 10, 11.
                        val preview = uniqueChildren.take(3)
                        if (preview.isNotEmpty()) {
                            put(rootId, preview)
                        }
                    }
                }
            }
            var total = 0L

            // Reply-detail pages take "count"; main lists prefer "acount" when it is present and
            // fall back to "count"; with no page object the total stays 0.
            if (isReplyDetail) {
                if (pageInfo != null) {
                    total = getLongOrNull(pageInfo, "count") ?: 0L
                }
            } else if (pageInfo == null || getLongOrNull(pageInfo, "acount") == null) {
                if (pageInfo != null) {
                    total = getLongOrNull(pageInfo, "count") ?: 0L
                }
            } else {
                total = getLongOrNull(pageInfo, "acount") ?: 0L
            }
            var pageNum = page
            if (pageInfo != null) {
                val numFromServer = getLongOrNull(pageInfo, "num")
                if (numFromServer != null) {
                    // A server page number that is zero or negative is ignored, and the caller's
                    // page is kept.
                    val num = numFromServer.toInt()
                    if (num > 0) {
                        pageNum = num
                    }
                }
            }
            val size = if (pageInfo != null) {
                val sizeFromServer = getLongOrNull(pageInfo, "size")
                if (sizeFromServer != null) {
                    val size = sizeFromServer.toInt()
                    if (size > 0) {
                        size
                    } else {
                        20
                    }
                } else {
                    20
                }
            } else {
                20
            }
            // The total is clamped to Int.MAX_VALUE. hasMore requires at least one reply object,
            // plus either an unknown total or pageNum * size below the total, computed in Long:
            // page 3, size 20, total 65 gives 60 < 65, so true; a total of 60 gives false.
            return CommentPage(
                uniqueEntries,
                pageNum,
                (if (total > Int.MAX_VALUE) Int.MAX_VALUE.toLong() else total).toInt(),
                replyCount > 0 && (total <= 0L || ((pageNum.toLong() * size.toLong()) < total)),
                subReplies = map
            )
        }
    }

    /**
     * Web fetches 20 replies per page. App fetches from the offset of the page's first reply (20 a
     * page), and takes paging state from the response cursor.
     */
    suspend fun fetchCommentPage(oid: Long, sort: Int, page: Int, pageType: Transport): CommentPage? {
        when (pageType) {
            Transport.Web -> {
                val response = Api.fetchMainReplies(oid, sort, page, 20)
                // The cast throws if data() is not a JsonObject. Passing false builds previews and
                // lets "acount" set the total.
                return buildCommentPage(response.data() as JsonObject, oid, page, false)
            }
            Transport.App -> {
                // A failed stub creation throws IllegalStateException here, so this path throws
                // rather than returning null.
                val appStub = createReplyStub() ?: error("App gRPC reply stub is not initialized")
                // Page 3 gives an offset of 40. A sort of 0 selects time order, and any other
                // value selects hot order.
                val pagination = Pagination.newBuilder()
                    .setOffset((page - 1) * 20L)
                    .setMode(if (sort == 0) SortMode.MAIN_LIST_TIME else SortMode.MAIN_LIST_HOT)
                    .build()
                val request = CommentRequest.newBuilder()
                    .setOid(oid)
                    .setType(1L)
                    .setPagination(pagination)
                    .build()
                val response = appStub.mainList(request, Metadata()) as CommentListResponse?
                    ?: error("App gRPC reply stub is not initialized")
                // Uses the same rules as the JSON path: positive ids only, first occurrence kept.
                val entries = response.repliesList
                    .map { CommentEntry.fromProto(it, oid, response.upper.mid) }
                    .filter { it.id > 0L }
                    .distinctBy { it.id }
                // The next cursor is only passed on while the cursor is not at its end.
                val hasMore = !response.cursor.isEnd
                val next = if (!response.cursor.isEnd) response.cursor.next else null
                val upperMid = response.upper.mid
                // Each root is rebuilt with fromProto to read its id, and its previews follow the
                // JSON rules: positive, not the root itself, distinct, first three.
                val subReplies = buildMap<Long, Collection<CommentEntry>> {
                    for (reply in response.repliesList) {
                        val rootId = CommentEntry.fromProto(reply, oid, upperMid).id
                        if (rootId > 0L) {
                            val preview = reply.repliesList
                                .map { CommentEntry.fromProto(it, oid, upperMid) }
                                .filter { it.id > 0L && it.id != rootId }
                                .distinctBy { it.id }
                                .take(3)
                            if (preview.isNotEmpty()) {
                                put(rootId, preview)
                            }
                        }
                    }
                }
                // This path has no total, so 0 is passed, and the page number is the caller's.
                return CommentPage(entries, page, 0, hasMore, next, subReplies)
            }
        }
    }

    suspend fun fetchCommentPageForward(oid: Long, root: Long, page: Int, pageType: Transport): CommentPage? {
        when (pageType) {
            // true skips previews and takes the total from "count".
            Transport.Web -> return buildCommentPage(Api.fetchSubReplies(oid, root, page, 20).data() as JsonObject, oid, page, true)
            Transport.App -> {
                val appStub = createReplyStub() ?: error("App gRPC reply stub is not initialized")
                val pagination = Pagination.newBuilder()
                    .setOffset((page - 1) * 20L)
                    .build()
                // The root id is sent both as root and as parent, and the pagination carries only
                // an offset, with no sort mode.
                val request = LikeRequest.newBuilder()
                    .setOid(oid)
                    .setType(1L)
                    .setRoot(root)
                    .setParent(root)
                    .setPagination(pagination)
                    .build()
                val response = appStub.replyList(request, Metadata()) as LikeResponse?
                    ?: error("App gRPC reply stub is not initialized")
                // Replies come from response.root, and the root comment itself is excluded from
                // its own reply list.
                val entries = response.root.repliesList
                    .map { CommentEntry.fromProto(it, oid, response.upper.mid) }
                    .filter { it.id > 0L && it.id != root }
                    .distinctBy { it.id }
                val hasMore = !response.cursor.isEnd
                val next = if (!response.cursor.isEnd) response.cursor.next else null
                // No sub-reply previews are passed for a reply list.
                return CommentPage(entries, page, 0, hasMore, next)
            }
        }
    }

    /**
     * A new stub is created on each call, and any exception from the channel or the constructor
     * becomes null.
     */
    fun createReplyStub(): ReplyStub? {
        return runCatching {
            ReplyStub(clientFactory.channel(), CallOptions.DEFAULT)
        }.getOrNull()
    }

    /**
     * Exactly one of the two credentials is sent and the other is null. Returns Unit on success,
     * or null after logging on failure.
     */
    suspend fun setCommentLike(oid: Long, replyId: Long, like: Boolean, pageType: Transport): Unit? {
        val webAuth = config.webAuth
        val webParam = if (pageType == Transport.Web) webAuth else null
        val appAuth = config.appAuth
        val appParam = if (pageType == Transport.App) appAuth else null
        val pair = Api.likeComment(oid, replyId, like, webParam, appParam)
        if (!(pair.first as Boolean)) {
            val message = pair.second as CharSequence
            // A blank server message is replaced by a fixed fallback text.
            FailureLogger.log(if (message.isBlank()) "\u8bc4\u8bba\u70b9\u8d5e\u5931\u8d25" else message)
            return null
        }
        return Unit
    }
}
