/*
 * Stand-in for the Compose runtime under the renamed names the settings screen's lambdas use:
 * the Composer (UiComposer, and k91 with its short member names), Composer.Empty (EmptyValue, hu,
 * ComposerDefaults, d91), kotlin.Unit (x1a, ComposerConstants), State/MutableState (f49, ev5),
 * Function0/3/4 (kd3, Action, be3, ComposableFunction4), kotlin.jvm.internal.Lambda
 * (SuspendLambdaBase), LazyItemScope (ItemScope) and Ref.ObjectRef (ValueHolder).
 * The composer runs the composable content and keeps what it emits (rows with their texts, click
 * handlers and selected mark) so that a screen can be read and clicked; it draws nothing. Each
 * pass runs all its content (nothing is skipped); remembered values are kept by slot position.
 */
package unnamed

/** One emitted row: its texts, its click handler and whether it is marked selected. */
class EmittedNode(val texts: List<String>, val onClick: Function0<*>?, val selected: Boolean) {
    fun click(): Any? = onClick!!.invoke()
}

open class hu

/** Composer.Empty: what rememberedValue gives for a slot that holds nothing yet. */
class EmptyValue : hu()

object ComposerDefaults {
    @JvmField val EMPTY = EmptyValue()
}

object d91 {
    @JvmField val a: hu = ComposerDefaults.EMPTY
}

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

open class UiComposer {
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val emitted = ArrayList<EmittedNode>()

    /** Runs one composition pass of the content and gives the rows it emitted. */
    fun compose(content: (UiComposer) -> Unit): List<EmittedNode> {
        slot = 0
        emitted.clear()
        content(this)
        return emitted.toList()
    }

    fun emit(node: EmittedNode) {
        emitted.add(node)
    }

    fun shouldExecute(parametersChangedFlag: Int, parametersChanged: Boolean): Boolean = true

    fun rememberedValue(): Any? = (if (slot < slots.size) slots[slot] else ComposerDefaults.EMPTY).also { slot++ }

    fun updateRememberedValue(value: Any?) {
        while (slots.size < slot) slots.add(ComposerDefaults.EMPTY)
        slots[slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInt(value: Int): Boolean = changed(value)

    fun changedInstance(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous === value) return false
        updateRememberedValue(value)
        return true
    }

    fun startGroup(key: Int) {}

    fun endGroup(reusable: Boolean) {}

    fun skipToGroupEnd() {}
}

/** The composer under its short names: M shouldExecute, J rememberedValue, f0 updateRememberedValue, P skipToGroupEnd. */
class k91 : UiComposer() {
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

/** Function0, called as h. */
interface kd3 : Function0<Any?> {
    fun h(): Any? = invoke()
}

/** Function0: a row's click handler. */
interface Action : Function0<Any?>

/** Function3, called as n. */
interface be3 {
    fun n(first: Any?, second: Any?, third: Any?): Any?
}

interface ComposableFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>

abstract class SuspendLambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** The scope of one item of a lazy list. */
interface ItemScope

open class ValueHolder {
    @JvmField var value: Any? = null
}
