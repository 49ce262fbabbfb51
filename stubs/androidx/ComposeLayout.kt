/* Stand-in for Compose foundation-layout's size modifiers (FillElement; c.b fillMaxWidth, c.c fillMaxSize). */
package androidx.compose.foundation.layout

import unnamed.ModifierElement

/** Fills the incoming constraints: direction 0 vertical, 1 horizontal, 2 both. */
class FillElement(@JvmField val direction: Int, @JvmField val fraction: Float) : ModifierElement()

object c {
    @JvmField val b = FillElement(1, 1.0f)
    @JvmField val c = FillElement(2, 1.0f)
}
