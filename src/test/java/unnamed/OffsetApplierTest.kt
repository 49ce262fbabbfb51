/*
 * Each test builds OffsetApplier through a different constructor and checks one role: index
 * shifting for a node applier, a timed value tween, node depths, a byte-budgeted bitmap pool and a
 * length-prefixed number reader.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream

/** OffsetApplier's roles: applier offsets, tween values, Huffman node depth, drawing-cache pool, varint reader. */
@RunWith(RobolectricTestRunner::class)
class OffsetApplierTest {
    /**
     * Records every index write, removal and move as a pair, so the offsets OffsetApplier adds can
     * be read back, while pushItem and popLevel only track nesting.
     */
    private class ListApplier : NodeApplier {
        val inserted = mutableListOf<Pair<Int, Any?>>()
        var level = 0
        override fun getItem(): Any? = level
        override fun pushItem(node: Any?) { level++ }
        override fun popLevel() { level-- }
        override fun setAt(index: Int, node: Any?) { inserted += index to node }
        override fun putAt(index: Int, node: Any?) { inserted += index to node }
        override fun removeRange(index: Int, count: Int) { inserted += index to count }
        override fun moveRange(from: Int, to: Int, count: Int) { inserted += from to to }
    }

    @Test
    fun applierShiftsIndicesOnlyAtTheRootLevel() {
        val target = ListApplier()
        val applier = OffsetApplier(10, 0, target)
        applier.setAt(1, "a")
        applier.pushItem("child")
        applier.setAt(1, "b")
        applier.popLevel()
        applier.moveRange(0, 2, 1)
        // At the root, index 1 becomes 11 and the move 0→2 becomes 10 to 12, while one level down
        // "b" keeps index 1.
        assertEquals(listOf(11 to "a", 1 to "b", 10 to 12), target.inserted)
        applier.popLevel()
        assertEquals(-1, applier.depth)
    }

    @Test
    fun tweenGivesTheEasedValueAndItsDuration() {
        val spec = OffsetApplier(300, 100, TimingCurve { it })
        val start = ValueVector(0f, 100f)
        val end = ValueVector(10f, 0f)
        // The numbers fit a linear 300 ms tween after 100 ms: 250 ms in is 150 of 300 ms, half
        // way, so (0,100)→(10,0) gives (5,50).
        val middle = spec.selectLower(250_000_000L, start, end, ValueVector(0f, 0f))
        assertEquals(5f, middle[0], 0.001f)
        assertEquals(50f, middle[1], 0.001f)
        // selectUpper gives a rate per second: 10 units over 300 ms is about 33.3.
        assertEquals(10f / 300 * 1000, spec.selectUpper(250_000_000L, start, end, ValueVector(0f, 0f))[0], 0.01f)
        assertEquals(400_000_000L, spec.computeTimestamp(start, end, start))
    }

    @Test
    fun huffmanNodeDepthFallsInOneToEight() {
        assertEquals(5, OffsetApplier(65, 13, 0).depth)
        assertEquals(8, OffsetApplier(65, 16, 0).depth)
        assertEquals(256, (OffsetApplier(5, false).backing as Array<*>).size)
    }

    @Test
    fun poolKeepsItsByteBudgetAndTakesCloseSizes() {
        // A budget of 800 bytes fits exactly two 10×10 bitmaps at 4 bytes per pixel.
        val pool = OffsetApplier(2 * 10 * 10 * 4, 0, LinkedHashSet<PooledBitmap>())
        val first = PooledBitmap(10, 10)
        assertTrue(pool.offerToPool(first))
        assertFalse(pool.offerToPool(first))
        assertTrue(pool.offerToPool(PooledBitmap(10, 10)))
        // The same instance is refused a second time, and a third bitmap would exceed the budget.
        assertFalse(pool.offerToPool(PooledBitmap(10, 10)))
        assertNull(pool.takePooled(4, 4))
        // 4×4 is refused while 8×9 takes the first pooled 10×10, which leaves 400 bytes counted in
        // depth.
        assertSame(first, pool.takePooled(8, 9))
        assertEquals(400, pool.depth)
        pool.clearPool()
        assertEquals(0, pool.depth)
    }

    @Test
    fun varintReaderDecodesLengthAndValue() {
        val reader = OffsetApplier(0, false)
        fun read(vararg bytes: Int, max: Int = 8) =
            reader.readVarint(ByteInput(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() })), true, true, max)
        // The top set bit of 0x41 is in second place, so two bytes are read, and dropping that
        // marker leaves 0x01 0x23 = 291; 0x9A is a one-byte value, 0x1A.
        assertEquals(291L, read(0x41, 0x23))
        assertEquals(0x1AL, read(0x9A))
        assertEquals(-1L, read())
        // The reader gives -1 for no bytes and -2 when the length, 2, exceeds max, 1.
        assertEquals(-2L, read(0x41, 0x23, max = 1))
        assertEquals(0L, read(0x00))
    }
}
