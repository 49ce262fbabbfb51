/*
 * Stand-ins for the Compose runtime pieces that SharedUtils reaches under renamed names: the
 * composition-local map (CacheMap, a persistent map of locals to their states, with TrieNode,
 * NodeUpdate and CacheMapBuilder), ProvidedValue, CompositionLocal (LocalKey, KeyHolder), the
 * slot reader (Slots), IntStack (IntStackHolder), ComposableLambdaImpl (KeyFactory,
 * ComposableLambdas), mutableStateOf (StateFactory), SnapshotMutableState (JsonPrimitiveHolder) and
 * its policies, and the restart blocks of the library composables. They keep the values the code
 * reads on the composer stand-in of ComposerStubs.kt.
 */
package unnamed

class IntStackHolder {
    private val values = ArrayList<Int>()

    fun push(value: Int) {
        values.add(value)
    }

    fun pop(): Int = values.removeAt(values.size - 1)
}

/** A trie node of the persistent map: here the entries themselves. */
class TrieNode(@JvmField val entries: Map<Any, Any?>) {
    /** The node with key set to value, or null when the key already holds that value. */
    fun update(hash: Int, shift: Int, key: Any, value: Any?): NodeUpdate? {
        if (entries.containsKey(key) && entries[key] == value) return null
        return NodeUpdate(TrieNode(entries + (key to value)), if (entries.containsKey(key)) 0 else 1)
    }
}

class NodeUpdate(@JvmField val node: Any, @JvmField val sizeDelta: Int)

/** The composition locals in force, as the modal panel reads them. */
interface CompositionLocalMap

/** PersistentCompositionLocalMap: the locals in force, each with its state. */
class CacheMap(@JvmField val root: TrieNode, @JvmField val size: Int) : CompositionLocalMap {
    fun containsKey(key: Any): Boolean = root.entries.containsKey(key)

    operator fun get(key: Any): Any? = root.entries[key]

    override fun equals(other: Any?): Boolean = other is CacheMap && other.root.entries == root.entries

    override fun hashCode(): Int = root.entries.hashCode()

    companion object {
        @JvmField val EMPTY = CacheMap(TrieNode(emptyMap()), 0)
    }
}

class CacheMapBuilder(@JvmField var map: CacheMap) {
    private val entries = LinkedHashMap(map.root.entries)

    fun putAll(other: CacheMap) {
        entries.putAll(other.root.entries)
    }

    fun build(): CacheMap = CacheMap(TrieNode(entries), entries.size)
}

/** A group key object of the composer. */
class CacheOp(private val name: String) {
    override fun toString() = name
}

object CacheKeys {
    @JvmField val providerKey = CacheOp("provider")
    @JvmField val providerValues = CacheOp("providerValues")
    @JvmField val providerMaps = CacheOp("providers")
}

/** The slot table's reader: the provider maps of the current group are the composer's current scope. */
class Slots(private val composer: UiComposer) {
    @JvmField var currentGroup = 0
    @JvmField var groups = IntArray(0)

    fun auxOf(groups: IntArray, group: Int): Any? = composer.currentScope()

    fun groupGet(group: Int, index: Int): Any? = composer.currentScope()

    fun skipGroup(): Int = 0
}

/** CompositionLocal: read with the composer's consume; its default when none is provided. */
open class LocalKey(@JvmField val defaultValue: Any? = null)

/** ProvidableCompositionLocal: the state it gives a provided value. */
open class KeyHolder(defaultValue: Any? = null) : LocalKey(defaultValue) {
    fun updatedStateOf(holder: ProvidedValue, previous: ValueHolderState?): ValueHolderState =
        if (previous != null && previous.value == holder.value) previous else ValueHolderState(holder.value)
}

data class ValueHolderState(@JvmField val value: Any?)

/** ProvidedValue: a local, its value and whether it replaces a value already provided. */
class ProvidedValue(@JvmField val local: KeyHolder, @JvmField val value: Any?, @JvmField val canOverride: Boolean = true)

object ComposeHelpers {
    @JvmField val NULL_VALUE = Any()

    /** The states of the provided values over the previous ones; a value that may not override an inherited one is left out. */
    @JvmStatic fun resolveProviders(holders: Array<ProvidedValue>, scope: CacheMap, previous: CacheMap): CacheMap {
        val entries = LinkedHashMap<Any, Any?>()
        for (holder in holders) {
            if (!holder.canOverride && scope.containsKey(holder.local)) continue
            entries[holder.local] = holder.local.updatedStateOf(holder, previous[holder.local] as ValueHolderState?)
        }
        return CacheMap(TrieNode(entries), entries.size)
    }

    /** LazyVerticalGrid's content: each item of the panel state, laid out by the holder's cells. */
    @JvmStatic fun filterPanelContent(
        modifier: ColorModifier, state: PanelState, filterState: FilterState, holder: PanelHolder, behavior: ScrollBehavior, enabled: Boolean,
        stateHolder: PanelStateHolder, spacing: ItemSpacing, alignment: ItemAlignment, onClick: Callback, composer: UiComposer, changed: Int, changed1: Int,
    ) {
        onClick.invoke(state)
    }
}

/** ComposableLambdaImpl. */
class KeyFactory(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)

/** The block of a ComposableLambdaImpl singleton: composes nothing. */
class KeyFactoryFunction(@JvmField val kind: Int) : CoroutineFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? = x1a.a
}

object ComposableLambdas {
    /** rememberComposableLambda: the block, kept in the composer's slot for its key. */
    @JvmStatic fun <T> rememberLambda(key: Int, block: T, composer: UiComposer): T {
        composer.updateValue(block)
        return block
    }
}

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?): StateHolder = StateHolder(value)
}

/** SnapshotMutationPolicy. */
class SnapshotPolicy(private val name: String) {
    override fun toString() = name
}

/** SnapshotMutableState: a state with its policy. */
open class JsonPrimitiveHolder(initial: Any?, val policy: SnapshotPolicy) : StateHolder(initial)

object PolicyHolders {
    @JvmField val NEVER_EQUAL_POLICY = SnapshotPolicy("neverEqual")
}

object RuntimeConstants {
    @JvmField val STRUCTURAL_POLICY = SnapshotPolicy("structuralEquality")
    @JvmField val EXCEPTION_HANDLER_KEY: Any = kotlinx.coroutines.CoroutineExceptionHandler
}

/** The restart block of Canvas (kind 4) and the grid's cells (kind 10, the cell sizes for key and alignment). */
class RestartLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : CoroutineFunction {
    constructor(kind: Int, key: PanelKey, alignment: ItemAlignment) : this(0, kind, key, alignment)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind == 4) SharedUtils.renderModifiedContent(first as ColorModifier, second as Callback, composer as UiComposer, changed or 1)
        return x1a.a
    }
}

/** The restart block of CompositionLocalProvider, for one value (kind 4) or several (kind 3). */
class ProviderRestartLambda(private val changed: Int, private val kind: Int, private val values: Any, private val content: CoroutineFunction) : CoroutineFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        if (kind == 4) SharedUtils.rememberCachedValue(values as ProvidedValue, content, composer as UiComposer, changed or 1)
        else SharedUtils.rememberCachedValues(values as Array<ProvidedValue>, content, composer as UiComposer, changed or 1)
        return x1a.a
    }
}

class PanelRestartLambda(
    private val key: PanelKey, private val modifier: ColorModifier, private val state: PanelState, private val holder: PanelHolder,
    private val spacing: ItemSpacing, private val alignment: ItemAlignment, private val behavior: ScrollBehavior, private val enabled: Boolean,
    private val stateHolder: PanelStateHolder, private val onClick: Callback, private val changed: Int,
) : CoroutineFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.renderFilteredPanel(key, modifier, state, holder, spacing, alignment, behavior, enabled, stateHolder, onClick, composer as UiComposer, changed or 1)
        return x1a.a
    }
}
