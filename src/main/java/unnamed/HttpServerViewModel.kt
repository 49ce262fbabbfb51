/*
 * Publishes HTTP server screen state as a flow that starts with an empty string, no items and
 * false. On creation it launches two HttpServerTask coroutines on the IO dispatcher, and on clear
 * it closes the repository connection and logs a command message.
 */
package unnamed

import android.app.Application

class HttpServerViewModel(
    application: Application,
    val repository: Repository,
    val settings: AppSettings,
) : ApplicationViewModel(application) {
    val stateFlow: MutableValueFlow = ValueFlows.mutableOf(HttpServerUiState("", EmptyItems.INSTANCE, false))
    val uiState: ReadOnlyValueFlow = ReadOnlyValueFlow(stateFlow)

    init {
        val scope = ViewModelScopes.scopeOf(this)
        val dispatcher = IoDispatcher.INSTANCE
        CoroutineSupport.launch(scope, dispatcher, null, HttpServerTask(this, null, 2), 2)
        CoroutineSupport.launch(ViewModelScopes.scopeOf(this), dispatcher, null, HttpServerTask(this, null, 1), 2)
    }

    override fun onCleared() {
        val repo = repository
        val connection = repo.connection
        if (connection != null) {
            connection.close(1000L, 2000L)
        }
        // The connection fields are cleared even when no connection was open.
        repo.connection = null
        repo.connectionState = null
        val messages = repo.messages
        val command = CommandMessage(2)
        messages.log(4, command, null)
    }
}
