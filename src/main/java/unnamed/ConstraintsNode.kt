package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConstraintsNode() :
    LayoutModifier,
    SizeResolver {
    // Zero until the first measure pass, so size() waits for it.
    private var constraints = Constraints(0, 0, 0, 0)
    var pendingJob: Continuation<Unit>? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Constraints are stored before measuring, so a waiting size() call can resume during this
        // measure pass.
        setConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width,
            placeable.height,
            alignmentLines = mapOf(),
        ) {
            placeable.placeRelative(0, 0)
        }
    }

    /**
     * 挂起，直到 constraints 不为零；然后按最大宽高返回尺寸，无界的一边为 Dimension.Undefined。
     */
    override suspend fun size(): Size {
        if (constraints.isZero) {
            // 记下上一次等待的 continuation，本次恢复后再恢复它
            val previous = pendingJob
            // Suspends until setConstraints receives non-zero constraints. A new waiter replaces
            // pendingJob, so the earlier continuation is kept in previous and resumed once this
            // one wakes.
            suspendCoroutine<Unit> { pendingJob = it }
            previous?.resume(Unit)
        }
        val constraints = constraints
        val maxWidth = constraints.maxWidth
        val minWidth =
            if (maxWidth != Constraints.Infinity) {
                // A bounded side uses its max, e.g. maxWidth 300 gives Dimension.Pixels(300).
                Dimension.Pixels(maxWidth)
            } else {
                Dimension.Undefined
            }
        val maxHeight = constraints.maxHeight
        val minHeight =
            if (maxHeight != Constraints.Infinity) {
                Dimension.Pixels(maxHeight)
            } else {
                Dimension.Undefined
            }
        return Size(minWidth, minHeight)
    }

    fun setConstraints(constraints: Constraints) {
        this.constraints = constraints
        // Zero constraints leave any waiter suspended.
        if (!constraints.isZero) {
            pendingJob?.resume(Unit)
            pendingJob = null
        }
    }
}
