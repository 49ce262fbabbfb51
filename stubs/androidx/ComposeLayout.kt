/* Stand-in for Compose foundation-layout's size and alignment modifiers (FillElement; c.b fillMaxWidth, c.c fillMaxSize, c.l width; b.a align in a box). */
package androidx.compose.foundation.layout

import unnamed.Alignments
import unnamed.ColorModifier
import unnamed.ModifierElement
import unnamed.om5

/** Fills the incoming constraints: direction 0 vertical, 1 horizontal, 2 both. */
class FillElement(@JvmField val direction: Int, @JvmField val fraction: Float) : ModifierElement()

/** Modifier.width's element, in dp. */
class WidthElement(@JvmField val width: Float) : ModifierElement()

/** BoxScope.align's element. */
class AlignElement(@JvmField val alignment: Alignments.Alignment) : ModifierElement()

object c {
    @JvmField val b = FillElement(1, 1.0f)
    @JvmField val c = FillElement(2, 1.0f)

    @JvmStatic fun l(modifier: om5, width: Float): om5 = (modifier as ColorModifier).then(WidthElement(width))
}

object b {
    @JvmStatic fun a(modifier: om5, alignment: Alignments.Alignment): om5 = (modifier as ColorModifier).then(AlignElement(alignment))
}
