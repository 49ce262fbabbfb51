/*
 * Stand-in for the pointer-input API of Compose UI (androidx.compose.ui:ui), which is not on the
 * class path: the pointer events, their changes and passes, and the scopes a pointerInput handler
 * runs in, with positions and sizes packed in longs as Compose packs Offset, Size and IntSize.
 * PointerInputView (stubs/unnamed/PointerInputView.kt) feeds the events from Android's touch events.
 */
package androidx.compose.ui.input.pointer

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** classification is the MotionEvent's (CLASSIFICATION_DEEP_PRESS for a deep press). */
class PointerEvent(val changes: List<PointerInputChange>, val classification: Int = 0)

/** Whether the change lies outside the size (IntSize) widened by the padding (Size). */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits(position.toInt())
    val padX = Float.fromBits((extendedTouchPadding shr 32).toInt())
    val padY = Float.fromBits(extendedTouchPadding.toInt())
    return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
}

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent
    val size: Long
    val extendedTouchPadding: Long
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope {
    val size: Long
    val extendedTouchPadding: Long
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
