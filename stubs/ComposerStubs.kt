/*
 * Stand-in for the Compose runtime under the renamed names the settings screen's lambdas use:
 * the Composer (UiComposer, and k91 with its short member names), Composer.Empty (EmptyValue, hu,
 * ComposerDefaults, d91), kotlin.Unit (x1a, ComposerConstants), State/MutableState (f49, ev5),
 * Function0/3/4 (Action, ComposableFunction3, ComposableFunction4), kotlin.jvm.internal.Lambda
 * (SuspendLambdaBase), LazyItemScope (ItemScope) and Ref.ObjectRef (ValueHolder).
 * The composer runs the composable content and keeps what it emits (rows with their texts, click
 * handlers and selected mark) so that a screen can be read and clicked; it draws nothing. Each
 * pass runs all its content (nothing is skipped); remembered values are kept by slot position.
 */
package unnamed

/** One emitted row: its texts, its click handler and whether it is marked selected. */
class EmittedNode(val texts: List<String>, val onClick: Function0<*>?, val selected: Boolean, val modifier: ColorModifier = EmptyModifier) {
    fun click(): Any? = onClick!!.invoke()
}

open class hu

/** Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
class EmptyValue : hu()

object EmptyMarker {
    @JvmField val EMPTY = ComposerDefaults.EMPTY
}

object SlotMarkers {
    @JvmField val EMPTY = ComposerDefaults.EMPTY
}

object ComposerDefaults {
    @JvmField val EMPTY = EmptyValue()
}

object d91 {
    @JvmField val a: hu = ComposerDefaults.EMPTY
}

/** kotlin.Unit under the parts list's name. */
object UnitValue

/** kotlin.Unit, as the renamed lambdas return it. */
class x1a private constructor() {
    companion object {
        @JvmField val a = x1a()
    }
}

class ComposerConstants private constructor() {
    companion object {
        @JvmField val UNIT = ComposerConstants()
    }
}

/** The composer as the parts list calls it (shouldRun, skipToEnd). */
interface ComposerHandle {
    fun changed(value: Any?): Boolean
    fun changedInt(value: Int): Boolean
    fun changedInstance(value: Any?): Boolean
    fun shouldExecute(parametersChangedFlag: Int, parametersChanged: Boolean): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun startGroup(key: Int)
    fun endGroup(reusable: Boolean)
    fun skipToGroupEnd()

    fun shouldRun(parametersChangedFlag: Int, parametersChanged: Boolean) = shouldExecute(parametersChangedFlag, parametersChanged)

    fun skipToEnd() = skipToGroupEnd()
}

open class UiComposer : ComposerHandle {
    private class Group(val path: String) {
        var slot = 0
        var child = 0
    }

    private val slots = HashMap<String, Any?>()
    private val groups = ArrayList<Group>()
    private var lastSlot = ""
    private val emitted = ArrayList<EmittedNode>()

    /** ComposerImpl's state that the provider and node code reads; this stand-in never inserts or reuses. */
    @JvmField var inserting = false
    @JvmField var reusing = false
    @JvmField var writerHasProvider = false
    @JvmField var providersInvalid = false
    @JvmField var providersInvalidStack = IntStackHolder()
    @JvmField var providerCache: CacheMap? = null
    @JvmField var groupNodeCount = 0
    @JvmField var compoundKeyHash = 0
    @JvmField val reader = Slots(this)
    private var scope = CacheMap.EMPTY
    private val locals = HashMap<Any, Any?>()

    /** Runs one composition pass of the content and gives the rows it emitted. */
    fun compose(content: (UiComposer) -> Unit): List<EmittedNode> {
        groups.clear()
        groups.add(Group(""))
        emitted.clear()
        content(this)
        return emitted.toList()
    }

    fun emit(node: EmittedNode) {
        emitted.add(node)
    }

    /** Remembered values are kept by group path (the keys of the open groups) and position in the group. */
    private fun push(key: Any?) {
        val parent = groups.last()
        groups.add(Group("${parent.path}/${parent.child++}:$key"))
    }

    private fun pop() {
        if (groups.size > 1) groups.removeAt(groups.size - 1)
    }

    override fun shouldExecute(parametersChangedFlag: Int, parametersChanged: Boolean): Boolean = true

    override fun rememberedValue(): Any? {
        val group = groups.last()
        lastSlot = "${group.path}#${group.slot++}"
        return if (slots.containsKey(lastSlot)) slots[lastSlot] else ComposerDefaults.EMPTY
    }

    override fun updateRememberedValue(value: Any?) {
        slots[lastSlot] = value
    }

    fun updateValue(value: Any?) {
        rememberedValue()
        updateRememberedValue(value)
    }

    override fun changed(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous == value) return false
        updateRememberedValue(value)
        return true
    }

    override fun changedInt(value: Int): Boolean = changed(value)

    fun changedBool(value: Boolean): Boolean = changed(value)

    override fun changedInstance(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous === value) return false
        updateRememberedValue(value)
        return true
    }

    fun isSkipping(): Boolean = false

    fun getDefaultsInvalid(): Boolean = false

    override fun startGroup(key: Int) = push(key)

    fun startGroup(key: Int, dataKey: Any?) = push(key)

    fun startReplaceGroup(key: Int) = push(key)

    fun startRestartGroup(key: Int) = push(key)

    fun start(key: Int, objectKey: Int, kind: Any?, data: Any?) = push(key)

    fun startDefaults() = push("defaults")

    fun startReusableNode() = push("node")

    fun startSlot() {}

    override fun endGroup(reusable: Boolean) = pop()

    fun end(isNode: Boolean) = pop()

    fun endDefaults() = pop()

    /** Closes the restart group; the scope's block is kept but never called, since each pass runs all content. */
    fun endRestartGroup(): ScopeUpdate {
        pop()
        return ScopeUpdate()
    }

    override fun skipToGroupEnd() {}

    fun createNode(factory: NodeFactory) {}

    fun useNode() {}

    /** The composition locals in force: those provided by rememberCachedValue(s), over the values set with provide. */
    fun currentScope(): CacheMap = providerCache ?: scope

    fun recordProviderUpdate(providers: CacheMap) {
        scope = providers
    }

    fun provide(key: LocalKey, value: Any?) {
        locals[key] = value
    }

    fun consume(key: LocalKey): Any? = currentScope()[key]?.let { (it as ValueHolderState).value } ?: locals[key] ?: key.defaultValue
}

/** RecomposeScopeImpl: the block that would re-run a restart group. */
class ScopeUpdate {
    @JvmField var block: Any? = null
}

/**
 * The composer under its short names: M shouldExecute, J rememberedValue, f0 updateRememberedValue,
 * P skipToGroupEnd, m currentScope, Z startReusableNode, l createNode, i0 useNode, V
 * startReplaceGroup, p end, k consume.
 */
class k91 : UiComposer() {
    /** compoundKeyHash and inserting, as the modal panel reads them. */
    @JvmField var P = 0
    @JvmField var O = false

    fun m(): CompositionLocalMap = currentScope()
    fun Z() = startReusableNode()
    fun l(factory: ia1) = createNode(factory as NodeFactory)
    fun i0() = useNode()
    fun V(key: Int) = startReplaceGroup(key)
    fun p(isNode: Boolean) = end(isNode)
    fun k(key: LocalKey): Any? = consume(key)

    fun M(parametersChangedFlag: Int, parametersChanged: Boolean) = shouldExecute(parametersChangedFlag, parametersChanged)
    fun J(): Any? = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun P() = skipToGroupEnd()
}

interface f49<T> {
    val value: T
}

interface ev5<T> : f49<T> {
    override var value: T
}


/** Function0: a row's click handler. */
interface Action : Function0<Any?>

/** Function3, called as n. */
interface ComposableFunction3 {
    fun n(first: Any?, second: Any?, third: Any?): Any?
}

interface ComposableFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>

abstract class SuspendLambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** kotlin.jvm.internal.Lambda under the parts list's name. */
abstract class ArityLambda(arity: Int) : SuspendLambdaBase(arity)

/** Function4, as the parts list's item content implements it. */
interface QuadFunction : ComposableFunction4

/** The scope of one item of a lazy list. */
interface ItemScope

interface ListItemScope : ItemScope

open class ValueHolder {
    @JvmField var value: Any? = null
}

/** Function1, as the player menu's callbacks and modifiers take it. */
fun interface Callback {
    operator fun invoke(value: Any?): Any?
}
