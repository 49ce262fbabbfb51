/*
 * Holds a kind code, a target and a long value, and acts on them when invoke runs. Kind 0 tints
 * the status bar from a color long, picks a version-specific StatusBarController and turns light
 * icons on or off by the color's luminance. Kinds 1 and 2, and every other kind, each build a log
 * message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarTask implements MessageSupplier {
    public final int kind;
    public final Object target;
    public final long value;

    /**
     * Fixes kind 0, so target must be a View whose context is an Activity, and value must be a
     * color long.
     */
    public StatusBarTask(View target, long value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public StatusBarTask(long value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // unnamed.MessageSupplier
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        long value = this.value;
        int mode = 1;
        switch (kind) {
            case 0:
                View view = (View) target;
                Context context = view.getContext();
                // Throws NullPointerException if the view has no context; the cast on the next
                // line also needs that context to be an Activity.
                context.getClass();
                Window window = ((Activity) context).getWindow();
                window.setStatusBarColor(ru5.Q(value));
                ViewWindowHelper viewWindowHelper = new ViewWindowHelper(view);
                int sdkInt = Build.VERSION.SDK_INT;
                // SDK 35 and up uses StatusBarControllerApi35 and SDK 30 and up uses the base
                // class, both with mode 1; 26 and up and 23 and up use their own subclasses, and
                // older SDKs use the base class, all with mode 0. So SDK 33 gets
                // StatusBarController with mode 1.
                StatusBarController statusBarController = sdkInt >= 35 ? new StatusBarControllerApi35(window, viewWindowHelper, mode) : sdkInt >= 30 ? new StatusBarController(window, viewWindowHelper, mode) : sdkInt >= 26 ? new StatusBarControllerApi26(window, viewWindowHelper, 0) : sdkInt >= 23 ? new StatusBarControllerApi23(window, viewWindowHelper, 0) : new StatusBarController(window, viewWindowHelper, 0);
                ComposeColorSpace colorSpace = ColorLong.colorSpaceOf(value);
                // RGB color model
                if (!ColorModels.isRgb(colorSpace.b, 12884901888L)) {
                    // Failures.illegalArgument receives the description, and the cast on the next line assumes an RGB
                    // color space.
                    Failures.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModels.describe(colorSpace.b));
                }
                TransferFunction transferParameters = ((RgbColorSpace) colorSpace).transferParameters;
                double red = transferParameters.a(ColorLong.red(value));
                double green = transferParameters.a(ColorLong.green(value));
                // Each channel passes through transferParameters.a and is weighted 0.2126, 0.7152
                // and 0.0722. Channels of 0.2, 0.6 and 0.1 give about 0.479.
                float luminance = (float) (transferParameters.a(ColorLong.blue(value)) * 0.0722d + (green * 0.7152d + red * 0.2126d));
                if (luminance < 0.0f) {
                    luminance = 0.0f;
                }
                // The value is clamped to 0..1 and then compared with 0.5, so the 0.479 example
                // gives false and calls setLightStatusBars(false).
                boolean isLight = (luminance > 1.0f ? 1.0f : luminance) > 0.5f;
                statusBarController.setLightStatusBars(isLight);
                return x1a.a;

            case 1:
                long latest = ((VideoDetailLoader) target).latest;
                return StringBuilders.of(value, "Discard stale video detail: aid=", ", latest=").append(latest).toString();

            case 2:
                return "Loaded video detail: aid=" + value + ", related=" + ((VideoDetailState) target).related.size();

            // Any kind other than 0, 1 or 2 lands here; target must be a StateHolder whose value
            // is a PlaybackTarget, and value is the position in milliseconds.
            default:
                StateHolder stateHolder = (StateHolder) target;
                long aid = ((PlaybackTarget) stateHolder.getValue()).aid;
                long cid = ((PlaybackTarget) stateHolder.getValue()).cid;
                StringBuilder sb = StringBuilders.of(aid, "[PLAYBACK] seek aid=", ", cid=");
                sb.append(cid);
                sb.append(", positionMs=");
                sb.append(value);
                return sb.toString();

        }
    }
}
