package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The followed live rooms' screen: the rooms loaded so far, loading and error flags, whether more follow, and the last page loaded. */
data class LiveFollowScreenState(val rooms: List<Any?>, val isLoading: Boolean, val isError: Boolean, val hasMore: Boolean, val page: Int) {
    companion object {
        fun withStatus(state: LiveFollowScreenState, isLoading: Boolean, isError: Boolean) = state.copy(isLoading = isLoading, isError = isError)
    }
}

/** The signed-in account's followed live rooms, a page at a time. */
class LiveFollowSource {
    suspend fun loadPage(page: Int) = RoomApi.followedRooms(page).requireData()
}

/**
 * Loads a page of followed rooms into the view model's state: the first page replaces the rooms,
 * a later one is added after them; the page becomes the view model's page number. A failure ends
 * in the error state.
 */
class LiveFollowPageLoad(val viewModel: LiveFollowViewModel, val page: Int, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        val result = runCatching { viewModel.source.loadPage(page) }
        val loaded = result.getOrNull()
        var value: Any?
        do {
            value = state.value
            val current = value as LiveFollowScreenState
            val next = if (loaded == null) LiveFollowScreenState.withStatus(current, false, true) else {
                val rooms = (if (page == 1) emptyList() else current.rooms) + loaded.items
                LiveFollowScreenState(rooms, false, false, rooms.size < loaded.total, page)
            }
        } while (!state.h(value, next))
        if (loaded != null) viewModel.pageNumber = page
        result.exceptionOrNull()?.let { Logger("LiveFollowViewModel", 0).log(6, { "followed rooms page $page failed" }, it) }
    }
}
