/*
 * The device settings that a vertical drag on the player surface moves: the window's brightness
 * and the music stream's volume, each as a level from 0 to 1 changed by a step; and a job's cancel.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.WindowManager;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class DeviceControls {
    private DeviceControls() {
    }

    private static float clamp(float level) {
        return Math.max(0.0f, Math.min(1.0f, level));
    }

    /** Moves the window's brightness from current by step; returns the new level. */
    public static float adjustBrightness(Activity activity, float step, float current) {
        float level = clamp(current + step);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = level;
        activity.getWindow().setAttributes(attributes);
        return level;
    }

    /** Moves the music volume from current by step; returns the new level. */
    public static float adjustVolume(AudioManager manager, float step, float current) {
        float level = clamp(current + step);
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(level * max), 0);
        return level;
    }

    /** Cancels a job with the cause (kotlinx.coroutines' Job.cancel), as a client's completion handler does. */
    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
