/*
 * Stand-ins for the renamed androidx.core and androidx.window pieces that ViewInsetsHelper and
 * WindowMetricsBounds use: WindowInsetsCompat (InsetsSnapshot) with its impl (InsetsImpl), which
 * keeps the root insets and the root view's bounds, over the platform's WindowInsets; and the
 * window-bounds helper interface (BoundsProvider).
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

class InsetsSnapshot private constructor(@JvmField val insets: WindowInsets) {
    @JvmField val impl = InsetsImpl()

    companion object {
        /** toWindowInsetsCompat(insets, view). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun fromPlatformInsets(insets: WindowInsets, view: View?) = InsetsSnapshot(insets)
    }
}

class InsetsImpl {
    var rootInsets: InsetsSnapshot? = null
        private set
    val rootViewBounds = Rect()

    fun setRootInsets(insets: InsetsSnapshot) {
        rootInsets = insets
    }

    fun copyRootViewBounds(rootView: View) {
        val location = IntArray(2)
        rootView.getLocationInWindow(location)
        rootViewBounds.set(location[0], location[1], location[0] + rootView.width, location[1] + rootView.height)
    }
}

interface BoundsProvider {
    fun windowBounds(activity: Activity): Rect
}
