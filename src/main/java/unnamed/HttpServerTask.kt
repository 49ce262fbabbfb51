package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The HTTP server screen's state: the server's address, its log files, and whether it runs. */
data class HttpServerUiState(val address: String, val logs: List<LogItem>, val running: Boolean)

/**
 * The HTTP server screen's tasks: mode 2 starts the server on the host and port of the settings;
 * mode 1 publishes the server's address, with the log files, into the screen's state.
 */
class HttpServerTask(val viewModel: HttpServerViewModel, completion: Continuation<*>?, val mode: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        if (mode == 2) {
            repository.start(viewModel.settings.logServerHost, viewModel.settings.logServerPort)
        } else {
            repository.connectionState?.collect { address ->
                viewModel.stateFlow.value = HttpServerUiState(address, repository.logItems(), address.isNotEmpty())
            }
        }
    }
}

/** The HTTP server screen's log lines by mode: 2 when the server stops. */
class CommandMessage(val mode: Int) : () -> String {
    override fun invoke() = if (mode == 2) "HTTP server stopped" else "HTTP server"
}
