package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The press on a pressable surface: the press is held in the state and emitted to the interaction
 * source while it lasts, then ends in a release or, when the gesture is cancelled, a cancel.
 */
@Suppress("UNUSED_PARAMETER")
class DragCoroutine(val scope: CoroutineScope, val pressed: StateHolder, val source: PointerInputSource, continuation: Continuation<*>?) :
    suspend (ScopeWrapper, Long) -> Unit {
    override suspend fun invoke(press: ScopeWrapper, position: Long) {
        val interaction = PressInteraction.Press(position)
        pressed.value = interaction
        scope.launch { source.emit(interaction) }
        val released = press.tryAwaitRelease()
        pressed.value = null
        scope.launch { source.emit(if (released) PressInteraction.Release(interaction) else PressInteraction.Cancel(interaction)) }
    }
}
