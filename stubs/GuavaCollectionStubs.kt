/*
 * Stand-ins for Guava collection classes that the bundled pieces reach under renamed names: Ordering
 * (OrderingBase) and its comparator (o30), ImmutableList (c14), ImmutableCollection's array copy
 * (ArrayBackedCollection), and the map-based multimap with its views (MapBackedMultimap and
 * MapMultimap, KeySetView in KeySetView.java, NavigableKeySetView, the wrapped lists t1 and x1, the asMap iterator o1,
 * EntrySetView, ValuesView, WrappedEntry). Guava keeps the multimap internals package-private, so
 * these are small classes of their own; Ordering and ImmutableList hand the work to Guava's.
 */
package unnamed

import com.google.common.collect.ImmutableList
import com.google.common.collect.Ordering
import java.util.AbstractMap
import java.util.NavigableMap
import java.util.RandomAccess

/** com.google.common.collect.Ordering: a Guava Ordering whose compare the subclass gives. */
abstract class OrderingBase(kind: Int) : Ordering<Any?>()

/** java.util.Comparator as the bundled Ordering takes it. */
fun interface o30 : Comparator<Any?>

/** com.google.common.collect.ImmutableList: the elements, in a Guava ImmutableList. */
class c14(elements: Iterable<*>) : java.util.AbstractList<Any?>(), RandomAccess {
    private val list: ImmutableList<Any?> = ImmutableList.copyOf(elements)

    override fun get(index: Int): Any? = list[index]

    override val size: Int get() = list.size
}

/** com.google.common.collect.ImmutableCollection: copies its elements into an array at an offset, giving the offset after them. */
class ArrayBackedCollection(elements: Iterable<*>) : java.util.AbstractCollection<Any?>() {
    private val list: ImmutableList<Any?> = ImmutableList.copyOf(elements)

    fun copyIntoArray(offset: Int, dst: Array<Any?>): Int {
        for (i in list.indices) dst[offset + i] = list[i]
        return offset + list.size
    }

    override fun iterator(): MutableIterator<Any?> = list.iterator()

    override val size: Int get() = list.size
}

/** com.google.common.collect.AbstractMapBasedMultimap: each key's values in a collection of backingMap; totalSize counts them all. */
abstract class MapBackedMultimap(@JvmField val backingMap: MutableMap<Any?, MutableCollection<Any?>>) {
    @JvmField var totalSize = 0
    @JvmField var keySetView: MutableSet<Any?>? = null

    abstract fun createCollection(): MutableCollection<Any?>

    fun clearAll() {
        backingMap.values.forEach { it.clear() }
        backingMap.clear()
        totalSize = 0
    }
}

/** com.google.common.collect.ArrayListMultimap-like owner: each key's values in an ArrayList. */
class MapMultimap(backingMap: MutableMap<Any?, MutableCollection<Any?>>) : MapBackedMultimap(backingMap) {
    override fun createCollection(): MutableCollection<Any?> = ArrayList()
}

/** AbstractMapBasedMultimap.NavigableKeySet: the sorted key view over a NavigableMap. */
class NavigableKeySetView(owner: MapBackedMultimap, map: NavigableMap<Any?, Any?>) : SortedKeySetView(owner, map)

/** AbstractMapBasedMultimap.WrappedList: one key's values as a List; adding and removing keep the owner's totalSize. */
open class x1(private val owner: MapBackedMultimap, @JvmField val key: Any?, @JvmField val delegate: MutableList<Any?>, ancestor: x1?) :
    java.util.AbstractList<Any?>() {
    override val size: Int get() = delegate.size

    override fun get(index: Int): Any? = delegate[index]

    override fun set(index: Int, element: Any?): Any? = delegate.set(index, element)

    override fun add(index: Int, element: Any?) {
        delegate.add(index, element)
        owner.totalSize++
    }

    override fun removeAt(index: Int): Any? = delegate.removeAt(index).also { owner.totalSize-- }
}

/** AbstractMapBasedMultimap.RandomAccessWrappedList. */
class t1(owner: MapBackedMultimap, key: Any?, delegate: MutableList<Any?>, ancestor: x1?) : x1(owner, key, delegate, ancestor), RandomAccess

/** Maps.immutableEntry. */
class WrappedEntry(key: Any?, value: Any?) : AbstractMap.SimpleImmutableEntry<Any?, Any?>(key, value)

/** AsMap.AsMapIterator: walks the map's entries as wrapped entries; remove drops the key and its values from the owner. */
class o1(private val map: WrappedListMap) : MutableIterator<Any?> {
    private val entries = map.backingMap.entries.iterator() as MutableIterator<MutableMap.MutableEntry<Any?, Any?>>
    private var values: MutableCollection<*>? = null

    override fun hasNext() = entries.hasNext()

    override fun next(): Any? {
        val entry = entries.next()
        values = entry.value as MutableCollection<*>
        return map.wrapEntry(entry)
    }

    override fun remove() {
        entries.remove()
        map.owner.totalSize -= values!!.size
        values!!.clear()
    }
}

/** AsMap.AsMapEntries: the entries of a WrappedListMap. */
class EntrySetView(private val map: WrappedListMap) : java.util.AbstractSet<Any?>() {
    override val size: Int get() = map.size

    override fun iterator(): MutableIterator<Any?> = o1(map)
}

/** AbstractMap's values view of a WrappedListMap: the wrapped lists. */
class ValuesView(private val map: WrappedListMap) : java.util.AbstractCollection<Any?>() {
    override val size: Int get() = map.size

    override fun iterator(): MutableIterator<Any?> = object : MutableIterator<Any?> {
        val entries = o1(map)

        override fun hasNext() = entries.hasNext()

        override fun next(): Any? = (entries.next() as Map.Entry<*, *>).value

        override fun remove() = entries.remove()
    }
}
