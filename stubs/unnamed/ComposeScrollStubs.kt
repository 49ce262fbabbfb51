/*
 * Stand-ins for the renamed Compose foundation scrolling names ScrollOffsetAnimator uses:
 * ScrollingLogic (ScrollState: orientation, reverseIfNeeded as applyDirection, its fling behaviour
 * as executor), ScrollScope (ScrollInput), the scope that hands scrolls back through the logic's
 * direction (ScrollCallback), the fling block run in the behaviour's context (ScrollStep), and
 * Velocity as a packed long (DimensionUtils). The fling behaviour decays exponentially and, with
 * no frame clock here, scrolls the decay's whole distance in one step.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun interface ScrollInput {
    /** Scrolls by pixels; gives the pixels consumed. */
    fun scrollBy(pixels: Float): Float
}

/** DefaultFlingBehavior with an exponential decay; performFling gives the velocity left unconsumed. */
class FlingExecutor(@JvmField val context: CoroutineContext = EmptyCoroutineContext, private val friction: Float = 1f) {
    fun performFling(scope: ScrollInput, velocity: Float): Float {
        val distance = velocity / (4.2f * friction)
        if (Math.abs(velocity) <= 1f || distance == 0f) return velocity
        val consumed = scope.scrollBy(distance)
        return if (Math.abs(distance - consumed) > 0.5f) velocity * (1 - consumed / distance) else 0f
    }
}

class ScrollState(@JvmField val orientation: Orientation, @JvmField val reverseDirection: Boolean, @JvmField val executor: FlingExecutor) {
    fun applyDirection(value: Float) = if (reverseDirection) -value else value
}

@Suppress("UNUSED_PARAMETER")
class ScrollCallback(kind: Int, private val state: ScrollState, private val input: ScrollInput) : ScrollInput {
    override fun scrollBy(pixels: Float) = state.applyDirection(input.scrollBy(state.applyDirection(pixels)))
}

@Suppress("UNUSED_PARAMETER")
class ScrollStep(private val velocity: Float, private val executor: FlingExecutor, private val scope: ScrollInput, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = executor.performFling(scope, velocity)
}

object DimensionUtils {
    fun getX(packed: Long) = Float.fromBits((packed shr 32).toInt())

    fun getY(packed: Long) = Float.fromBits(packed.toInt())

    /** Velocity.copy(x, y) in its default-argument form: mask bit 1 keeps x, bit 2 keeps y. */
    fun copy(packed: Long, x: Float, y: Float, mask: Int): Long {
        val newX = if (mask and 1 != 0) getX(packed) else x
        val newY = if (mask and 2 != 0) getY(packed) else y
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL)
    }
}
