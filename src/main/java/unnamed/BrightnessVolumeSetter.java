/*
 * Applies a slider value to screen brightness or audio volume. Cases 0 and 2 adjust brightness
 * through the Activity; case 1 and every other number adjust volume through the AudioManager. Each
 * path passes the new level and the holder's current value to DeviceControls and stores the result
 * back in the holder. It then publishes a SettingValue built from that updated holder value to the
 * state holder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

public final class BrightnessVolumeSetter implements FileDeleter {
    public final int caseIndex;
    public final Context context;
    public final StateHolder state;
    public final FailureListener levelHolder;
    
    public BrightnessVolumeSetter(final Context context, final StateHolder state, final FailureListener levelHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.state = state;
        this.levelHolder = levelHolder;
    }
    
    @Override
    public final Object invoke(final Object level) {
        final int caseIndex = this.caseIndex;
        final SettingKind brightness = SettingKind.Brightness;
        final SettingKind volume = SettingKind.Volume;
        final ComposerConstants unit = ComposerConstants.UNIT;
        AudioManager manager = null;
        Activity activity = null;
        final FailureListener holder = this.levelHolder;
        final StateHolder state = this.state;
        final Context context = this.context;
        // The argument is unboxed before the switch, so anything other than a non-null Float fails
        // in every case.
        final float floatValue = (Float) level;
        switch (caseIndex) {
            case 0:
                // Brightness needs an Activity; with any other Context nothing changes and no
                // state is published.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    holder.update(DeviceControls.adjustBrightness(activity, floatValue, holder.current()));
                    state.setValue(new SettingValue(true, brightness, holder.current()));
                }
                return unit;
            case 1: {
                // Looks the audio service up by name; if it is missing or not an AudioManager, the
                // call does nothing.
                final Object systemService = context.getSystemService("audio");
                if (systemService instanceof AudioManager) {
                    manager = (AudioManager) systemService;
                }
                if (manager != null) {
                    holder.update(DeviceControls.adjustVolume(manager, floatValue, holder.current()));
                    // Volume is published scaled by 100, so a holder value of 0.35 becomes 35,
                    // while brightness is published unscaled.
                    state.setValue(new SettingValue(true, volume, holder.current() * 100.0f));
                }
                return unit;
            }
            case 2:
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    holder.update(DeviceControls.adjustBrightness(activity, floatValue, holder.current()));
                    state.setValue(new SettingValue(true, brightness, holder.current()));
                }
                return unit;
            default: {
                final Object systemService = context.getSystemService("audio");
                if (systemService instanceof AudioManager) {
                    manager = (AudioManager) systemService;
                }
                if (manager != null) {
                    holder.update(DeviceControls.adjustVolume(manager, floatValue, holder.current()));
                    state.setValue(new SettingValue(true, volume, holder.current() * 100.0f));
                }
                return unit;
            }
        }
    }
}
