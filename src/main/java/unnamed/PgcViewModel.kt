/*
 * Keeps a PGC list's UI state in a MutableStateFlow and exposes it read-only. Both init and reset
 * launch the initial load and then ask for the next page. reset first sets pageIndex to zero and
 * restores a fresh PgcUiState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PgcViewModel(
    val repository: PgcRepository
) : ViewModel() {

    /**
     * The page counter, which reset sets back to zero.
     */
    var pageIndex = 0
    val eventLog = Logger("PgcViewModel", 0)
    val mutableState = MutableStateFlow(PgcUiState())
    val state: StateFlow<PgcUiState> = mutableState.asStateFlow()
    var mode = PgcCategory.Anime

    init {
        loadInitialPage()
        loadNextPage()
    }

    fun loadInitialPage() {
        viewModelScope.launch(block = DelayedStateUpdate(this, 0))
    }

    fun loadNextPage() {
        val value = mutableState.value
        // Only page forward while idle and more pages remain.
        if (!value.isLoading && value.hasMore) {
            viewModelScope.launch(block = DelayedStateUpdate(this, 1))
        }
    }

    fun reset() {
        pageIndex = 0
        // The state is replaced before reloading, so the following loadNextPage sees a fresh
        // PgcUiState.
        mutableState.value = PgcUiState()
        loadInitialPage()
        loadNextPage()
    }
}
