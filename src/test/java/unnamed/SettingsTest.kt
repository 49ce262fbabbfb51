/*
 * Checks MainActivity's settings screen: the rows it builds from AppSettings, the dialog that a
 * row click opens, and the numbered settingHandlers, which write to the activity's settingStates
 * holders and, for some indexes, to the "settings" shared preferences. Each withActivity call
 * builds a fresh activity. A value set in one activity and read in the next therefore lasted
 * through AppSettings or the preferences. A local StandInService starts before each test and stops
 * after it, and AppSettings.apiBaseUrl points at its port.
 */
package unnamed

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var service: StandInService

    @Before
    fun startService() {
        // Port 0 is passed in and the port actually bound is read back through service.port, so
        // each test gets its own running instance.
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stopService() = service.stop()

    /**
     * setup() creates and resumes the activity, block runs on it, and use closes the controller
     * afterwards while passing block's result out.
     */
    private fun <T> withActivity(block: (MainActivity) -> T): T =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { block(it.get()) }

    /**
     * Reads the whole "settings" preferences file as a map, so assertions see the key-value pairs
     * that were written to disk.
     */
    private fun savedSettings() =
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).all

    @Test
    fun rowsShowTheSavedValues() {
        // The values are set in one activity and the rows are read in a second one, so the rows
        // show what the settings keep between activity instances.
        withActivity {
            AppSettings.cacheLimit = 512
            AppSettings.themeMode = ThemeMode.Dark
        }
        // Each row carries a label and a current-value text, compared in order for all five rows;
        // cacheLimit 512 is shown with an MB unit, and ThemeMode.Dark gets its own label.
        val rows = withActivity { it.settingsRows() }
        assertEquals(
            listOf(
                listOf("缓存上限", "当前：512 MB"),
                listOf("启动页", "当前：首页"),
                listOf("首页置顶 Tab", "当前：推荐"),
                listOf("个人页置顶 Tab", "当前：历史记录"),
                listOf("主题模式", "当前：深色"),
            ),
            rows.map { it.texts },
        )
        // A cache limit of 0 is not shown as "0 MB": row 0 switches to a separate unlimited text.
        withActivity { AppSettings.cacheLimit = 0 }
        assertEquals("当前：无限制", withActivity { it.settingsRows()[0].texts[1] })
    }

    @Test
    fun clickingARowOpensItsDialog() = withActivity { activity ->
        activity.settingsRows()[3].click()
        // Row index 3 is the fourth row; clicking it sets only the fourth of the five dialog
        // flags.
        assertEquals(listOf(false, false, false, true, false), activity.settingDialogs.map { it.value })
        // The click handler is remembered: the next pass hands out the same one.
        assertTrue(activity.settingsRows()[3].onClick === activity.settingsRows()[3].onClick)
    }

    @Test
    fun persistingHandlerSavesTheValueForTheNextStart() {
        withActivity {
            // Index 27 takes a KeySetting and index 0 a Boolean. Both updates reach the next
            // activity through AppSettings, and holder 27 already shows the new value in this
            // activity.
            it.settingHandlers[27].e(KeySetting("menu"))
            it.settingHandlers[0].e(true)
            assertEquals(KeySetting("menu"), it.settingStates[27].value)
        }
        withActivity {
            assertEquals(KeySetting("menu"), AppSettings.keySetting)
            assertEquals(true, AppSettings.settingZEnabled)
        }
        // The KeySetting is saved under "keySetting" as its bare string, "menu".
        assertEquals("menu", savedSettings()["keySetting"])
    }

    @Test
    fun holderOnlyHandlerLeavesTheSavedSettings() = withActivity { activity ->
        activity.settingHandlers[1].e(ColorSetting("dark"))
        // The snapshot is taken after handler 1 has run, so only handlers 3 and 13 are measured:
        // they update their holders and leave the preferences map as it was.
        val before = savedSettings()
        val list = listOf("a")
        activity.settingHandlers[3].e(list)
        activity.settingHandlers[13].e(Wrapper("value", null))
        assertEquals(before, savedSettings())
        assertEquals(list, activity.settingStates[3].value)
        // Handler 13 puts the Wrapper's first field, "value", into its holder rather than the
        // Wrapper itself.
        assertEquals("value", activity.settingStates[13].value)
    }

    @Test
    fun handlerRules() = withActivity { activity ->
        // A disabled flag never switches the holder off.
        activity.settingStates[11].value = true
        activity.settingHandlers[11].e(FlagHolder(false))
        assertEquals(true, activity.settingStates[11].value)
        // A resource setting is saved before it is checked: a rejected one is saved, its holder is not updated.
        runCatching { activity.settingHandlers[25].e(ResourceSetting(" ")) }
        assertEquals(" ", AppSettings.resourceSetting?.name)
        assertEquals(null, activity.settingStates[25].value)
        // A value of the wrong type throws before anything is saved.
        runCatching { activity.settingHandlers[2].e(true) }
        assertEquals(null, AppSettings.fontSetting)
    }

    @Test
    fun choiceListMarksTheSelectedId() = withActivity { activity ->
        val chosen = ArrayList<Any?>()
        val choices = listOf(Choice(1, "一"), Choice(2, "二"), Choice(3, "三"))
        // Selection(2) marks the Choice whose id is 2, which is the second row; the FileDeleter
        // callback records what a click passes on.
        val rows = activity.choiceRows(choices, Selection(2), object : FileDeleter { override fun invoke(value: Any?) = chosen.add(value) })
        assertEquals(listOf(false, true, false), rows.map { it.selected })
        // A null selection marks no row at all.
        assertEquals(listOf(false, false, false), activity.choiceRows(choices, null, object : FileDeleter { override fun invoke(value: Any?) = null }).map { it.selected })
        // Clicking the third row passes its Choice object itself to the callback.
        rows[2].click()
        assertEquals(listOf(choices[2]), chosen)
    }
}
