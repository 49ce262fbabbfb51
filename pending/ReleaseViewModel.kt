package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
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
        viewModelScope.launch { }
        viewModelScope.launch { }
    }
    
}
