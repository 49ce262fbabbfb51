package unnamed

import android.graphics.Color
import android.media.AudioManager
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class PlayerSurfaceTest {
    private lateinit var service: StandInService

    @Before
    fun startService() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stopService() = service.stop()

    private fun <T> withActivity(block: (MainActivity) -> T): T =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { block(it.get()) }

    @Test
    fun settersMoveVolumeAndBrightnessAndPublishTheIndicator() = withActivity { activity ->
        val audio = activity.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        activity.volumeLevel.update(0f)
        activity.volumeSetter.invoke(0.5f)
        assertEquals(Math.round(0.5f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(SettingValue(true, SettingKind.Volume, 50f), activity.gestureIndicator.value)
        // Levels stay within 0..1.
        activity.volumeSetter.invoke(0.8f)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        activity.brightnessLevel.update(0.5f)
        activity.brightnessSetter.invoke(-0.2f)
        assertEquals(0.3f, activity.window.attributes.screenBrightness, 1e-6f)
        assertEquals(SettingValue(true, SettingKind.Brightness, 0.3f), activity.gestureIndicator.value)
    }

    @Test
    fun statusBarColourAndIconsFollowTheColour() = withActivity { activity ->
        val controller = activity.window.insetsController!!
        activity.tintStatusBar(0xFF202830L shl 32)
        assertEquals(Color.argb(255, 0x20, 0x28, 0x30), activity.window.statusBarColor)
        assertEquals(0, controller.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
        activity.tintStatusBar(0xFFF0F0E0L shl 32)
        assertEquals(0xFFF0F0E0.toInt(), activity.window.statusBarColor)
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, controller.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
    }

    @Test
    fun logLinesOfTheDetailAndTheSeek() {
        assertEquals("Discard stale video detail: aid=5, latest=9", StatusBarTask(5, ViewModelScope(9), 1).invoke())
        assertEquals("Loaded video detail: aid=5, related=2", StatusBarTask(5, UpdateStatus(listOf(1, 2)), 2).invoke())
        assertEquals("[PLAYBACK] seek aid=7, cid=8, positionMs=1500", StatusBarTask(1500, StateHolder(PlaybackTarget(7, 8)), 3).invoke())
    }
}
