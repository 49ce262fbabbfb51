/*
 * Runs a pointer-input loop that reads each event at the Main pass and then at the Final pass,
 * until a stop condition holds. It reports back through three Ref holders. deepPress is set on one
 * exit path. tracked holds the pointer being followed. pending holds that pointer's latest change,
 * or null when the event has none for it.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

suspend fun AwaitPointerEventScope.awaitLongPressLoop(
    deepPress: Ref.BooleanRef,
    tracked: Ref.ObjectRef<PointerInputChange>,
    pending: Ref.ObjectRef<PointerInputChange?>,
) {
    var finished = false
    while (!finished) {
        val awaitEvent =
            awaitPointerEvent(PointerEventPass.Main)
        // 所有变化都满足 ru5.t，或有变化已被消费 / 越界时结束
        val allUp =
            awaitEvent.changes.all { ru5.t(it) }
        val consumedOrOutside =
            awaitEvent.changes.any {
                // Out of bounds is measured against the scope's size widened by
                // extendedTouchPadding, so a pointer just past the edge but within that padding
                // still counts as inside.
                it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding)
            }
        if (allUp || consumedOrOutside) {
            finished = true
        }
        // Records h19.d in deepPress so the caller can tell this exit apart from the others.
        if (h19.d(awaitEvent)) {
            deepPress.element = true
            finished = true
        }
        // Final 阶段若已被其他处理者消费也结束
        val finalEvent =
            awaitPointerEvent(PointerEventPass.Final)
        // This check comes after the Main-pass checks, so a consumption made by other handlers
        // during this event still ends the loop.
        if (finalEvent.changes.any { it.isConsumed }) {
            finished = true
        }
        if (eg2.f(awaitEvent, tracked.element.id)) {
            val pressed = awaitEvent.changes.firstOrNull { it.pressed }
            if (pressed != null) {
                // Tracking switches to the first still-pressed change. With no pressed change, the
                // loop ends.
                tracked.element = pressed
                pending.element = pressed
            } else {
                finished = true
            }
        } else {
            val selected =
                awaitEvent.changes.find { it.id == tracked.element.id }
            // pending becomes null when the event carries no change for the tracked id.
            pending.element = selected
        }
    }
}
