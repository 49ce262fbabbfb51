/*
 * Holds the live-follow screen state and starts loading when the state is not already loading.
 * Each state change rereads the value and retries until h accepts the replacement, then refresh
 * launches a LiveFollowPageLoad for the next page.
 */
package unnamed

import androidx.lifecycle.ViewModel

class LiveFollowViewModel(
    val source: LiveFollowSource
) : ViewModel() {

    val screenRoute = ScreenRoute("LiveFollowScreen", 0)

    val state: i49 = et0.j(LiveFollowScreenState(emptyList(), false, false, true, 0))

    val stateFlow = ol7(state)

    var pageNumber = 0

    init {
        val stateValue = state.value as LiveFollowScreenState
        // In this case the page counter is reset and the state is replaced with a fresh one before
        // the first refresh.
        if (!stateValue.isLoading) {
            pageNumber = 0
            var value: Any?
            do {
                value = state.value
            } while (!state.h(value, LiveFollowScreenState(emptyList(), true, false, true, 0)))

            refresh()
        }
    }

    fun refresh() {
        // With pageNumber at 0 this requests page 1; pageNumber itself is not changed here.
        val page = pageNumber + 1
        var value: Any?
        do {
            value = state.value
        } while (!state.h(value, LiveFollowScreenState.withStatus(value as LiveFollowScreenState, true, false)))

        ff2.A(sa5.v(this), null, null, LiveFollowPageLoad(this, page, null, 3), 3)
    }
}
