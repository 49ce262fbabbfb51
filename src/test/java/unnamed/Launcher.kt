package unnamed

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The host's part and no more: runs MainActivity under Robolectric with the app's log lines on the
 * console, and keeps its main looper going until stopped, or for -Dlaunch.seconds when above 0.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val seconds = System.getProperty("launch.seconds")?.toLongOrNull() ?: 0
        val end = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        controller.pause().stop().destroy()
    }
}
