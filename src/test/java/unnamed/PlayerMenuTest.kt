/*
 * Exercises the player's saved quick actions and its menu panels on a MainActivity built by
 * Robolectric, with AppSettings.apiBaseUrl pointed at a StandInService that is started before each
 * test and stopped after it. Action tests either write through SharedUtils and read back in a new
 * activity, or seed the "playerActions" preference directly, so each load sees only what was
 * stored. Menu tests set playerMenuState and playerMenuVisible, read the emitted rows by their
 * texts and click them. They then check the rows' selected marks and the value each recording
 * callback was handed. Rows are read again after every click, because a click changes the state
 * that the next rows are built from.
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
class PlayerMenuTest {
    private lateinit var service: StandInService

    @Before
    fun startService() {
        service = StandInService(0).start()
        // The activity's requests go to the service's port, so this has to be set before any
        // activity is built in the test.
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
    }

    @After
    fun stopService() = service.stop()

    /**
     * Builds, sets up and closes one activity around block and returns block's result. Each call
     * gets a new activity, so anything seen across two calls has to come from storage.
     */
    private fun <T> withActivity(block: (MainActivity) -> T): T =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { block(it.get()) }

    /**
     * Writes raw JSON under the key the loader reads; commit finishes the write before the next
     * load runs.
     */
    private fun saveActionsJson(json: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("playerActions", json).commit()

    @Test
    fun quickActionsAreSavedReplacedByIdAndLoadedInOrder() {
        withActivity {
            SharedUtils.persistActions(listOf(ActionEntry(1, ActionPlayNext), ActionEntry(2, ActionToggleDanmaku), ActionEntry(3, ActionSetPlaybackSpeed(1.5f))))
            // Replacing id 2 moves its entry to the end, so the order after it is 1, 3, 2 rather
            // than the original 1, 2, 3.
            SharedUtils.replaceActionById(2, ActionToggleLoop)
        }
        val expected = listOf(ActionEntry(1, ActionPlayNext), ActionEntry(3, ActionSetPlaybackSpeed(1.5f)), ActionEntry(2, ActionToggleLoop))
        assertEquals(expected, withActivity { SharedUtils.loadPersistedActions() })
        // The keys of actionsById keep the same order as the loaded list.
        assertEquals(listOf(1, 3, 2), withActivity { SharedUtils.actionsById().keys.toList() })
    }

    @Test
    fun savedActionsLoadRules() = withActivity {
        // A bare array is read too; an unknown type is dropped; an id given twice keeps its last entry.
        saveActionsJson("""[{"id":4,"params":{},"type":"toggle_subtitle"},{"id":5,"params":{},"type":"unknown"},{"id":4,"params":{"speed":2.0},"type":"set_playback_speed"}]""")
        // Of the three stored entries only the last survives: the "unknown" type is dropped, and
        // the second id 4 overwrites the first.
        assertEquals(listOf(ActionEntry(4, ActionSetPlaybackSpeed(2.0f))), SharedUtils.loadPersistedActions())
        // Text that is not JSON, and text of a single space, both load as an empty list instead of
        // failing.
        saveActionsJson("not json")
        assertEquals(emptyList<Any>(), SharedUtils.loadPersistedActions())
        saveActionsJson(" ")
        assertEquals(emptyList<Any>(), SharedUtils.loadPersistedActions())
    }

    /**
     * Makes 19 lists, one per callback index, and installs a recorder in playerMenuCallbacks for
     * every index except 15, whose list stays empty. A test then reads calls[i] to see what index
     * i was handed.
     */
    private fun recordingCallbacks(activity: MainActivity): List<MutableList<Any?>> = List(19) { index ->
        ArrayList<Any?>().also { calls -> if (index != 15) activity.playerMenuCallbacks[index] = Callback { calls.add(it) } }
    }

    /**
     * Matches the texts exactly, so ("画质") finds the panel entry and ("画质", "64") finds a choice
     * inside it; first throws if no row matches.
     */
    private fun List<EmittedNode>.row(vararg texts: String) = first { it.texts == texts.toList() }

    @Test
    fun menuPanelsCallBackWithTheChosenValues() = withActivity { activity ->
        val calls = recordingCallbacks(activity)
        // While the menu is not visible, no rows are emitted.
        assertEquals(emptyList<EmittedNode>(), activity.playerMenuRows())
        activity.playerMenuState.value = DialogState(playbackSpeed = 1.25f, qualities = mapOf(80 to "1080P", 64 to "720P"), currentQuality = 64)
        activity.playerMenuVisible.value = true
        var rows = activity.playerMenuRows()
        // The panel list, the speed panel open with the current speed marked.
        assertEquals(PanelType.entries.map { listOf(it.label) }, rows.take(5).map { it.texts })
        // The first selected row is the open panel's entry, so drop(1) leaves the marked speed,
        // 1.25x from the state.
        assertEquals(listOf("1.25x"), rows.filter { it.selected }.drop(1).single().texts)
        rows.row("1.5x").click()
        // Index 3 receives the clicked speed as a Float.
        assertEquals(listOf<Any?>(1.5f), calls[3])

        activity.playerMenuRows().row("画质").click()
        rows = activity.playerMenuRows()
        // After the quality panel opens, both its entry and the current quality 64 are marked.
        assertTrue(rows.row("画质").selected && rows.row("画质", "64").selected)
        rows.row("画质", "80").click()
        // Index 0 receives the picked key 80, not its label "1080P".
        assertEquals(listOf<Any?>(80), calls[0])

        activity.playerMenuRows().row("弹幕").click()
        activity.playerMenuRows().row("不透明度", "50%").click()
        // The 50% choice reaches index 7 as 0.5f.
        assertEquals(listOf<Any?>(0.5f), calls[7])
        activity.playerMenuRows().row("类型", "Top").click()
        // Index 5 is handed a whole list of types, here holding only Top.
        assertEquals(listOf<Any?>(listOf(DanmakuType.Top)), calls[5])
    }

    @Test
    fun partsListMarksAndFocusesTheHighlightedPartAndOpensAClickedOne() = withActivity { activity ->
        val parts = listOf(EpisodePart(11, "开场", 1), EpisodePart(12, "正片", 2), EpisodePart(13, "花絮", 3))
        // Part 12 is the highlighted one; each row shows the part's title and "P" followed by its
        // number.
        val rows = activity.partRows(parts, 12, 40, listOf(parts[1]))
        assertEquals(listOf(listOf("开场", "P1"), listOf("正片", "P2"), listOf("花絮", "P3")), rows.map { it.texts })
        assertEquals(listOf(false, true, false), rows.map { it.selected })
        // Only the highlighted row carries a FocusRequesterElement bound to activity.partsFocus,
        // and the next line shows that this requester was focused.
        assertEquals(listOf(false, true, false), rows.map { row -> row.modifier.elements.any { it is FocusRequesterElement && it.target === activity.partsFocus } })
        assertTrue(activity.partsFocus.focused)
        rows[2].click()
        // A click opens the part through openedPart rather than through a callback.
        assertEquals(parts[2], activity.openedPart.value)
    }

    @Test
    fun modalPanelClosesOnAClickOutsideAndPicksFromItsList() = withActivity { activity ->
        val model = PanelModel("清晰度", listOf("1080P", "720P"))
        // Nothing is emitted while modalOpen is false.
        assertEquals(emptyList<EmittedNode>(), activity.modalPanel(PanelMode.Player, model))
        activity.modalOpen.value = true
        var nodes = activity.modalPanel(PanelMode.Player, model)
        // Reads the width from nodes[1], the card; nodes[0] is the scrim that is clicked at the
        // end.
        fun cardWidth() = nodes[1].modifier.elements.filterIsInstance<androidx.compose.foundation.layout.WidthElement>().single().width
        // Player mode sizes the card at 520 and Browse mode at 680; the card also holds the focus.
        assertEquals(520f, cardWidth())
        assertTrue(nodes[1].modifier.elements.any { it is FocusRequesterElement && it.target.focused })
        nodes = activity.modalPanel(PanelMode.Browse, model)
        assertEquals(680f, cardWidth())
        // The card's row opens the options' list; picking one closes the list.
        nodes.row("清晰度", "1080P").click()
        nodes = activity.modalPanel(PanelMode.Player, model)
        // In the open list the first option is marked, matching the value the card showed.
        assertEquals(listOf(true, false), listOf(nodes.row("1080P").selected, nodes.row("720P").selected))
        nodes.row("720P").click()
        nodes = activity.modalPanel(PanelMode.Player, model)
        // After the pick, only the card's row has text, now showing 720P, so the list has closed.
        assertEquals(listOf(listOf("清晰度", "720P")), nodes.map { it.texts }.filter { it.isNotEmpty() })
        // The scrim around the card: a click closes the panel.
        nodes[0].click()
        assertEquals(false, activity.modalOpen.value)
        assertEquals(emptyList<EmittedNode>(), activity.modalPanel(PanelMode.Player, model))
    }

    @Test
    fun listOverlayShowsItsItemsOverTheScrimWhileVisible() = withActivity { activity ->
        val chosen = ArrayList<Any?>()
        val onSelect = Callback { chosen.add(it) }
        // When the overlay is not visible, no emitted node carries text.
        assertEquals(emptyList<List<String>>(), activity.listOverlayRows(false, listOf("P1", "P2"), onSelect).map { it.texts }.filter { it.isNotEmpty() })
        val nodes = activity.listOverlayRows(true, listOf("P1", "P2"), onSelect)
        assertEquals(listOf(listOf("P1"), listOf("P2")), nodes.map { it.texts }.filter { it.isNotEmpty() })
        // The first node holds a focused requester, so the overlay takes focus as soon as it
        // shows.
        assertTrue(nodes[0].modifier.elements.any { it is FocusRequesterElement && it.target.focused })
        nodes.row("P2").click()
        // Clicking a row hands its text to onSelect.
        assertEquals(listOf<Any?>("P2"), chosen)
    }

    @Test
    fun subtitleAndDanmakuSettingsPanels() = withActivity { activity ->
        val calls = recordingCallbacks(activity)
        // Track id 7 matches selectedSubtitleId below, so the "中文" row is the marked one.
        val track = SubtitleTrack(7, "zh", "中文", "", SubtitleFormat.CC, SubtitleKind.Normal, SubtitleSource.None)
        activity.playerMenuState.value = DialogState(
            subtitleTracks = listOf(track), selectedSubtitleId = 7,
            danmakuSettings = DanmakuSettings(blockedTypes = listOf(DanmakuTypeKey.Bottom), filterLevel = 3),
        )
        activity.playerMenuVisible.value = true
        activity.playerMenuRows().row("字幕").click()
        // "Off" (id -1) comes first, before the real tracks; the selected one is marked.
        val tracks = activity.playerMenuRows().filter { it.texts[0] == "字幕" && it.texts.size == 2 }
        assertEquals(listOf(listOf("字幕", "关闭"), listOf("字幕", "中文")), tracks.map { it.texts })
        assertEquals(listOf(false, true), tracks.map { it.selected })
        tracks[0].click()
        // The Off choice passes -1L to index 16.
        assertEquals(listOf<Any?>(-1L), calls[16])

        activity.playerMenuRows().row("弹幕设置").click()
        var rows = activity.playerMenuRows()
        // filterLevel 3 from the state marks level 3.
        assertTrue(rows.row("屏蔽等级", "3").selected)
        rows.row("防遮挡", "关").click()
        // Clicking "关" sends true to index 11.
        assertEquals(listOf<Any?>(true), calls[11])
        // The saved kinds map to the filter's kinds by position.
        activity.playerMenuRows().row("弹幕").click()
        rows = activity.playerMenuRows()
        // The state blocked DanmakuTypeKey.Bottom, and the panel marks Bottom under "类型".
        assertEquals(listOf("Bottom"), rows.filter { it.texts[0] == "类型" && it.selected }.map { it.texts[1] })
    }
}
