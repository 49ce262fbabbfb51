/* Stand-in for Compose UI's focus modifiers, as the app reaches them (a.a: focusRequester, a.c: focusProperties). */
package androidx.compose.ui.focus

import unnamed.Callback
import unnamed.ColorModifier
import unnamed.om5
import unnamed.FocusPropertiesElement
import unnamed.FocusRequesterElement
import unnamed.FocusTarget

object a {
    @JvmStatic fun a(modifier: om5, target: FocusTarget): ColorModifier = (modifier as ColorModifier).then(FocusRequesterElement(target))

    @JvmStatic fun c(modifier: ColorModifier, properties: Callback): ColorModifier = modifier.then(FocusPropertiesElement(properties))
}
