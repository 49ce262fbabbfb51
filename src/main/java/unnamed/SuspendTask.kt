/*
 * Runs one of seven coroutine bodies, chosen by state (0 to 5, plus the else branch). Each body
 * casts local1 or local2 to the type it needs and uses local0 as an integer argument, so a
 * mismatched object makes the cast throw ClassCastException. The bodies are: restarting an episode
 * loader; checking an HTTP reply's status; starting a batched producer; loading and merging a feed
 * page; adding danmaku items to a view; playing an episode; and loading a player page. The
 * state-flow updates use compare-and-set retry loops, so a write made by another caller between
 * the read and the set is not lost.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout

/**
 * Runs one of several coroutine bodies, selected by [state].
 */
class SuspendTask(
    private val state: Int,
    private val local0: Int,
    private val local1: Any?,
    private val local2: Any?
) {

    /**
     * value is used only by state 1, where it is an HttpReply, and state 2, where it is an
     * EmitterScope.
     */
    suspend fun invokeSuspend(value: Any?) {
        when (state) {
            0 -> {
                val loadState: EpisodeLoader = local1 as EpisodeLoader
                val requestId: Int = local0

                // Before loadRange runs, the generation is bumped, the previous job in local2 is
                // cancelled, and both id sets are emptied. loadRange therefore starts with no ids
                // marked completed or in flight.
                loadState.generation++
                (local2 as Cancellable).cancel()
                loadState.completedIds.clear()
                loadState.inFlightIds.clear()
                loadState.logger.log(4, IndexMessage(requestId, 2), null)

                loadState.loadRange(requestId)
            }
            1 -> {
                val response: HttpReply = value as HttpReply

                // When the call's expectSuccess attribute is false, the reply is returned without
                // any check.
                if (!(response.call().attributes.get(CallAttributeKeys.expectSuccess) as Boolean)) {
                    ResponseValidation.logger.trace("Skipping default response validation for " + response.call().request().url())
                    return
                }

                val statusCode: Int = response.status().value
                val originCall: HttpCall = response.call()

                // A 204 passes here. A 404 goes on unless this call already carries validateMark.
                if (statusCode < 300 || originCall.attributes.contains(ResponseValidation.validateMark)) {
                    return
                }

                // The saved copy is marked before its response is read, so validating that copy
                // again returns at the check above.
                val exceptionCall: HttpCall = originCall.save()
                exceptionCall.attributes.put(ResponseValidation.validateMark, Unit)
                val exceptionResponse: HttpReply = exceptionCall.response()
                // A body that cannot be decoded is replaced by placeholder text, so the exception
                // is still built.
                val exceptionResponseText: String = try {
                    exceptionResponse.readText(Charsets.UTF_8)
                } catch (_: BodyDecodingException) {
                    "<body failed decoding>"
                }

                // For example, 302 gives kind 1, 404 gives kind 0 and 503 gives kind 2. Codes of
                // 600 or more fall to the plain BadResponseException, because anything below 300
                // has already returned.
                val exception: BadResponseException = when {
                    300 <= statusCode && statusCode < 400 -> StatusRangeException(exceptionResponse, exceptionResponseText, 1)
                    400 <= statusCode && statusCode < 500 -> StatusRangeException(exceptionResponse, exceptionResponseText, 0)
                    500 <= statusCode && statusCode < 600 -> StatusRangeException(exceptionResponse, exceptionResponseText, 2)
                    else -> BadResponseException(exceptionResponse, exceptionResponseText)
                }

                ResponseValidation.logger.trace("Default response validation for " + response.call().request().url() + " failed with " + exception)
                throw exception
            }
            2 -> {
                val scope: EmitterScope = value as EmitterScope
                val consumer: PagerController = local2 as PagerController
                val producerScope: ProducerBlock = ProducerBlock(0, scope, consumer)
                // The executor is read from the consumer's current pager config when this body
                // runs.
                val function: TaskExecutor = (consumer.config.value as PagerConfig).executor

                runBatched(producerScope, local0, 100, function)
            }
            3 -> {
                val store: FeedStore = local2 as FeedStore
                val offset: Int = local0
                val state: MutableStateFlow<FeedState> = store.state
                val result: Result<FeedPage> = runCatching {
                    // A timeout after 10 seconds becomes a failed Result rather than escaping.
                    withTimeout(10000L, PageLoadBlock(store, offset, null, 3)) as FeedPage
                }

                result.onSuccess { pageData ->
                    store.currentPage = offset
                    var previous: FeedState

                    // Each retry rebuilds the merge from the latest state, so items added by
                    // another writer are not dropped.
                    do {
                        previous = state.value
                        val existingIds: LinkedHashSet<Long> = LinkedHashSet()

                        for (item: FeedItem in previous.items) {
                            existingIds.add(item.id)
                        }

                        val items: MutableList<FeedItem> = ArrayList()

                        for (element: FeedEntry in pageData.entries) {
                            // Only entries of type 1 are kept. add returns false for an id that is
                            // already present, which also removes duplicates within the page. For
                            // example, with previous ids {5} and entries 5, 7, 7, only one 7 is
                            // added.
                            if (element.type != 1 || !existingIds.add(element.id)) continue
                            // A blank cover or title falls back to the entry's fallback field.
                            val cover: String = if (element.cover.isBlank()) element.fallbackCover else element.cover
                            val title: String = if (element.title.isBlank()) element.fallbackTitle else element.title

                            items.add(
                                FeedItem(
                                    element.id,
                                    element.bvid,
                                    title,
                                    element.duration,
                                    cover,
                                    element.author,
                                    element.label,
                                    element.subtitle,
                                    formatCount(element.views),
                                    ""
                                )
                            )
                        }

                        val combinedItems: List<FeedItem> = previous.items + items
                        // A page that adds nothing new stops paging, even if the server reports
                        // more.
                        val hasMorePages: Boolean = pageData.hasMore && items.isNotEmpty()
                        var pageSize: Int = pageData.total
                        // A total of zero or less keeps the previous total.
                        if (pageSize <= 0) {
                            pageSize = previous.total
                        }
                    } while (!state.compareAndSet(previous, FeedState(combinedItems, false, false, hasMorePages, pageSize)))
                }

                val error: Throwable? = result.exceptionOrNull()

                if (error != null) {
                    // TimeoutCancellationException is itself a CancellationException, so it is
                    // excluded here. A timeout is treated as a load error, while any other
                    // cancellation propagates.
                    if (error is CancellationException && error !is TimeoutCancellationException) throw error
                    store.logger.log(5, StaticMessage(22), error)

                    while (true) {
                        val previous: FeedState = state.value
                        // Only the two flags change; the items already loaded are kept.
                        val nextState: FeedState = previous.copy(isLoading = false, hasError = true)
                        if (state.compareAndSet(previous, nextState)) break
                    }
                }
            }
            4 -> {
                val ep: Int = local0
                // A failed fetch adds nothing and is neither logged nor rethrown.
                val result: Result<DanmakuList?> = runCatching {
                    DanmakuApi.fetch(ep).data as DanmakuList?
                }
                val batch: DanmakuView = local2 as DanmakuView

                result.onSuccess { list ->
                    val entries: List<DanmakuItem>? = list?.items
                    // A null list or a null items field adds nothing.
                    if (entries != null) {
                        for (element: DanmakuItem in entries) {
                            batch.addDanmaku(1, 16777215, element.progress, element.content)
                        }
                    }
                }
            }
            5 -> {
                val repository: PlaybackRepository = local1 as PlaybackRepository
                val item: EpisodeEntry? = local2 as EpisodeEntry?
                val episodeId: Int = local0

                repository.playEpisode(item, episodeId)
            }
            else -> {
                val index: Int = local0
                val player: PageLoadController = local2 as PageLoadController
                val state: MutableStateFlow<PlayerUiState> = player.uiState

                // Loading is flagged and any earlier error is cleared before the request starts.
                while (true) {
                    val previous: PlayerUiState = state.value
                    val nextState: PlayerUiState = previous.copy(isLoading = true, hasError = false, errorMessage = "")
                    if (state.compareAndSet(previous, nextState)) break
                }

                val result: Result<Any?> = runCatching {
                    // The load is limited to 15 seconds; a timeout takes the error path below.
                    withTimeout(15000L, PageLoadBlock(player, index, null, 5))
                }
                val error: Throwable? = result.exceptionOrNull()

                if (error != null) {
                    if (error is CancellationException && error !is TimeoutCancellationException) throw error
                    player.logger.log(6, IndexMessage(index, 3), error)

                    while (true) {
                        val previous: PlayerUiState = state.value
                        // A fixed fallback text is used when the error has no localized message.
                        val nextState: PlayerUiState = previous.copy(hasError = true, errorMessage = error.localizedMessage ?: "加载失败")
                        if (state.compareAndSet(previous, nextState)) break
                    }
                }

                // The loading flag is cleared after both success and a logged failure.
                while (true) {
                    val previous: PlayerUiState = state.value
                    val nextState: PlayerUiState = previous.copy(isLoading = false)
                    if (state.compareAndSet(previous, nextState)) break
                }
            }
        }
    }
}
