/*
 * Refreshes part of viewModel.state according to mode. Mode 0 queries the repository's database
 * and stores the list as model. Any other mode fetches project info under a 10-second timeout and
 * sets projectInfo along with the loading and failure flags. Errors are logged at level 5.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

suspend fun RefreshStateCoroutine(viewModel: ProjectViewModel, scope: CoroutineScope, mode: Int) {
    val state = viewModel.state
    when (mode) {
        0 ->
            runCatching {
                performQuery(QueryCallback(13), viewModel.repository.dao.database, true, false) as List<*>
            }.onSuccess { list ->
                state.update { it.copy(model = list) }
            }.onFailure { e ->
                viewModel.logger.log(5, { e.toString() }, null)
            }
        else ->
            runCatching {
                withTimeout(10000L) { fetchProjectInfo(viewModel) } as List<*>
            }.onSuccess { list ->
                state.update { it.copy(projectInfo = list, isLoading = false, loadFailed = false) }
                viewModel.logger.log(4, { list.toString() }, null)
            }.onFailure { e ->
                // 超时以外的取消继续向上抛出
                if (e is CancellationException && e !is TimeoutCancellationException) {
                    // Rethrowing lets outer cancellation stop the coroutine, while a timeout is
                    // handled as a failed load.
                    throw e
                }
                viewModel.logger.log(5, { e.toString() }, null)
                state.update { it.copy(isLoading = false, loadFailed = true) }
            }
    }
}
