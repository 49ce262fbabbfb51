/* Stand-in for Compose animation's AnimatedVisibility (a.d): shows its content while visible, without animating. */
package androidx.compose.animation

import unnamed.Transition
import unnamed.UiComposer

object a {
    /** The scope that AnimatedVisibility's content runs in. */
    object VisibilityScope

    @JvmStatic fun d(visible: Boolean, modifier: Any?, enter: Transition, exit: Transition, label: String?, content: Function3<Any?, Any?, Any?, Any?>, composer: UiComposer, changed: Int, defaults: Int) {
        composer.startGroup(-1)
        if (visible) content.invoke(VisibilityScope, composer, changed shr 15 and 0x70)
        composer.endGroup(false)
    }
}
