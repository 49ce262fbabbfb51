/*
 * Tests for the collection and future helpers, each building its own objects so no state is shared
 * between tests. The helper below fills a TreeMap-backed MapMultimap directly, and WrappedListMap
 * views over it are then checked: their sorted key views must follow later map edits, and removes
 * and clears through the map must keep totalSize in step. Other tests check that ComparatorWrapper
 * sorts, reverses and compares by its comparator, and that ArrayBuilder grows and rejects bad
 * input. The last test has ReferenceFieldUpdater swap FutureState fields by identity.
 */
package unnamed

import java.util.SortedSet
import java.util.TreeMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bundled Guava pieces: the multimap's map and sorted key views, the comparator ordering, the array builder, the future's field helper. */
class BundledCollectionsTest {
    /**
     * Writes each list into backingMap without any add call, so totalSize has to be raised by hand
     * to match. For example, "a" to [1, 2, 3] and "b" to [4] leave totalSize at 4.
     */
    private fun multimap(vararg entries: Pair<String, List<Int>>): MapMultimap {
        val owner = MapMultimap(TreeMap())
        entries.forEach { (key, values) -> owner.backingMap[key] = ArrayList<Any?>(values); owner.totalSize += values.size }
        return owner
    }

    @Test
    fun sortedKeyViewsFollowTheMap() {
        val owner = multimap("a" to listOf(1), "b" to listOf(2), "c" to listOf(3), "d" to listOf(4))
        // With a TreeMap behind it the key view is a SortedSet. headSet("c") stops before "c",
        // giving a and b, while tailSet("b") includes "b".
        val keys = WrappedListMap(owner, owner.backingMap).keys as SortedSet<Any?>
        assertEquals(listOf("a", "b"), keys.headSet("c").toList())
        assertEquals(listOf("b", "c", "d"), keys.tailSet("b").toList())
        // The subSet is half-open, holding "b" but not "d", and it is kept for the checks made
        // after the map changes.
        val middle = keys.subSet("b", "d")
        assertEquals(listOf("b", "c"), middle.toList())
        assertEquals("a", keys.first())
        assertEquals("d", keys.last())

        // Both edits go straight to the backing map. "bb" falls inside [b, d) and "c" leaves it,
        // so middle must now read b, bb. This shows the view reads through to the map rather than
        // holding a copy.
        owner.backingMap["bb"] = arrayListOf(5)
        owner.backingMap.remove("c")
        assertEquals(listOf("b", "bb"), middle.toList())
        assertEquals("bb", (middle as SortedSet<Any?>).last())
        // A second wrapper over the same owner and map must return the very same key set instance.
        assertSame(keys, WrappedListMap(owner, owner.backingMap).keys)
        // headSet("a") is empty, so first() has no element to return and throws.
        assertThrows(NoSuchElementException::class.java) { keys.headSet("a").first() }
    }

    @Test
    fun mapViewReadsRemovesAndClearsKeepingTheCount() {
        // Values sum to totalSize 6: three under "a", one under "b", two under "c".
        val owner = multimap("a" to listOf(1, 2, 3), "b" to listOf(4), "c" to listOf(5, 6))
        val map = WrappedListMap(owner, owner.backingMap)
        val a = map["a"] as List<*>
        assertEquals(listOf(1, 2, 3), a)
        // A missing key and a key of another type (Int against String keys) must both give null
        // and containsKey false, instead of the TreeMap's comparison failing on the mixed types.
        assertNull(map["z"])
        assertNull(map[7])
        assertFalse(map.containsKey(7))

        // remove hands back the values in a new collection and empties the live list a. totalSize
        // drops by that list's size, from 6 to 3.
        val removed = map.remove("a") as Collection<*>
        assertEquals(listOf(1, 2, 3), removed.toList())
        assertEquals(3, owner.totalSize)
        assertTrue(a.isEmpty())
        assertEquals(listOf("b", "c"), map.entries.map { (it as Map.Entry<*, *>).key })

        // A wrapper over headMap("c") shares the owner. Clearing it removes only "b" (one value),
        // so totalSize goes from 3 to 2 and "c" survives.
        val head = WrappedListMap(owner, (owner.backingMap as TreeMap).headMap("c"))
        head.clear()
        assertEquals(setOf("c"), owner.backingMap.keys)
        assertEquals(2, owner.totalSize)

        map.clear()
        assertTrue(owner.backingMap.isEmpty())
        assertEquals(0, owner.totalSize)
    }

    @Test
    fun comparatorWrapperOrdersAsItsComparator() {
        // Orders strings by length alone.
        val byLength = o30 { first, second -> (first as String).length - (second as String).length }
        val ordering = ComparatorWrapper(byLength)
        // Shortest first, so max is the longest string, and the reversed ordering lists the
        // longest first.
        assertEquals(listOf("a", "bb", "ccc"), ordering.sortedCopy(listOf("ccc", "a", "bb")))
        assertEquals("ccc", ordering.max(listOf("bb", "ccc", "a")))
        assertEquals(listOf("ccc", "bb", "a"), ordering.reverse<String>().sortedCopy(listOf("a", "ccc", "bb")))
        // Equality follows the wrapped comparator. The same instance matches, but a second lambda
        // with the same body is a distinct object and does not.
        assertEquals(ordering, ComparatorWrapper(byLength))
        assertNotEquals(ordering, ComparatorWrapper { first, second -> (first as String).length - (second as String).length })
    }

    /**
     * Gives append a body that adds the element and returns the builder itself.
     */
    private class ListBuilder(capacity: Int) : ArrayBuilder(capacity) {
        override fun append(e: Any?): ArrayBuilder = apply { add(e) }
    }

    @Test
    fun arrayBuilderGrowsAndCopies() {
        // Expected growth figures: from 4 slots, needing 5 gives 7, needing 20 gives 32, and
        // needing 3 keeps 4. A need near Int.MAX_VALUE clamps to Int.MAX_VALUE, and a negative
        // need is an error.
        assertEquals(7, ArrayBuilder.expandedCapacity(4, 5))
        assertEquals(32, ArrayBuilder.expandedCapacity(4, 20))
        assertEquals(4, ArrayBuilder.expandedCapacity(4, 3))
        assertEquals(Int.MAX_VALUE, ArrayBuilder.expandedCapacity(Int.MAX_VALUE - 10, Int.MAX_VALUE - 5))
        assertThrows(IllegalStateException::class.java) { ArrayBuilder.expandedCapacity(4, -1) }
        assertThrows(IllegalArgumentException::class.java) { ListBuilder(-1) }

        // Capacity 1 forces growth as four elements arrive through add, through addAll of an
        // ArrayBackedCollection, and through addAll of a plain Iterable.
        val builder = ListBuilder(1)
        builder.add("x")
        builder.addAll(ArrayBackedCollection(listOf("y", "z")))
        builder.addAll(sequenceOf("w").asIterable())
        assertEquals(4, builder.size)
        // The elements array may be longer than size, so only the first size slots are compared.
        assertArrayEquals(arrayOf("x", "y", "z", "w"), builder.elements.copyOf(builder.size))
        // A null element is refused, and the count stays at 4.
        assertThrows(NullPointerException::class.java) { builder.add(null) }
        assertEquals(4, builder.size)
    }

    @Test
    fun futureFieldsSwapAndCompareByIdentity() {
        val helper = ReferenceFieldUpdater()
        val future = FutureState()
        // Built from a char array so that a second String with the same text is a different
        // object. The compare-and-set with that equal but not identical value must fail.
        val first = String(charArrayOf('v'))
        assertTrue(helper.compareAndSetValue(future, null, first))
        assertFalse(helper.compareAndSetValue(future, String(charArrayOf('v')), "w"))
        assertTrue(helper.compareAndSetValue(future, first, "w"))

        // The first swap returns the installed node and leaves TOMBSTONE in its place. A second
        // swap returns TOMBSTONE itself.
        val listener = ListenerNode(Runnable {}, null)
        future.listeners = listener
        assertSame(listener, helper.swapListeners(future))
        assertSame(ListenerNode.TOMBSTONE, helper.swapListeners(future))
        assertSame(ListenerNode.TOMBSTONE, future.listeners)

        val waiter = WaiterNode(Thread.currentThread())
        // Setting waiters from null succeeds once. The second attempt fails because the field is
        // no longer null, and swapWaiters then returns the node and leaves TOMBSTONE.
        assertTrue(helper.compareAndSetWaiters(future, null, waiter))
        assertFalse(helper.compareAndSetWaiters(future, null, waiter))
        assertSame(waiter, helper.swapWaiters(future))
        assertSame(WaiterNode.TOMBSTONE, future.waiters)
    }
}
