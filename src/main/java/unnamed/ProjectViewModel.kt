package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The project screen's state: the projects kept in the local database and those the service lists. */
data class ProjectUiState(
    val model: List<*> = emptyList<ProjectInfo>(),
    val projectInfo: List<*> = emptyList<ProjectInfo>(),
    val isLoading: Boolean = true,
    val loadFailed: Boolean = false
)

/** The project screen: on creation it shows the local list (mode 0), then refreshes from the service. */
class ProjectViewModel(val repository: ProjectRepository) : ViewModel() {
    val state = MutableStateFlow(ProjectUiState())
    val logger = Logger("ProjectViewModel", 0)

    init {
        viewModelScope.launch { RefreshStateCoroutine(this@ProjectViewModel, this, 0) }
        viewModelScope.launch { RefreshStateCoroutine(this@ProjectViewModel, this, 1) }
    }
}
