/*
 * Runs one danmaku poll for DanmakuViewModel, turning a failure or timeout into PollResult.EMPTY.
 * The result is dropped if the view model's generation has moved away from the generator value
 * given at construction. Otherwise the result updates the time window and limit. It then either
 * marks the stream finished, or resets the repository, restarts the sync job and moves the
 * position flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ResultPollCoroutine(
    private val generator: Int,
    private val viewModel: DanmakuViewModel,
    private val seqId1: Long,
    private val seqId2: Long,
    private val initialSeek: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The poll receives seqId2 and initialSeek, while seqId1 is used only for the final
        // position update.
        val result = runCatching { withTimeout(10000L, DanmakuPollBlock(viewModel, seqId2, initialSeek, 0)) }
            .getOrElse { e ->
                // A timeout falls back to the empty result; other cancellations propagate.
                if (e is CancellationException && e !is TimeoutCancellationException) {
                    throw e
                }
                viewModel.logger.log(5, PollErrorMessage(e, 0), null)
                PollResult.EMPTY
            }
        // Results of a superseded poll are ignored.
        if (generator != viewModel.generation) {
            return
        }
        val timeWindow = result.timeWindow
        // Only a positive window replaces the stored value, so a zero or negative window keeps the
        // previous one.
        if (timeWindow > 0L) {
            viewModel.timeWindow = timeWindow
        }
        // Unlike the time window, the limit is copied with no check, even when it is zero.
        viewModel.limit = result.limit
        // A finished result returns before the repository reset, so no new sync job is launched.
        if (result.finished) {
            viewModel.finished = true
            viewModel.logger.log(4, DanmakuClosedMessage(initialSeek, 1), null)
            return
        }
        viewModel.logger.log(4, PollResultMessage(3, viewModel, result), null)
        viewModel.repository.reset()
        // The previous sync job is cancelled before its replacement is stored, so syncJob refers
        // to only one running DanmakuSyncBlock.
        viewModel.syncJob?.cancel()
        viewModel.syncJob = viewModel.viewModelScope.launch(block = DanmakuSyncBlock(2, viewModel))
        // A negative seqId1 is clamped, so -1 becomes 0 and 42 stays 42.
        viewModel.positionFlow.value = if (seqId1 >= 0L) seqId1 else 0L
    }
}
