/*
 * Stand-ins for the Compose runtime, UI, foundation, material and activity pieces that the modal
 * panel (ComposeLambda, ComposeRecomposeLambda) reaches under short renamed names: the composer's
 * short members (k91), the changed-flags helper (rv7), Updater.set
 * (s79), the key-hash step (x77), the node setters (a91, z81, ia1, gd), the box policy (gc0, td5,
 * sn2), materialize (d10), Color (j21), shapes (zt6, l28, k28), the colour scheme and surface
 * (z21, z49, u21, hc9, wa0, zz8), the click modifier (c91), Modifier's companion (lm5),
 * MutableIntState (xh6), BackHandler (g57), LazyColumn (et0 with pj3, wo4, yf6, ju; et0.j is MutableStateFlow()) and Lambda
 * (jl4). They keep what the code sets and draw nothing; a Surface runs its content.
 */
package unnamed

object rv7 {
    /** updateChangedFlags: the flags as a restart passes them on. */
    @JvmStatic fun a0(flags: Int): Int = flags
}

/** A layout node property's setter, under the modal panel's name. */
interface gd

/** The layout node constructor, under the modal panel's name. */
interface ia1

object a91 {
    @JvmField val b = NodeSetters
}

object z81 {
    @JvmField val b: ia1 = NodeSetters.constructor
    @JvmField val d: gd = NodeSetters.setModifier
    @JvmField val e: gd = NodeSetters.setLocals
    @JvmField val f: gd = NodeSetters.setMeasurePolicy
    @JvmField val g: gd = NodeSetters.setKeyHash
}

object s79 {
    @JvmStatic fun i(composer: k91, setter: gd, value: Any?) = SlotUpdates.set(composer, setter as SetterFunction, value)
}

object x77 {
    @JvmStatic fun w(hash: Int, composer: k91, value: Int, setter: gd) = RequireUtils.updateKeyHash(hash, composer, value, setter as SetterFunction)
}

/** MeasurePolicy. */
open class td5

object gc0 {
    @JvmStatic fun d(alignment: Alignments.Alignment, propagateMinConstraints: Boolean): td5 = BoxLayouts.boxPolicy(alignment, propagateMinConstraints)
}

object sn2 {
    @JvmField val s = Alignments.CENTER
    @JvmField val x = Alignments.CENTER_END
}

object d10 {
    @JvmStatic fun M(composer: k91, modifier: om5): om5 = ModifierHelpers.materialize(composer, modifier as ColorModifier)
}

/** The Modifier companion, under the modal panel's name. */
object lm5 : ColorModifier {
    override val elements: List<Any> = emptyList()
    @JvmField val b: lm5 = this
}

/** Color: copy gives the colour with another alpha; b is black. */
object j21 {
    @JvmField val b = ColorValue.BLACK

    @JvmStatic fun b(alpha: Float, color: Long): Long = ColorValue.copyAlpha(alpha, color)
}

object zt6 {
    @JvmField val h = BorderShape()
}

/** RoundedCornerShape. */
class k28(@JvmField val radius: Int) : BorderShape()

object l28 {
    @JvmStatic fun c(radius: Int) = k28(radius)
}

/** ColorScheme: o the surface colour, i the content colour on it. */
class u21(private val surface: Long, private val onSurface: Long) {
    fun o() = surface
    fun i() = onSurface
}

/** LocalColorScheme. */
class z49(default: u21) : LocalKey(default)

object z21 {
    @JvmField val a = z49(u21(ColorKt.Color(0xFF1C1B1F), ColorKt.Color(0xFFE6E1E5)))
}

/** The surface colours' defaults. */
class wa0

object hc9 {
    @JvmField val a = wa0()

    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: k91, changed: Int, defaults: Int) = SurfaceColorsResult(containerColor, contentColor)
}

/** Surface: kept as an emitted node without texts, then its content. */
object zz8 {
    @JvmStatic fun b(modifier: om5, shape: BorderShape, colors: SurfaceColorsResult, content: CoroutineFunction, composer: k91, changed: Int) {
        composer.startGroup(-2)
        composer.emit(EmittedNode(emptyList(), null, false, modifier as ColorModifier))
        content.invoke(composer, changed shr 6 and 0xE)
        composer.endGroup(false)
    }
}

/** Modifier.clickable's element. */
class c91(@JvmField val onClick: NoArgFunction) : ModifierElement()

/** MutableIntState: g reads, h writes. */
class xh6(private var value: Int) {
    fun g() = value

    fun h(value: Int) {
        this.value = value
    }
}

/** BackHandler: while enabled, back calls onBack; this stand-in has no back key. */
object g57 {
    @JvmStatic fun b(enabled: Boolean, onBack: NoArgFunction, composer: k91, changed: Int, defaults: Int) {}
}

/** LazyListState, PaddingValues, FlingBehavior and Arrangement. */
class pj3
class wo4
class yf6
class ju

/** LazyColumn: runs its content builder with the list's scope; j is MutableStateFlow(value), as a state cell. */
object et0 {
    object Scope

    @JvmStatic fun j(value: Any?) = i49(kotlinx.coroutines.flow.MutableStateFlow(value))

    @JvmStatic fun f(state: pj3, modifier: om5, padding: wo4, behavior: yf6, vertical: ju, horizontal: ju, flingBehavior: Any?, reverseLayout: Boolean, userScroll: Any?, content: ValueCallback, composer: k91, changed: Int) {
        content.e(Scope)
    }
}

/** kotlin.jvm.internal.Lambda under the restart block's name. */
abstract class jl4(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** The target of the composable that ComposeLambda's kind 2 draws. */
class jka

/** The composable of ComposeLambda's kind 2: a plain stand-in that draws nothing. */
object az8 {
    @JvmStatic fun e(target: jka, first: NoArgFunction, second: NoArgFunction, third: NoArgFunction, fourth: NoArgFunction, fifth: NoArgFunction, callback: ValueCallback, composer: k91, changed: Int) {}
}
