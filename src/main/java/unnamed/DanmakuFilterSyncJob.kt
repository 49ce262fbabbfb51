/*
 * Runs one load of filter items into owner.state. An isLoading flag, set and cleared by
 * compare-and-set, lets only one run proceed at a time. If the list was empty it fetches up to
 * three pages until at least 24 items are held; otherwise it fetches a single page. An empty page
 * clears hasMore, and a timeout or other error marks loadFailed. The loading flag is always
 * released at the end.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Being a suspend function of CoroutineScope, an instance can be passed where a suspend
 * CoroutineScope.() -> Unit block is expected.
 */
class DanmakuFilterSyncJob(val owner: DanmakuFilterSync) : suspend (CoroutineScope) -> Unit {

    companion object {
        private const val BATCH_SIZE = 24
        private const val INITIAL_MAX_ATTEMPTS = 3
        private const val BACKGROUND_MAX_ATTEMPTS = 1
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val logger = owner.logger
        val state = owner.state
        val initial = state.value
        // Cheap early exit; the loop below repeats the check so a race with another run is still
        // caught.
        if (initial.isLoading) return

        // Atomically mark as running, unless another run marked it first
        while (true) {
            val oldState = state.value
            if (oldState.isLoading) return
            // Setting isLoading and clearing the previous loadFailed in one CAS means only one of
            // two racing runs wins; the loser sees isLoading and returns.
            if (state.compareAndSet(oldState, oldState.copy(isLoading = true, loadFailed = false))) {
                break
            }
        }

        // An empty list is filled with several pages, otherwise a single page is fetched
        val wasEmpty = initial.items.isEmpty()
        // With pages of 5 items and an empty list, the run stops after the third page with 15
        // items, below BATCH_SIZE, because the attempts are used up.
        val maxAttempts = if (wasEmpty) INITIAL_MAX_ATTEMPTS else BACKGROUND_MAX_ATTEMPTS
        var failed = false
        var attempt = 0

        try {
            while (attempt < maxAttempts) {
                // The timeout covers one page, but it ends the whole run and keeps the pages
                // already appended.
                val page = withTimeout(10_000L) { owner.fetchOnce() }
                // The cursor is saved before the emptiness check, so even an empty last page
                // updates it.
                owner.pageCursor = page.cursor
                val items = page.items

                if (items.isEmpty()) {
                    while (true) {
                        val oldState = state.value
                        if (state.compareAndSet(oldState, oldState.copy(hasMore = false))) {
                            break
                        }
                    }
                    break
                }

                while (true) {
                    val oldState = state.value
                    // Items are appended in page order with no duplicate removal; the CAS retry
                    // keeps concurrent edits to other fields.
                    if (state.compareAndSet(oldState, oldState.copy(items = oldState.items + items))) {
                        break
                    }
                }

                attempt++

                if (!wasEmpty || state.value.items.size >= BATCH_SIZE) break
            }
        } catch (e: TimeoutCancellationException) {
            logger.log(6, { "sync filter timed out" }, e)
            failed = true
        } catch (ce: CancellationException) {
            // Cancellation is rethrown, not recorded as a failure, so finally releases the flag
            // with loadFailed false.
            throw ce
        } catch (t: Throwable) {
            logger.log(6, { "sync non-empty filter failed" }, t)
            failed = true
        } finally {
            // Release lock atomically, also when the run is cancelled
            while (true) {
                val oldState = state.value
                if (state.compareAndSet(oldState, oldState.copy(isLoading = false, loadFailed = failed))) {
                    break
                }
            }
        }
    }
}
