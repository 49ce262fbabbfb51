/*
 * Drives the player surface's touch handling, the volume and brightness setters, the status bar
 * tint and a few log lines on MainActivity under Robolectric. withActivity replaces each gesture
 * callback in playerGestures with one that appends a label to calls, so each test checks which
 * gestures fired and in what order. touch builds events on a shared clock, time, which moves
 * forward 16 ms per event unless told otherwise. idle advances the main looper so that gestures
 * which wait on timeouts can fire. A StandInService is started before each test and stopped after
 * it, with AppSettings.apiBaseUrl set to its port.
 */
package unnamed

import android.graphics.Color
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerSurfaceTest {
    private lateinit var service: StandInService
    /**
     * Filled by the recorders installed in withActivity; JUnit makes a new instance for each test,
     * so each test starts with it empty.
     */
    private val calls = ArrayList<String>()
    /**
     * Event time of the last touch; each touch adds afterMillis, so every event is later than the
     * one before it.
     */
    private var time = 1000L

    @Before
    fun startService() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stopService() = service.stop()

    /** The activity with the player's callbacks joined to its gestures, as the player screen joins them. */
    private fun withActivity(block: (MainActivity) -> Unit) = Robolectric.buildActivity(MainActivity::class.java).setup().use {
        val activity = it.get()
        // copy keeps every other field of the current GestureState and replaces only the six
        // callbacks; the cast throws if the value is of another type.
        activity.playerGestures.value = (activity.playerGestures.value as GestureState).copy(
            onTap = { calls += "controls" },
            onDoubleTap = { calls += "play/pause" },
            onLongPress = { calls += "long press" },
            onLongPressEnd = { calls += "long press end" },
            onSeek = { calls += "seek $it" },
            onSeekEnd = { calls += "seek end" },
        )
        block(activity)
    }

    private fun MainActivity.touch(action: Int, x: Float, y: Float, afterMillis: Long = 16) {
        time += afterMillis
        // The down time stays 1000 for every event while the event time grows, and the event is
        // recycled once it has been dispatched.
        val event = MotionEvent.obtain(1000L, time, action, x, y, 0)
        playerSurface.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Sends a down, then steps evenly spaced moves, then an up at the end point. With 4 steps and
     * dy of -100, the moves land 25, 50, 75 and 100 above the start.
     */
    private fun MainActivity.drag(fromX: Float, fromY: Float, dx: Float, dy: Float, steps: Int) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, fromX + dx * i / steps, fromY + dy * i / steps)
        touch(MotionEvent.ACTION_UP, fromX + dx, fromY + dy)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Read from the platform once per test instance, so the waits follow whatever timeout the
     * framework reports.
     */
    private val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()

    @Test
    fun tapTogglesTheControlsOnlyAfterTheDoubleTapWait() = withActivity { activity ->
        activity.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        activity.touch(MotionEvent.ACTION_UP, 100f, 100f)
        // 20 ms short of the timeout nothing fires yet, because a second tap could still come; the
        // last 20 ms deliver the tap.
        idle(doubleTapTimeout - 20)
        assertEquals(emptyList<String>(), calls)
        idle(20)
        assertEquals(listOf("controls"), calls)
    }

    @Test
    fun doubleTapPlaysOrPausesWithoutATap() = withActivity { activity ->
        activity.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        activity.touch(MotionEvent.ACTION_UP, 100f, 100f)
        // A second down 100 ms later and 4 px away counts as the second tap of a double tap.
        activity.touch(MotionEvent.ACTION_DOWN, 104f, 100f, afterMillis = 100)
        activity.touch(MotionEvent.ACTION_UP, 104f, 100f)
        // Idling for twice the timeout shows that no single tap was queued behind the double tap.
        idle(doubleTapTimeout * 2)
        assertEquals(listOf("play/pause"), calls)
        // A third tap starts afresh: it is a tap again.
        activity.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        activity.touch(MotionEvent.ACTION_UP, 100f, 100f)
        idle(doubleTapTimeout)
        assertEquals(listOf("play/pause", "controls"), calls)
    }

    @Test
    fun longPressReportsAndEndsOnRelease() = withActivity { activity ->
        activity.touch(MotionEvent.ACTION_DOWN, 100f, 100f)
        // Holding for the long press timeout fires onLongPress before any release.
        idle(ViewConfiguration.getLongPressTimeout().toLong())
        assertEquals(listOf("long press"), calls)
        activity.touch(MotionEvent.ACTION_UP, 100f, 100f)
        // The release ends the long press, and after the double-tap wait no tap follows.
        idle(doubleTapTimeout)
        assertEquals(listOf("long press", "long press end"), calls)
    }

    @Test
    fun verticalDragsMoveVolumeOnTheRightAndBrightnessOnTheLeft() = withActivity { activity ->
        val audio = activity.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val width = activity.playerSurface.width.toFloat()
        val height = activity.playerSurface.height.toFloat()
        val volume = activity.volumeLevel.current()
        // Starts on the right half, three quarters down, and moves up a quarter of the height in 4
        // steps, which raises the level by 0.25. For example, from 0.4 on a 15-step stream the
        // volume becomes round(0.65 * 15) = 10.
        activity.drag(width * 3 / 4, height * 3 / 4, 0f, -height / 4, 4)
        assertEquals(Math.round((volume + 0.25f) * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        val shown = activity.gestureIndicator.value as SettingValue
        assertEquals(SettingKind.Volume, shown.kind)
        // The indicator shows volume as a percentage, so a level of 0.65 shows 65.
        assertEquals((volume + 0.25f) * 100, shown.value, 1e-3f)

        val brightness = activity.brightnessLevel.current()
        // A drag down by a quarter of the height on the left half lowers the window's
        // screenBrightness by 0.25.
        activity.drag(width / 4, height / 4, 0f, height / 4, 4)
        assertEquals(brightness - 0.25f, activity.window.attributes.screenBrightness, 1e-4f)
        assertEquals(SettingValue(true, SettingKind.Brightness, activity.brightnessLevel.current()), activity.gestureIndicator.value)
        // The gesture settles: the indicator hides a while after the drag.
        idle(SettleTask.SETTLE_MILLIS)
        assertEquals(false, (activity.gestureIndicator.value as SettingValue).visible)
        // None of the recorded gesture callbacks fired during either drag.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun settersMoveVolumeAndBrightnessAndPublishTheIndicator() = withActivity { activity ->
        val audio = activity.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Both the stream and volumeLevel start at zero, so the setter's change is measured from
        // 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        activity.volumeLevel.update(0f)
        // The setter adds to the level: 0 plus 0.5 gives round(0.5 * max) steps and an indicator
        // value of 50.
        activity.volumeSetter.invoke(0.5f)
        assertEquals(Math.round(0.5f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(SettingValue(true, SettingKind.Volume, 50f), activity.gestureIndicator.value)
        // Levels stay within 0..1.
        activity.volumeSetter.invoke(0.8f)
        // 0.5 plus 0.8 would be 1.3; the level is capped at 1, so the stream lands on max.
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        activity.brightnessLevel.update(0.5f)
        activity.brightnessSetter.invoke(-0.2f)
        // 0.5 plus -0.2 gives 0.3 in the window's screenBrightness.
        assertEquals(0.3f, activity.window.attributes.screenBrightness, 1e-6f)
        assertEquals(SettingValue(true, SettingKind.Brightness, 0.3f), activity.gestureIndicator.value)
    }

    @Test
    fun statusBarColourAndIconsFollowTheColour() = withActivity { activity ->
        val controller = activity.window.insetsController!!
        // The colour is passed as a packed Long with its ARGB value in the upper 32 bits, the
        // layout Compose's Color uses for sRGB colours.
        activity.tintStatusBar(0xFF202830L shl 32)
        assertEquals(Color.argb(255, 0x20, 0x28, 0x30), activity.window.statusBarColor)
        // A dark colour leaves the light-status-bar flag cleared, which gives light icons.
        assertEquals(0, controller.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
        activity.tintStatusBar(0xFFF0F0E0L shl 32)
        assertEquals(0xFFF0F0E0.toInt(), activity.window.statusBarColor)
        // A light colour sets the flag, which gives dark icons.
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, controller.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
    }

    @Test
    fun logLinesOfTheDetailAndTheSeek() {
        // The two tasks for aid 5 log either a discard naming the latest aid 9 or a load giving
        // the size of the related list, 2. The third task logs a seek at 1500 ms with the target's
        // aid 7 and cid 8.
        assertEquals("Discard stale video detail: aid=5, latest=9", StatusBarTask(5, VideoDetailLoader(9), 1).invoke())
        assertEquals("Loaded video detail: aid=5, related=2", StatusBarTask(5, VideoDetailState(5, null, listOf(1, 2)), 2).invoke())
        assertEquals("[PLAYBACK] seek aid=7, cid=8, positionMs=1500", StatusBarTask(1500, StateHolder(PlaybackTarget(7, 8)), 3).invoke())
    }
}
