/*
 * Runs one of two load passes on the PgcViewModel's state flow: mode 0 is an initial load marked
 * by isLoading, and any other mode is a refresh marked by isRefreshing and refreshFailed. Each
 * pass raises its flag, runs PgcLoadBlock with a 10-second timeout, logs any failure at level 6
 * and then lowers the flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

class DelayedStateUpdate(private val owner: PgcViewModel, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = owner.mutableState
        when (mode) {
            0 -> {
                mutableState.update { it.copy(isLoading = true) }
                // runCatching catches whatever the block throws, including the timeout, and
                // exceptionOrNull gives null when the load succeeds.
                val e = runCatching { withTimeout(10000L, PgcLoadBlock(owner, 0)) }.exceptionOrNull()
                if (e != null) {
                    // A timeout is logged like any other failure; other cancellations propagate.
                    if (e is CancellationException && e !is TimeoutCancellationException) {
                        throw e
                    }
                    owner.eventLog.log(6, PgcLoadErrorMessage(owner, 0), e)
                }
                // This runs after a success or a logged failure, so isLoading ends false in both
                // cases.
                mutableState.update { it.copy(isLoading = false) }
            }
            else -> {
                // refreshFailed is cleared at the start so that an earlier failure does not carry
                // over into this attempt.
                mutableState.update { it.copy(isRefreshing = true, refreshFailed = false) }
                val e = runCatching { withTimeout(10000L, PgcLoadBlock(owner, 1)) }.exceptionOrNull()
                if (e != null) {
                    if (e is CancellationException && e !is TimeoutCancellationException) {
                        throw e
                    }
                    owner.eventLog.log(6, PgcLoadErrorMessage(owner, 1), e)
                    // Only a failed or timed-out refresh sets this flag; a successful refresh
                    // leaves it false.
                    mutableState.update { it.copy(refreshFailed = true) }
                }
                mutableState.update { it.copy(isRefreshing = false) }
            }
        }
    }
}
