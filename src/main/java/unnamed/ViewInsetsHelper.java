/*
 * Wraps a view's root window insets in an InsetsSnapshot, records them as the snapshot's root
 * insets and copies the root view's bounds into it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static InsetsSnapshot getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // The platform gives no root insets when the view is not attached to a window, and this
        // method then returns null too.
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot insets = InsetsSnapshot.fromPlatformInsets(rootWindowInsets, null);
        InsetsImpl impl = insets.impl;
        impl.setRootInsets(insets);
        impl.copyRootViewBounds(view.getRootView());
        return insets;
    }
}
