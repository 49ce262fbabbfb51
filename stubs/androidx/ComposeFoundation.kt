/* Stand-in for Compose foundation's border and background modifiers (Modifier.border; a.b: Modifier.background). */
package androidx.compose.foundation

import unnamed.BorderShape
import unnamed.ColorModifier
import unnamed.ModifierElement
import unnamed.SolidFill
import unnamed.om5

class BorderModifierNodeElement(@JvmField val width: Float, @JvmField val brush: SolidFill, @JvmField val shape: BorderShape) : ModifierElement()

/** Modifier.background's element: a colour in a shape. */
class BackgroundElement(@JvmField val color: Long, @JvmField val shape: BorderShape) : ModifierElement()

object a {
    @JvmStatic fun b(modifier: om5, color: Long, shape: BorderShape): om5 = (modifier as ColorModifier).then(BackgroundElement(color, shape))
}
