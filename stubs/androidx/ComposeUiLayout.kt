/*
 * Stand-in for Compose UI's layout modifier contract (LayoutModifier, Measurable, Placeable,
 * MeasureScope, MeasureResult), as the image size resolver (ConstraintsNode) implements it: a
 * measure pass hands the constraints in and gets the placed size back; nothing is drawn.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints

abstract class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    abstract fun place(x: Int, y: Int)

    abstract class PlacementScope {
        fun Placeable.placeRelative(x: Int, y: Int) = place(x, y)
    }
}

fun interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<Any, Int>)

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Int> = emptyMap(), placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult {
        object : Placeable.PlacementScope() {}.placementBlock()
        return MeasureResult(width, height, alignmentLines)
    }
}

interface LayoutModifier {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}
