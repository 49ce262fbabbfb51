/*
 * Stand-ins for the Compose foundation pieces that the player surface's press-and-tap handler
 * (PointerGestureHandler kind 1) runs through, under their renamed names: detectTapGestures with an
 * onPress and an onTap (Gestures.detectGestures running GestureBlock), its press scope
 * (ScopeWrapper), its default no-op press (GestureConfig, GestureDefaults), MutableInteractionSource
 * with its press interactions (PointerInputSource, PressInteraction), and the onTap lambda that
 * calls the latest click callback held in a state (StateBinding).
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

object Gestures {
    @JvmStatic
    suspend fun detectGestures(block: suspend CoroutineScope.() -> Unit) = kotlinx.coroutines.coroutineScope(block)
}

class GestureConfig

object GestureDefaults {
    @JvmField val DEFAULT = GestureConfig()
}

/** The press scope: tryAwaitRelease answers true when the press ends in a release, false when cancelled. */
class ScopeWrapper(@JvmField val scope: PointerInputScope) {
    private var outcome = CompletableDeferred<Boolean>()

    fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() = outcome.complete(true)

    fun cancel() = outcome.complete(false)

    suspend fun tryAwaitRelease(): Boolean = outcome.await()
}

/** detectTapGestures' per-gesture loop with onPress and onTap. */
@Suppress("UNUSED_PARAMETER")
class GestureBlock(
    private val scope: PointerInputScope,
    private val onPress: suspend (ScopeWrapper, Long) -> Unit,
    private val onTap: (Long) -> Unit,
    private val pressScope: ScopeWrapper,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(tasks: CoroutineScope) = CoroutineScopes.coroutineScope(scope) { gesture ->
        var down: PointerInputChange
        do {
            down = gesture.awaitEvent(PointerEventPass.Main).changes[0]
        } while (!down.pressed || down.previousPressed || down.isConsumed)
        down.consume()
        pressScope.reset()
        tasks.launch { onPress(pressScope, down.position) }
        var up: PointerInputChange? = null
        while (true) {
            val event = gesture.awaitEvent(PointerEventPass.Main)
            if (event.changes.all { !it.pressed && it.previousPressed }) {
                up = event.changes[0]
                break
            }
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(gesture.node.size, gesture.node.extendedTouchPadding) }) break
            if (gesture.awaitEvent(PointerEventPass.Final).changes.any { it.isConsumed }) break
        }
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            onTap(up.position)
        }
    }
}

/** MutableInteractionSource: the interactions emitted, in order. */
class PointerInputSource {
    val interactions = ArrayList<Any>()

    fun emit(interaction: Any) {
        interactions.add(interaction)
    }
}

sealed class PressInteraction {
    data class Press(val position: Long) : PressInteraction()

    data class Release(val press: Press) : PressInteraction()

    data class Cancel(val press: Press) : PressInteraction()
}

/** onTap: calls the click callback that the state holds now. */
@Suppress("UNUSED_PARAMETER")
class StateBinding(private val state: StateHolder, kind: Int) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Long) {
        (state.value as () -> Unit)()
    }
}
