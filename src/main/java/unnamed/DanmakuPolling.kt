package unnamed

import kotlinx.coroutines.CoroutineScope

/** Polls the danmaku view of the video pid, part oid (ResultPollCoroutine); the part's filter version becomes the one in force. */
class DanmakuPollBlock(private val viewModel: DanmakuViewModel, private val pid: Long, private val oid: Long, kind: Int) :
    suspend (CoroutineScope) -> PollResult {
    override suspend fun invoke(scope: CoroutineScope): PollResult =
        viewModel.service.loadPlayback(pid, oid).also { viewModel.repository.config.filterId = it.filterId }
}

/** Brings the cloud filter rules up to date after a poll (kind 2). */
class DanmakuSyncBlock(kind: Int, private val viewModel: DanmakuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.refreshIfChanged()
    }
}

/** The log line of a failed poll. */
class PollErrorMessage(private val error: Throwable, kind: Int) : () -> String {
    override fun invoke() = "danmaku view poll failed: $error"
}

/** The log line of a poll's result. */
class PollResultMessage(kind: Int, private val viewModel: DanmakuViewModel, private val result: PollResult) : () -> String {
    override fun invoke() = "danmaku view: ${result.limit} segments of ${result.timeWindow} ms (generation ${viewModel.generation})"
}

/** The log line of a video whose danmaku is closed (kind 1). */
class DanmakuClosedMessage(private val id: Long, kind: Int) : () -> String {
    override fun invoke() = "danmaku closed for $id"
}
