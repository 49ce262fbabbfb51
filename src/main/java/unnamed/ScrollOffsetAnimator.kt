/*
 * Runs one scroll step for a ScrollState and stores the resulting position in a ValueHolder.
 * invokeSuspend takes the x or y part of sizeInput by the state's orientation and runs a
 * ScrollStep on the executor's context through withContext. It then writes the direction-adjusted
 * result into the holder, combined with the holder value read before the step. Fields carry the
 * locals across the suspension between label 0 and label 1.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation

class ScrollOffsetAnimator(
  val stateHolder: ScrollState,
  val valueHolder: ValueHolder,
  val sizeInput: Long,
  continuation: Continuation<*>?
):SuspendLambda(2,continuation),CoroutineFunction{
    override fun invoke(p1: Any?, p2: Any?): Any?{
        return (create(p2 as Continuation<*>,p1) as ScrollOffsetAnimator)
            .invokeSuspend(Unit)
    }

    override fun create(p1: Continuation<*>, p2: Any?): Continuation<*> {
        val scrollOffsetAnimator = ScrollOffsetAnimator(stateHolder,valueHolder,sizeInput,p1)
        // input first holds the ScrollInput given to invoke; invokeSuspend later overwrites it
        // with the ScrollState.
        scrollOffsetAnimator.input = p2
        return scrollOffsetAnimator
    }

    var sourceState: ScrollState? = null
    var holder: ValueHolder? = null
    var savedValue = 0L
    var label = 0
    var input: Any? = null
    override fun invokeSuspend(p0: Any?): Any?{
        var result = p0
        val horizontal = Orientation.Horizontal
        val scrollValue: Long
        val holder: ValueHolder
        val source: ScrollState
        val state: ScrollState
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scrollValue = savedValue
            holder = this.holder!!
            source = sourceState!!
            state = input as ScrollState
            Coroutines.throwOnFailure(result)
        } else {
            Coroutines.throwOnFailure(result)
            val scrollInput = input as ScrollInput
            source = stateHolder
            val callback = ScrollCallback(1, source, scrollInput)
            val executor = source.executor
            holder = valueHolder
            // This value is read before the step runs, so the final write builds on it, not on
            // anything the holder received in the meantime.
            scrollValue = holder.value as Long
            val orientation = source.orientation
            val size = sizeInput
            // delta along the state's orientation
            val delta = source.applyDirection(
                if (orientation == horizontal) DimensionUtils.getX(size) else DimensionUtils.getY(size)
            )
            // The resumed path at label 1 reads input back as a ScrollState, so it must be
            // replaced before label is set. The ScrollInput is not needed once the callback
            // exists.
            input = source
            sourceState = source
            this.holder = holder
            savedValue = scrollValue
            label = 1
            result = Coroutines.withContext(executor.context, ScrollStep(delta, executor, callback, null), this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            state = source
        }
        // The step's result passes through applyDirection again, as the delta did before the step.
        val position = state.applyDirection((result as Number).toFloat())
        // Horizontal states pass position in the x slot and vertical ones in the y slot, with 0 in
        // the other slot.
        holder.value = (if (source.orientation == horizontal) {
            DimensionUtils.copy(
                scrollValue,
                position,
                0.0f,
                2
            )
        } else {
            DimensionUtils.copy(scrollValue, 0.0f, position, 1)
        })
        return Unit
    }
}
