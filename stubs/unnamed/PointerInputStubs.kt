/*
 * Stand-ins for the renamed Compose pointer-input and coroutine names the player surface's gesture
 * code uses, over the pointer-input stand-in (stubs/androidx/ComposePointerInput.kt) and
 * kotlinx.coroutines: AwaitPointerEventScope (GestureScope, its ViewConfiguration as
 * GestureSettings), PointerEventPass, awaitFirstDown (PointerInput.settle), awaitEachGesture
 * (CoroutineScopes.coroutineScope), PointerId and Offset equality, positionChange, CoroutineScope
 * and Job (TaskScope, TaskJob), Kotlin's Ref holders (JobHolder, BooleanHolder), and
 * isDeepPress (h19.d) and isPointerUp (eg2.f) of the long-press loop.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlin.coroutines.cancellation.CancellationException

typealias PointerPass = PointerEventPass
typealias TaskScope = CoroutineScope
typealias TaskJob = Job

class GestureScope(@JvmField val node: AwaitPointerEventScope) {
    fun viewConfiguration() = GestureSettings(node.viewConfiguration)

    suspend fun awaitEvent(pass: PointerPass) = node.awaitPointerEvent(pass)
}

class GestureSettings(private val configuration: ViewConfiguration) {
    fun touchSlop() = configuration.touchSlop

    fun doubleTapTimeout() = configuration.doubleTapTimeoutMillis

    fun longPressTimeout() = configuration.longPressTimeoutMillis
}

fun PointerInputChange.isConsumed(): Boolean = isConsumed

object PointerInput {
    /** awaitFirstDown(requireUnconsumed = false): the first change of the event in which every pointer went down. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun settle(scope: GestureScope, mask: Int): PointerInputChange {
        while (true) {
            val event = scope.awaitEvent(PointerPass.Main)
            if (event.changes.all { it.pressed && !it.previousPressed }) return event.changes[0]
        }
    }
}

object PointerIds {
    fun equal(first: Long, second: Long) = first == second
}

object Offsets {
    fun equal(first: Long, second: Long) = first == second
}

object PointerChanges {
    /** The move since the previous event as a packed Offset; zero for a consumed change unless ignoreConsumed. */
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed) return 0L
        val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
        val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }
}

object CoroutineScopes {
    /** awaitEachGesture: runs the block for each gesture, waiting for all pointers up between them. */
    @JvmStatic
    suspend fun coroutineScope(scope: PointerInputScope, block: suspend (GestureScope) -> Unit) {
        val context = currentCoroutineContext()
        scope.awaitPointerEventScope {
            val gestureScope = GestureScope(this)
            while (context.isActive) {
                try {
                    block(gestureScope)
                    awaitAllPointersUp()
                } catch (e: CancellationException) {
                    if (context.isActive) awaitAllPointersUp() else throw e
                }
            }
        }
    }

    private suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
        while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
    }
}

class JobHolder : ValueHolder()

class BooleanHolder {
    @JvmField var value = false
}

object h19 {
    /** isDeepPress: the event is classified as a deep press. */
    fun d(event: PointerEvent) = event.classification == android.view.MotionEvent.CLASSIFICATION_DEEP_PRESS
}

object eg2 {
    /** isPointerUp: the pointer is no longer pressed in the event (or gone from it). */
    fun f(event: PointerEvent, id: Long) = event.changes.firstOrNull { it.id == id }?.pressed != true
}
