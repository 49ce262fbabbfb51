/* Stand-in for Compose UI's draw modifiers, as the app reaches them (a.a: Modifier.drawBehind). */
package androidx.compose.ui.draw

import unnamed.Callback
import unnamed.ColorModifier
import unnamed.DrawElement

object a {
    @JvmStatic fun a(modifier: ColorModifier, onDraw: Callback): ColorModifier = modifier.then(DrawElement(onDraw))
}
