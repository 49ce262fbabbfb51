/*
 * Reads an activity's current window bounds from WindowManager window metrics through one shared
 * stateless instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowMetricsBounds implements BoundsProvider {
    public static final WindowMetricsBounds INSTANCE = new WindowMetricsBounds();

    @Override
    public final Rect windowBounds(Activity activity) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
    }
}
