/* Stand-in for Compose foundation's border modifier element (Modifier.border). */
package androidx.compose.foundation

import unnamed.BorderShape
import unnamed.ModifierElement
import unnamed.SolidFill

class BorderModifierNodeElement(@JvmField val width: Float, @JvmField val brush: SolidFill, @JvmField val shape: BorderShape) : ModifierElement()
