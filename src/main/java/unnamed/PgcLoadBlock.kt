package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The load of DelayedStateUpdate: the page after the owner's page index, appended to its seasons. */
class PgcLoadBlock(private val owner: PgcViewModel, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = owner.pageIndex + 1
        val result = owner.repository.fetchPage(owner.mode, page)
        owner.pageIndex = page
        owner.mutableState.update { it.copy(seasons = it.seasons + result.list, hasMore = result.hasNext) }
    }
}

/** The log line of a failed load of DelayedStateUpdate. */
class PgcLoadErrorMessage(private val owner: PgcViewModel, private val mode: Int) : () -> String {
    override fun invoke() = "PGC ${owner.mode} page ${owner.pageIndex + 1} failed to load" + if (mode == 0) " (first page)" else ""
}
