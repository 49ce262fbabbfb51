/*
 * Builds the player's settings menu as rows emitted into a UiComposer. DialogState carries the
 * values shown. Each panel function turns its values into rows, one per choice, marks the current
 * choice and hands a click's new value to a callback. The lambda classes capture the state and its
 * callbacks and pass them, by position, to SharedUtils' render functions; the restart lambdas call
 * those functions again with their saved arguments and flags.
 */
package unnamed

import kotlin.math.roundToInt

/** The danmaku kinds as the settings save them, in DanmakuType's order. */
enum class DanmakuTypeKey { All, Top, Scroll, Bottom }

/**
 * Every scale defaults to 1.0, which is in both of DanmakuPanels' choice lists, so the defaults
 * mark a row in each of filterPanel's four choice lists.
 */
data class DanmakuSettings(
    @JvmField val enabled: Boolean = true,
    @JvmField val opacity: Float = 1.0f,
    @JvmField val speed: Float = 1.0f,
    @JvmField val textSize: Float = 1.0f,
    @JvmField val displayArea: Float = 1.0f,
    @JvmField val blockedTypes: List<DanmakuTypeKey> = emptyList(),
    @JvmField val maskEnabled: Boolean = false,
    @JvmField val smartFilter: Boolean = false,
    @JvmField val filterLevel: Int = 0,
    @JvmField val mergeDuplicates: Boolean = false,
    @JvmField val fontWeight: Int = 400,
)

enum class SubtitleKind { Normal }
enum class SubtitleSource { None }
enum class SubtitleFormat { CC }

/**
 * Subtitle rows are marked by comparing this id with the selected id; DialogState's default of -1
 * matches no track unless a track has id -1.
 */
data class SubtitleTrack(
    @JvmField val id: Long, @JvmField val language: String, @JvmField val label: String, @JvmField val url: String,
    @JvmField val format: SubtitleFormat, @JvmField val kind: SubtitleKind, @JvmField val source: SubtitleSource,
)

/**
 * The defaults line up with PanelWidgets' lists: size 16 and padding 0.05 are both listed, and
 * 0xFFFFFFFF.toInt() is -1, the first colour, so each default marks a row.
 */
data class SubtitleStyle(@JvmField val size: Int = 16, @JvmField val bottomPadding: Float = 0.05f, @JvmField val color: Int = 0xFFFFFFFF.toInt())

/** The chosen audio, codec and HDR of the video. */
data class TrackSelection(@JvmField val audio: Any? = null, @JvmField val codec: Any? = null, @JvmField val hdr: Boolean = false)

/** What the player menu shows: the player's speed, qualities and tracks, the danmaku settings and the subtitles. */
data class DialogState(
    @JvmField val playbackSpeed: Float = 1.0f,
    @JvmField val qualities: Map<Int, String> = emptyMap(),
    @JvmField val currentQuality: Int = 0,
    @JvmField val autoQuality: Boolean = false,
    @JvmField val trackSelection: TrackSelection = TrackSelection(),
    @JvmField val availableCodecs: List<Any?> = emptyList(),
    @JvmField val danmakuSettings: DanmakuSettings = DanmakuSettings(),
    @JvmField val subtitleTracks: List<SubtitleTrack> = emptyList(),
    @JvmField val selectedSubtitleId: Long = -1,
    @JvmField val subtitleStyle: SubtitleStyle = SubtitleStyle(),
)

/** The menu's panels, in the order that renderPanelContent routes by. */
enum class PanelType(val label: String) {
    /**
     * The order of the entries sets the order of the menu's panel rows, since MenuContentLambda
     * emits one row per entry.
     */
    PlaySpeed("播放速度"), Quality("画质"), DanmakuFilter("弹幕"), DanmakuSetting("弹幕设置"), Subtitle("字幕")
}

/** Where the menu's focus is: the panel list or the open panel. */
enum class MenuFocus { MenuNav, Panel }

class SpeedOption(@JvmField val value: Float) {
    /**
     * The label is the float as Kotlin prints it, followed by x: 1.0f gives "1.0x" and 0.75f gives
     * "0.75x".
     */
    val label: String get() = "${value}x"

    companion object {
        @JvmField val ALL = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f).map(::SpeedOption)
        /**
         * ALL[2] is the 1.0 speed. speedPanel marks options by identity, so a selected option must
         * be taken from ALL.
         */
        @JvmField val DEFAULT = ALL[2]
    }
}

/** Orders subtitle tracks by id, so "off" (-1) comes first. */
class TrackComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Both arguments are cast to SubtitleTrack, so sorting a list that holds any other element
     * throws ClassCastException.
     */
    override fun compare(first: Any?, second: Any?) = (first as SubtitleTrack).id.compareTo((second as SubtitleTrack).id)
}

/**
 * Every menu line is one EmittedNode holding its texts, its click handler (null for display-only
 * rows) and its selection mark.
 */
private fun UiComposer.row(vararg texts: String, selected: Boolean = false, onClick: (() -> Any?)? = null) =
    emit(EmittedNode(texts.toList(), onClick, selected))

/**
 * Rounds to the nearest percent: 0.75 gives "75%" and 0.333 gives "33%".
 */
private fun percent(value: Float) = "${(value * 100).roundToInt()}%"

/** One row per choice, the current one marked; a click hands the choice to the callback. */
private fun <T> UiComposer.choiceRows(title: String, choices: List<T>, current: T, label: (T) -> String, onChoose: Callback) =
    choices.forEach { choice -> row(title, label(choice), selected = choice == current) { onChoose(choice) } }

/**
 * A click passes the opposite of the current value, so a switch shown as on calls onChange(false).
 */
private fun UiComposer.switchRow(title: String, on: Boolean, onChange: Callback) =
    row(title, if (on) "开" else "关", selected = on) { onChange(!on) }

object SpeedPanels {
    /**
     * Emits one row per entry of ALL, marked when it is the very instance passed as selected; a
     * click passes the option's float value, such as 1.25f.
     */
    @JvmStatic fun speedPanel(modifier: ColorModifier?, selected: SpeedOption, onSpeedSelect: Callback, onDismiss: Callback, composer: UiComposer, changed: Int) =
        SpeedOption.ALL.forEach { option -> composer.row(option.label, selected = option === selected) { onSpeedSelect(option.value) } }
}

object QualityPanels {
    @JvmStatic fun qualityPanel(
        modifier: ColorModifier?, qualities: List<Any?>, currentQuality: Int, autoQuality: Boolean, audio: Any?, codec: Any?, codecs: List<Any?>, hdr: Boolean,
        onQualitySelect: Callback, onAudioSelect: Callback, onCodecSelect: Callback, onQualityToggle: Callback, onDismiss: Callback,
        composer: UiComposer, changed: Int, changed1: Int,
    ) {
        // While autoQuality is on, no quality row is marked, not even the current one; a click
        // passes the list element itself.
        qualities.forEach { qn -> composer.row("画质", qn.toString(), selected = !autoQuality && qn == currentQuality) { onQualitySelect(qn) } }
        // The audio row appears only when an audio is chosen, and it is always marked.
        if (audio != null) composer.row("音质", audio.toString(), selected = true) { onAudioSelect(audio) }
        // Each codec equal to the chosen one is marked.
        codecs.forEach { composer.row("编码", it.toString(), selected = it == codec) { onCodecSelect(it) } }
        // The HDR switch's click goes to onQualityToggle with the negated hdr flag.
        composer.switchRow("HDR", hdr, onQualityToggle)
    }
}

object DanmakuPanels {
    /**
     * Opacity and display area choose from these fractions, shown as 25% to 100%.
     */
    private val ratios = listOf(0.25f, 0.5f, 0.75f, 1.0f)
    private val scales = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

    @JvmStatic fun filterPanel(
        modifier: ColorModifier?, types: List<DanmakuType>, enabled: Boolean, opacity: Float, speed: Float, textSize: Float, displayArea: Float,
        onTypesChange: Callback, onEnabledChange: Callback, onOpacityChange: Callback, onSizeChange: Callback, onSpeedChange: Callback,
        onAreaChange: Callback, onDismiss: Callback, composer: UiComposer, changed: Int, changed1: Int,
    ) {
        composer.switchRow("弹幕", enabled, onEnabledChange)
        // The list given is the kinds marked; a click marks or unmarks one kind.
        DanmakuType.entries.forEach { type ->
            composer.row("类型", type.name, selected = type in types) { onTypesChange(if (type in types) types - type else types + type) }
        }
        // choiceRows marks by exact equality. An opacity of 0.8 is not in ratios, so it marks none
        // of the rows, while a click still sets one of the listed values.
        composer.choiceRows("不透明度", ratios, opacity, ::percent, onOpacityChange)
        // Speed and text size share scales; a row's label is the float followed by x, such as
        // "1.25x".
        composer.choiceRows("速度", scales, speed, { "${it}x" }, onSpeedChange)
        composer.choiceRows("字号", scales, textSize, { "${it}x" }, onSizeChange)
        composer.choiceRows("显示区域", ratios, displayArea, ::percent, onAreaChange)
    }

    @JvmStatic fun settingsPanel(
        maskEnabled: Boolean, smartFilter: Boolean, filterLevel: Int, mergeDuplicates: Boolean, onMaskChange: Callback, onSmartFilterChange: Callback,
        onLevelChange: Callback, onMergeChange: Callback, modifier: ColorModifier?, fontWeight: Int, onDismiss: Callback, onFontWeightChange: Callback?,
        composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composer.switchRow("防遮挡", maskEnabled, onMaskChange)
        composer.switchRow("智能屏蔽", smartFilter, onSmartFilterChange)
        // Levels 0 through 10 give eleven rows; a click passes the Int level.
        composer.choiceRows("屏蔽等级", (0..10).toList(), filterLevel, Int::toString, onLevelChange)
        composer.switchRow("合并重复", mergeDuplicates, onMergeChange)
        // The font weight row is text only: it has no click handler.
        composer.row("字重", fontWeight.toString())
    }
}

object PanelWidgets {
    private val sizes = listOf(12, 14, 16, 18, 20, 24)
    /**
     * Bottom padding fractions are shown through percent, so 0.05 reads "5%".
     */
    private val paddings = listOf(0.0f, 0.05f, 0.1f, 0.15f, 0.2f)
    private val colors = listOf(0xFFFFFFFF.toInt(), 0xFFFFEB3B.toInt())

    @JvmStatic fun subtitlePanel(
        modifier: ColorModifier?, selectedId: Long, tracks: List<Any?>, size: Int, bottomPadding: Float, color: Int, onSubtitleSelect: Callback,
        onSizeChange: Callback, onOffsetChange: Callback, onStyleChange: Callback, onDismiss: Callback, composer: UiComposer, changed: Int, defaults: Int,
    ) {
        // Each track is cast to SubtitleTrack and marked when its id equals selectedId; a click
        // passes the id, not the track.
        tracks.forEach { val track = it as SubtitleTrack; composer.row("字幕", track.label, selected = track.id == selectedId) { onSubtitleSelect(track.id) } }
        composer.choiceRows("字号", sizes, size, Int::toString, onSizeChange)
        composer.choiceRows("底部距离", paddings, bottomPadding, ::percent, onOffsetChange)
        // Colours are labelled as eight hex digits of the int. 0xFFFFEB3B.toInt() is negative, but
        // %08X prints its bits, giving "#FFFFEB3B".
        composer.choiceRows("颜色", colors, color, { "#%08X".format(it) }, onStyleChange)
    }

    /** LaunchedEffect(key): runs the block when it enters the composition and again whenever the key changes. */
    @JvmStatic fun launchedEffect(composer: UiComposer, block: CoroutineFunction, key: Any?) {
        if (composer.changed(key)) block.invoke(null, null)
    }
}

/** Brings the focus to the menu (kind 2) or the list (kind 3) when it shows. */
class VisibilityEffect(private val visible: Boolean, private val target: FocusTarget, private val continuation: Any?, private val kind: Int) : CoroutineFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Focus is requested only while visible; a hidden menu leaves the focus where it is.
        if (visible) target.requestFocus()
        return x1a.a
    }
}

/** The menu's focus properties: the defaults. */
class FocusPropertiesLambda(private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = x1a.a
}

/** The menu's content while it is visible: the backdrop with the panel list and the open panel. */
class DialogContentLambda(
    private val state: DialogState, vararg callbacks: Callback,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * invoke reads positions 0 to 18, so fewer than 19 callbacks throws
     * ArrayIndexOutOfBoundsException.
     */
    private val c = callbacks

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        SharedUtils.renderContentForType(state, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], composer as UiComposer, 0)
        return x1a.a
    }
}

/**
 * The menu: one row per panel, the open one marked (a click opens it and moves the focus to it),
 * then the open panel. The menu has no subtitle colour callback of its own: a colour chosen in the
 * subtitle panel changes nothing.
 */
class MenuContentLambda(vararg values: Any?) : CoroutineFunction {
    /**
     * values holds 19 callbacks at slots 0 to 18, the focus holder at 19, the open-panel holder at
     * 20 and the DialogState at 21. A shorter array, or another type in any slot, throws here.
     */
    private val c = values.take(19).map { it as Callback }
    private val focusArea = values[19] as StateHolder
    private val panelType = values[20] as StateHolder
    private val state = values[21] as DialogState

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val ui = composer as UiComposer
        PanelType.entries.forEach { type ->
            ui.row(type.label, selected = type == panelType.value) {
                panelType.value = type
                focusArea.value = MenuFocus.Panel
            }
        }
        // The open panel's value is cast to PanelType, so panelType must hold a PanelType before
        // the first call.
        SharedUtils.renderPanelContent(state, panelType.value as PanelType, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], Callback { x1a.a }, ui, 0)
        return x1a.a
    }
}

/**
 * Calls renderDialogContent again with the arguments captured at creation, passing the saved flags
 * with bit 0 set, so 6 becomes 7.
 */
class DialogRestartLambda(private val modifier: ColorModifier, private val visible: Boolean, private val state: DialogState, vararg values: Any?) : CoroutineFunction {
    private val c = values.take(19).map { it as Callback }
    private val changed = values[19] as Int

    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.renderDialogContent(modifier, visible, state, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], composer as UiComposer, changed or 1)
        return x1a.a
    }
}

/**
 * Same pattern for renderContentForType: 19 callbacks, with the flags at slot 19.
 */
class MenuRestartLambda(private val state: DialogState, vararg values: Any?) : CoroutineFunction {
    private val c = values.take(19).map { it as Callback }
    private val changed = values[19] as Int

    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.renderContentForType(state, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], composer as UiComposer, changed or 1)
        return x1a.a
    }
}

/**
 * renderPanelContent takes 20 callbacks, so here the flags sit at slot 20.
 */
class PanelContentRestartLambda(private val state: DialogState, private val panelType: PanelType, vararg values: Any?) : CoroutineFunction {
    private val c = values.take(20).map { it as Callback }
    private val changed = values[20] as Int

    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.renderPanelContent(state, panelType, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19], composer as UiComposer, changed or 1)
        return x1a.a
    }
}

/** The list overlay's content: the scrim behind one row per item; a click hands the item to onSelect. */
class GraphContentLambda(private val scrim: GradientBase, private val list: List<*>, private val onSelect: Callback, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Each row shows the item's toString; a click passes the item itself to onSelect.
        list.forEach { item -> (composer as UiComposer).row(item.toString()) { onSelect(item) } }
        return x1a.a
    }
}

class GraphRestartLambda(private val modifier: ColorModifier, private val visible: Boolean, private val list: List<*>, private val onSelect: Callback, private val changed: Int) : CoroutineFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Calls renderGraph again with the captured list and callback, passing the flags with bit
        // 0 set.
        SharedUtils.renderGraph(modifier, visible, list, onSelect, composer as UiComposer, changed or 1)
        return x1a.a
    }
}

/** A screen of the navigation graph: its route, destination, title and options. */
data class ScreenEntry(val route: ScreenRoute, val destination: ScreenDestination, val title: String?, val options: ScreenOptions?)
class ScreenRoute(val name: String, val flags: Int)
class ScreenDestination
class ScreenOptions
