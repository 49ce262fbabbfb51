/*
 * Stand-ins for the Compose UI, foundation, animation and material pieces that the player menu
 * (SharedUtils) reaches under renamed names: Modifier (ColorModifier, EmptyModifier, kept as a
 * chain of elements that the stand-in composer can read), FocusRequester (FocusTarget), the layout
 * node setters and policies (BoxLayouts, NodeSetters, SlotUpdates), Color (ColorValue), brushes and
 * shapes, transitions, the theme's colours, the lazy grid's parameters, semantics nodes, and the
 * vector image builder. They keep what the code sets and draw nothing.
 */
package unnamed

/** Modifier, as the modal panel names it: f is then. */
interface om5 {
    fun f(other: om5): om5
}

/** Modifier: the elements of the chain, first to last. */
interface ColorModifier : om5 {
    val elements: List<Any>

    fun then(other: ColorModifier): ColorModifier =
        if (other.elements.isEmpty()) this else if (elements.isEmpty()) other else ModifierChain(elements + other.elements)

    override fun f(other: om5): om5 = then(other as ColorModifier)
}

object EmptyModifier : ColorModifier {
    override val elements: List<Any> = emptyList()
}

/** The Modifier companion, under the parts list's name. */
object ModifierRoot : ColorModifier {
    override val elements: List<Any> = emptyList()
}

/** Modifier.testTag's element, with the text style of the item. */
class TagElement(@JvmField val tag: String, @JvmField val style: ItemStyle) : ModifierElement()

object ModifierExtras {
    @JvmStatic fun withKey(modifier: ColorModifier, style: ItemStyle, tag: String): ColorModifier = modifier.then(TagElement(tag, style))
}

class ModifierChain(override val elements: List<Any>) : ColorModifier

/** One modifier element. */
open class ModifierElement : ColorModifier {
    override val elements: List<Any> get() = listOf(this)
}

/** Modifier.drawBehind's element. */
class DrawElement(@JvmField val onDraw: Callback) : ModifierElement()

/** Modifier.focusRequester's element. */
class FocusRequesterElement(@JvmField val target: FocusTarget) : ModifierElement()

/** Modifier.focusProperties' element. */
class FocusPropertiesElement(@JvmField val properties: Callback) : ModifierElement()

/** FocusRequester: requestFocus marks it focused. */
open class FocusTarget {
    var focused = false
        private set

    fun requestFocus() {
        focused = true
    }
}

/** FocusRequester, under the parts list's name. */
open class FocusHandle : FocusTarget()

/** FocusRequester, under the modal panel's name. */
class o83 : FocusHandle() {
    companion object {
        /** requestFocus with its default arguments. */
        @JvmStatic fun b(requester: o83) = requester.requestFocus()
    }
}

object FocusHelpers {
    /** remember { FocusRequester() }, in the slot the caller just read. */
    @JvmStatic fun create(composer: UiComposer): FocusTarget = o83().also { composer.updateRememberedValue(it) }
}

object Spacers {
    @JvmStatic fun spacer(composer: UiComposer, modifier: ColorModifier) {}
}

class MeasurePolicyHolder(@JvmField val alignment: Alignments.Alignment, @JvmField val propagateMinConstraints: Boolean) : td5()

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: Alignments.Alignment, propagateMinConstraints: Boolean) = MeasurePolicyHolder(alignment, propagateMinConstraints)
}

object Alignments {
    class Alignment(private val name: String) {
        override fun toString() = name
    }

    @JvmField val CENTER = Alignment("Center")
    @JvmField val TOP_START = Alignment("TopStart")
    @JvmField val CENTER_END = Alignment("CenterEnd")
}

object ModifierHelpers {
    @JvmStatic fun materialize(composer: UiComposer, modifier: ColorModifier): ColorModifier = modifier
}

/** The layout node constructor. */
class NodeFactory : ia1

/** A setter of a layout node's property. */
class SetterFunction(private val name: String) : gd {
    override fun toString() = name
}

object NodeSetters {
    @JvmField val constructor = NodeFactory()
    @JvmField val setMeasurePolicy = SetterFunction("measurePolicy")
    @JvmField val setLocals = SetterFunction("locals")
    @JvmField val setModifier = SetterFunction("modifier")
    @JvmField val setKeyHash = SetterFunction("compositeKeyHash")
}

object SlotUpdates {
    /** A layout node's modifier is kept as an emitted node without texts; a clickable one is clicked through it. */
    @JvmStatic fun set(composer: UiComposer, setter: SetterFunction, value: Any?) {
        if (setter !== NodeSetters.setModifier) return
        val modifier = value as ColorModifier
        composer.emit(EmittedNode(emptyList(), modifier.elements.filterIsInstance<c91>().firstOrNull()?.onClick, false, modifier))
    }
}

object RequireUtils {
    @JvmStatic fun updateKeyHash(hash: Int, composer: UiComposer, value: Int, setter: SetterFunction) {
        composer.updateRememberedValue(hash)
    }

    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
}

/** EnterTransition and ExitTransition. */
class Transition(private val name: String) {
    override fun toString() = name
}

object Transitions {
    @JvmStatic fun slideIn() = Transition("slideIn")
    @JvmStatic fun slideOut() = Transition("slideOut")
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = Transition("fadeIn")
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = Transition("fadeOut")
}

/** Color: an sRGB colour packed as Compose packs it (ARGB in the high 32 bits). */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val BLACK = ColorKt.Color(0xFF000000)
        @JvmField val TRANSPARENT = ColorKt.Color(0)

        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long {
            val argb = (color ushr 32).toInt()
            return ColorKt.Color(((Math.round(alpha * 255) shl 24) or (argb and 0xFFFFFF)).toLong() and 0xFFFFFFFFL)
        }
    }
}

/** androidx.compose.ui.graphics.ColorKt.Color(Long): the packed colour of an ARGB literal. */
object ColorKt {
    @JvmStatic fun Color(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32
}

/** Brush. */
open class GradientBase

class SolidFill(@JvmField val color: Long) : GradientBase()

class LinearGradientBrush(@JvmField val colors: List<Any?>, @JvmField val stops: List<Any?>, @JvmField val start: Long, @JvmField val end: Long) : GradientBase()

/** Shape. */
open class BorderShape

class SurfaceColorsResult(@JvmField val containerColor: Long, @JvmField val contentColor: Long)

object SurfaceColors {
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, composer: UiComposer, changed: Int, defaults: Int) = SurfaceColorsResult(containerColor, contentColor)
}

/** ColorScheme, as the theme's local gives it. */
class ThemeColors(private val surface: Long, private val onSurface: Long) {
    fun surface() = surface
    fun onSurface() = onSurface
}

object ThemeKeys {
    @JvmField val colors = LocalKey(ThemeColors(ColorKt.Color(0xFF1C1B1F), ColorKt.Color(0xFFE6E1E5)))
}

/** CardColors. */
class ThemeResult(@JvmField val containerColor: Long, @JvmField val contentColor: Long, @JvmField val focusedContainerColor: Long, @JvmField val focusedContentColor: Long)

object ThemeHelpers {
    @JvmField val REFERENTIAL_POLICY = SnapshotPolicy("referentialEquality")

    /** CardDefaults.colors: a colour left 0 takes the default given after it. */
    @JvmStatic fun cardColors(containerColor: Long, contentColor: Long, defaultContainer: Long, defaultContent: Long, focusedContainer: Long, composer: UiComposer, changed: Int, defaults: Int) =
        ThemeResult(if (containerColor == 0L) defaultContainer else containerColor, if (contentColor == 0L) defaultContent else contentColor, focusedContainer, contentColor)
}

enum class ColorRole { OnSecondaryContainer, SecondaryContainer, Secondary, OnSurfaceVariant }

/** The lazy grid's parameters. */
class PanelKey
class PanelState
class PanelHolder
class PanelStateHolder
class ItemSpacing
class ItemAlignment
class ScrollBehavior

object ScrollDefaults {
    @JvmStatic fun remember(composer: UiComposer) = ScrollBehavior()
}

object OverscrollDefaults {
    @JvmStatic fun remember(composer: UiComposer) = PanelStateHolder()
}

class FilterState(@JvmField val cells: RestartLambda)

/** Semantics: a node's children, its configuration and its layout coordinates. */
open class SemanticsNodeHolder(@JvmField val config: SemanticsConfigHolder, private val children: List<SemanticsNodeHolder>, private val coordinator: NodeCoordinator?) {
    fun getChildren(includeReplaced: Boolean, includeFake: Boolean): List<SemanticsNodeHolder> = children

    fun findCoordinator(): NodeCoordinator? = coordinator
}

class SemanticsConfigHolder(@JvmField val properties: SemanticsProperties = SemanticsProperties()) {
    val props: SemanticsProperties get() = properties

    fun get(key: SemanticsKey): Any? = if (properties.containsKey(key)) properties[key] else throw IllegalStateException("Key not present: $key")
}

class SemanticsProperties : LinkedHashMap<SemanticsKey, Any?>() {
    fun contains(key: SemanticsKey) = containsKey(key)
}

class SemanticsKey(private val name: String) {
    override fun toString() = name
}

object SemanticsKeys {
    @JvmField val HIDDEN = SemanticsKey("HideFromAccessibility")
    @JvmField val SCROLL_RANGE = SemanticsKey("VerticalScrollAxisRange")
    @JvmField val EXCLUDED = SemanticsKey("InvisibleToUser")
}

object ActionKeys {
    @JvmField val SCROLL_BY = SemanticsKey("ScrollBy")
}

object SemanticsChecks {
    @JvmStatic fun isExcluded(node: SemanticsNodeHolder): Boolean = node.config.properties.containsKey(SemanticsKeys.EXCLUDED)
}

/** A node's bounds in the root. */
class NodeCoordinator(@JvmField val bounds: Rect)

object LayoutUtils {
    @JvmStatic fun boundsInRoot(coordinator: NodeCoordinator): Rect = coordinator.bounds
}

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

object RectUtils {
    @JvmStatic fun roundOut(rect: Rect) = IntBounds(Math.floor(rect.left.toDouble()).toInt(), Math.floor(rect.top.toDouble()).toInt(), Math.ceil(rect.right.toDouble()).toInt(), Math.ceil(rect.bottom.toDouble()).toInt())
}

/** ScrollAxisRange: the maximum as a function. */
class DispatcherHolder(@JvmField val maxValue: Function0<Any?>)

class SemanticsEntry(@JvmField val node: SemanticsNodeHolder, @JvmField val depth: Int, @JvmField val bounds: IntBounds, @JvmField val coordinator: NodeCoordinator)

/** MutableVector of nodes: the size, and removal from an index. */
class NodeStack(initial: Array<SemanticsNodeHolder?>) {
    private val items = ArrayList<SemanticsNodeHolder>()
    @JvmField var size = 0

    fun addAll(index: Int, elements: List<SemanticsNodeHolder>) {
        items.addAll(index, elements)
        size = items.size
    }

    fun removeAt(index: Int): SemanticsNodeHolder = items.removeAt(index).also { size = items.size }
}

fun interface CollectorSink {
    fun add(entry: SemanticsEntry)
}

/** ImageVector. */
class VectorIcon(@JvmField val name: String, @JvmField val paths: List<Pair<List<Any>, GradientBase>>)

/** ImageVector.Builder: the paths added, in order. */
class VectorBuilder(
    @JvmField val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float, val viewportHeight: Float,
    val tintColor: Long, val tintBlendMode: Int, val autoMirror: Boolean, mask: Int,
) {
    private val paths = ArrayList<Pair<List<Any>, GradientBase>>()

    fun build() = VectorIcon(name, paths.toList())

    companion object {
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<Any>, fill: GradientBase) {
            builder.paths.add(nodes to fill)
        }
    }
}

/** PathBuilder: each command as a name and its numbers. */
class IconPathBuilder(capacity: Int, marker: Byte) {
    @JvmField val nodes = ArrayList<Any>()

    private fun add(name: String, vararg values: Float) {
        nodes.add(listOf(name) + values.toList())
    }

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(x: Float, y: Float) = add("l", x, y)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(y: Float) = add("v", y)
    fun horizontalLineToRelative(x: Float) = add("h", x)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("C", x1, y1, x2, y2, x3, y3)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("c", x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("S", x1, y1, x2, y2)
    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) = add("s", x1, y1, x2, y2)
    fun close() = add("Z")
}

/** Shape, as the list item's shapes hold it. */
interface as8

/** Path: the interface that the Android path (AndroidPath) implements. */
interface ShapePath {
    fun getBounds(): BoundsBox
    fun reset()
    fun combine(first: ShapePath, second: ShapePath, operation: Int): Boolean
}

/** Rect, as a path's bounds. */
data class BoundsBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Compose's throw helper for an operation a path cannot do. */
object ErrorLogger {
    @JvmStatic fun report(message: String): Nothing = throw UnsupportedOperationException(message)
}
