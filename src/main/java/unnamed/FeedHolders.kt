package unnamed

import androidx.lifecycle.ViewModel
import io.grpc.Metadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The popular feed's holder, paged by number: its state, the page last loaded and its logger. */
class FeedStore(val popularStub: PopularStub, val logger: Logger) {
    val state = MutableStateFlow(FeedState())
    var currentPage = 0

    /** A page of the popular feed (from 1), its videos as entries of kind 1. */
    suspend fun loadPage(page: Int): FeedPage {
        val reply = AppGrpc.call { popularStub.fetchIndex(PopularRequest.newBuilder().setPage(page).setPageSize(PAGE_SIZE).build(), Metadata()) } as PopularReply
        return FeedPage(reply.itemsList.map { FeedEntry(1, it.id, "", it.cover, "", it.title, "", 0, it.author, "", "", it.views) }, reply.hasMore)
    }

    /** Loads page (from 1) and appends its new videos to the state, or sets the error flag. */
    suspend fun load(page: Int) = SuspendTask(3, page, null, this).invokeSuspend(null)

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** A page's load (kind 3: the numbered feed's page index of a FeedStore; 5: the player's page index). */
class PageLoadBlock(private val owner: Any?, private val index: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> (owner as FeedStore).loadPage(index)
        5 -> (owner as PageLoadController).loadPage(index)
        else -> throw IllegalArgumentException("no page load of kind $kind")
    }
}

/** The dynamic feed's holder, paged by cursor: its state, the cursor of the next page and its logger. */
class FeedHolder(val client: DynVideoClient, val logger: Logger) : ViewModel() {
    val state = i49(MutableStateFlow(FeedState()))
    var cursor = FeedCursor()

    /** The dynamic feed's page after the cursor, of pageSize videos, with the cursor that follows it. */
    suspend fun loadPage(pageSize: Long): FeedPage {
        val request = DynVideoRequest.newBuilder().setOffset(cursor.offset).setPageSize(pageSize.toInt()).build()
        val reply = AppGrpc.call { client.fetchDynVideo(request, Metadata()) }
        return FeedPage(
            items = reply.itemsList.map { FeedItem(it.aid, "", it.title, it.duration, it.cover, it.author, "", "", "", "") },
            cursor = FeedCursor(reply.offset, reply.hasMore),
        )
    }

    /** Loads the page after the cursor (10 s at most) and appends it, keeping its cursor, or sets the error flag. */
    @Suppress("UNCHECKED_CAST")
    fun loadMore(pageSize: Long) = ff2.A(sa5.v(this), null, null, SuspendLambdaTask(this, pageSize, null, 6) as suspend CoroutineScope.() -> Unit, 3)
}

/** A cursor feed's page fetch (kind 1: the FeedHolder's page of pageSize videos). */
class PageFetchTask(private val holder: FeedHolder, private val pageSize: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.loadPage(pageSize)
}

/** A list screen's holder: its state, the list's source by id and its logger. */
class ListStateHolder(val fetch: suspend (Long) -> List<*>, val logger: Logger) : ViewModel() {
    val state = i49(MutableStateFlow(ListState()))

    /** Loads the list of an id (30 s at most) into the state, or sets the error flag. */
    @Suppress("UNCHECKED_CAST")
    fun load(id: Long) = ff2.A(sa5.v(this), null, null, SuspendLambdaTask(this, id, null, 2) as suspend CoroutineScope.() -> Unit, 3)
}

/** A list's fetch (kind 1: the ListStateHolder's list of an id). */
class ListFetchTask(private val holder: ListStateHolder, private val id: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.fetch(id)
}
