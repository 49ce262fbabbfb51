/*
 * Stand-in for the Compose host view with one pointerInput modifier node on it (Compose UI's
 * AndroidComposeView and SuspendingPointerInputModifierNode): it turns the view's touch events
 * into pointer events, starts the handler on the first one, and hands each event to the handler's
 * coroutine in the Initial, Main and Final passes it waits in. It draws nothing.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidViewConfiguration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PointerInputView(context: Context, private val scope: CoroutineScope, private val handler: PointerInputEventHandler) :
    View(context), PointerInputScope, AwaitPointerEventScope {
    override val size: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    /**
     * Always zero in this stub. In Compose, the pointer-input node works out padding that grows a
     * small view to the minimum touch target size, so the value is zero only when the view is
     * already that large.
     */
    override val extendedTouchPadding: Long get() = 0L
    override val viewConfiguration = AndroidViewConfiguration(android.view.ViewConfiguration.get(context))
    override var currentEvent = PointerEvent(emptyList())
    private var job: Job? = null
    private var waiter: CancellableContinuation<PointerEvent>? = null
    private var waitingPass = PointerEventPass.Main
    private val pressed = HashMap<Long, PointerInputChange>()

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = suspendCancellableCoroutine {
        waitingPass = pass
        waiter = it
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        val changes = (0 until event.pointerCount).map { i ->
            val id = event.getPointerId(i).toLong()
            val down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL &&
                !(action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val position = (event.getX(i).toRawBits().toLong() shl 32) or (event.getY(i).toRawBits().toLong() and 0xffffffffL)
            val previous = pressed[id]
            PointerInputChange(id, event.eventTime, position, down, previous?.uptimeMillis ?: event.eventTime, previous?.position ?: position, previous != null)
                .also { if (down) pressed[id] = it else pressed.remove(id) }
        }
        dispatch(PointerEvent(changes, event.classification))
        return true
    }

    private fun dispatch(event: PointerEvent) {
        if (job?.isActive != true) job = scope.launch(start = CoroutineStart.UNDISPATCHED) { with(handler) { invoke() } }
        currentEvent = event
        for (pass in PointerEventPass.entries) {
            val continuation = waiter ?: break
            if (waitingPass == pass) {
                waiter = null
                continuation.resume(event)
            }
        }
    }
}
