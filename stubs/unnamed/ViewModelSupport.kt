/*
 * Stands for the renamed library names HttpServerViewModel.kt calls: androidx.lifecycle's
 * AndroidViewModel and viewModelScope, kotlinx.coroutines' MutableStateFlow, its read-only view,
 * Dispatchers.IO and launch in its compiled form (with the default-argument mask), and Kotlin's
 * empty list.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** AndroidViewModel */
open class ApplicationViewModel(val application: Application) : ViewModel()

/** MutableStateFlow */
typealias MutableValueFlow = MutableStateFlow<Any?>

object ValueFlows {
    fun mutableOf(value: Any?): MutableValueFlow = MutableStateFlow(value)
}

/** The read-only view of a state flow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyValueFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object ViewModelScopes {
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

class IoDispatcher {
    companion object {
        val INSTANCE: CoroutineDispatcher get() = Dispatchers.IO
    }
}

class EmptyItems {
    companion object {
        val INSTANCE: List<Nothing> get() = emptyList()
    }
}

object CoroutineSupport {
    /** launch(scope, context, start, block); a null context or start is the default, as the mask says. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
