/*
 * Holds the screen state for the app's own version and the latest release, each as a LoadState.
 * The version is filled at once; the release is fetched each time refreshTrigger emits, which a
 * StateFlow does once on collection, so one fetch runs at start.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReleaseViewModel(val config: AppConfig) : ViewModel() {

    private val state = MutableStateFlow(
        InitialState(
            currentClientVersion = LoadState.Loading,
            latest = LoadState.Loading
        )
    )
    val stateFlow = ReadOnlyStateFlow(state)

    private val refreshTrigger = MutableStateFlow(0L)

    init {
        viewModelScope.launch { state.update { it.copy(currentClientVersion = LoadState.Success(config.versionName)) } }
        viewModelScope.launch {
            refreshTrigger.collect {
                state.update { it.copy(latest = LoadState.Loading) }
                val latest = try {
                    LoadState.Success(DownloadAlgorithm.fetchLatestRelease())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoadState.Error(e)
                }
                state.update { it.copy(latest = latest) }
            }
        }
    }
    
}
