/*
 * Drives the app's pointer and scroll pieces under Robolectric. Two tests send hand-built
 * MotionEvents into a PointerInputView, which runs a pointer-input handler in a coroutine scope on
 * the main dispatcher. The other two call suspend pieces directly and hand them the shared
 * completion continuation. The event helper places every pointer at y = 50, so the tests vary only
 * pointer ids and x positions. Each view test cancels its scope at the end, so the handler's
 * coroutine does not outlive the test.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class PointerPiecesTest {
    /**
     * Passed as the continuation to the suspend invokes that are called directly. If one of them
     * finishes later, getOrThrow rethrows its failure instead of dropping it. The tests read the
     * value the invoke returns, not what reaches here.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) { it.getOrThrow() }

    /**
     * Each pair is a pointer id and its x. The down and event times are both 0. The pointer count
     * comes from the number of pairs, so both arrays hold one entry per pointer in the order
     * given.
     */
    private fun event(action: Int, vararg pointers: Pair<Int, Float>): MotionEvent {
        val properties = pointers.map { MotionEvent.PointerProperties().apply { id = it.first } }.toTypedArray()
        val coords = pointers.map { MotionEvent.PointerCoords().apply { x = it.second; y = 50f } }.toTypedArray()
        return MotionEvent.obtain(0, 0, action, pointers.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun longPressLoopFollowsAnotherPointerWhenTheTrackedOneLiftsAndEndsWhenAllAreUp() {
        // The immediate main dispatcher lets the handler's coroutine resume inside each
        // dispatchTouchEvent call on the test thread. That is why the asserts right after a
        // dispatch already see its effects.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // The Ref holders let awaitLongPressLoop write back which pointer it follows, which one is
        // current, and whether a deep press was seen.
        val deepPress = Ref.BooleanRef()
        val tracked = Ref.ObjectRef<PointerInputChange>()
        val current = Ref.ObjectRef<PointerInputChange?>()
        var ended = false
        val view = PointerInputView(RuntimeEnvironment.getApplication(), scope, PointerInputEventHandler {
            awaitPointerEventScope {
                // The first change of the first event, pointer 0 going down, is the pointer the
                // loop starts by following.
                tracked.element = awaitPointerEvent().changes[0]
                awaitLongPressLoop(deepPress, tracked, current)
                ended = true
            }
        })
        // Lays the view out at 200 by 100, so both touches, at x 10 and x 90, land inside it.
        view.layout(0, 0, 200, 100)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0 to 10f))
        // Pointer index 1, shifted into the action's index bits, marks the second pointer (id 1 at
        // x 90) as the one going down.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 10f, 1 to 90f))
        // While both pointers are down, the loop still reports pointer 0 as current.
        assertEquals(0L, current.element!!.id)
        // With no index bits, the lifting pointer is index 0, id 0, which is the tracked one.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 0 to 10f, 1 to 90f))
        // The loop moved its tracking to the pointer still down instead of ending.
        assertEquals(1L, tracked.element.id)
        assertTrue(!ended)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 1 to 90f))
        // Lifting the last pointer ends the loop, and the plain touches recorded no deep press.
        assertTrue(ended && !deepPress.element)
        scope.cancel()
    }

    @Test
    fun pressHandlerHoldsThePressWhileDownAndClicksOnRelease() {
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val pressed = StateHolder()
        val source = PointerInputSource()
        var clicks = 0
        // The handler gets the scope, the holder it writes the current press into, the source it
        // emits interactions to, and a holder wrapping the click callback.
        val view = PointerInputView(RuntimeEnvironment.getApplication(), scope, PointerGestureHandler(scope, pressed, source, StateHolder({ clicks++ })))
        view.layout(0, 0, 200, 100)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0 to 10f))
        // The cast fails the test unless the down left a Press in the holder. The same instance is
        // checked against the emitted Release below.
        val press = pressed.value as PressInteraction.Press
        assertEquals(0, clicks)
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 0 to 10f))
        assertEquals(1, clicks)
        assertEquals(null, pressed.value)
        // The source records interactions in emission order, and the Release must wrap the very
        // Press that started the gesture.
        assertEquals(listOf(press, PressInteraction.Release(press)), source.interactions)
        scope.cancel()
    }

    @Test
    fun scrollByAdjusterScrollsTheNodeVerticallyAndGivesTheConsumedPart() {
        val config = SemanticsConfigHolder()
        val asked = ArrayList<Long>()
        // The stub scroll action records each packed offset it is asked for. It answers with x 0,
        // y 6, that is, 6 px of a vertical request used.
        config.props[SemanticActions.scrollBy] = object : CoroutineFunction {
            override fun invoke(offset: Any?, continuation: Any?): Any? {
                asked += (offset as PackedOffset).packedValue
                return PackedOffset((0f.toRawBits().toLong() shl 32) or 6f.toRawBits().toLong())
            }
        }
        config.props[SemanticProperties.axisRange] = null
        fun target(config: SemanticsConfigHolder) = ScrollTarget(SemanticsNodeHolder(config, emptyList(), null), 1, IntBounds(0, 0, 10, 10), NodeCoordinator(Rect(0f, 0f, 10f, 10f)))
        // Asking for 10 sends x 0, y 10. The x bits sit in the high half and 0f's bits are zero,
        // so the raw value equals 10f's bits. The call then returns the answer's y, 6f.
        assertEquals(6f, FloatAdjuster(target(config), null).invoke(10, completion))
        assertEquals(listOf(10f.toRawBits().toLong()), asked)
        // A node without the scroll action is refused.
        val refused = runCatching { FloatAdjuster(target(SemanticsConfigHolder()), null).invoke(1f, completion) }
        // Only the message is compared, so any exception carrying Kotlin's default null-check text
        // passes.
        assertEquals("Required value was null.", refused.exceptionOrNull()!!.message)
    }

    @Test
    fun flingStepWritesTheVelocityLeftAlongTheOrientation() {
        // Packs x 3 into the high 32 bits and y 420 into the low 32, the layout that
        // DimensionUtils.getX and getY read back.
        val velocity = (3f.toRawBits().toLong() shl 32) or 420f.toRawBits().toLong()
        // The holder starts with the full velocity, and the step overwrites it with what is left.
        val holder = ValueHolder().apply { value = velocity }
        // The list ends after 50 px: the fling asks for 100, so half the velocity is left.
        val result = ScrollOffsetAnimator(ScrollState(Orientation.Vertical, false, FlingExecutor()), holder, velocity, null)
            .invoke(ScrollInput { minOf(it, 50f) }, completion)
        assertEquals(Unit, result)
        // Only the part along the vertical orientation is scaled, so x stays 3 while y drops from
        // 420 to 210.
        assertEquals(3f, DimensionUtils.getX(holder.value as Long))
        assertEquals(210f, DimensionUtils.getY(holder.value as Long), 1e-3f)
    }
}
