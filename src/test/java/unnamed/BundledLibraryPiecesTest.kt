package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** The bundled coroutines, serialization and reflection pieces, through their public calls. */
class BundledLibraryPiecesTest {
    @Test
    fun combinedFlowEmitsPairsOfTheLatestValues() = runBlocking {
        val numbers = flowOf(1, 2, 3)
        val letters = flowOf("a", "b")
        val pairs = mutableListOf<Pair<Any?, Any?>>()
        coroutineScope {
            ParallelFetchCoroutine(arrayOf(numbers, letters), { collector, values -> collector.emit(values[0] to values[1]) }) { pairs.add(it as Pair<Any?, Any?>) }
                .run(this)
        }
        assertEquals(combine(numbers, letters) { n, l -> n to l }.toList(), pairs)
        assertEquals(3 to "b", pairs.last())
    }

    @Test
    fun doubleArraysAndUnsignedShortsRoundTripThroughJson() {
        @Suppress("UNCHECKED_CAST")
        val doubles = DoubleArrayAdapter.INSTANCE as KSerializer<Any>
        val many = DoubleArray(25) { it * 1.5 - 3 }
        val json = Json.encodeToString(doubles, many)
        assertEquals(many.joinToString(",", "[", "]"), json)
        assertArrayEquals(many, Json.decodeFromString(doubles, json) as DoubleArray, 0.0)
        assertArrayEquals(DoubleArray(0), Json.decodeFromString(doubles, "[]") as DoubleArray, 0.0)

        assertEquals("65535", Json.encodeToString(UShortSerializer.INSTANCE, UShortValue((-1).toShort())))
        assertEquals((-1).toShort(), (Json.decodeFromString(UShortSerializer.INSTANCE, "65535") as UShortValue).value)
        assertEquals(1234.toShort(), (Json.decodeFromString(UShortSerializer.INSTANCE, "1234") as UShortValue).value)
    }

    private class Described(descriptor: SerialDescriptor) : up8, SerialDescriptor by descriptor

    @Test
    fun mapDescriptorDescribesKeysAndValues() {
        val key = Described(String.serializer().descriptor)
        val value = Described(Int.serializer().descriptor)
        val map = MapSerialDescriptor("kotlin.collections.LinkedHashMap", key, value)
        val real = MapSerializer(String.serializer(), Int.serializer()).descriptor
        assertEquals(real.kind, map.kind)
        assertEquals(real.elementsCount, map.elementsCount)
        for (i in 0..5) {
            assertEquals(real.getElementName(i), map.getElementName(i))
            assertEquals(real.getElementDescriptor(i).serialName, map.getElementDescriptor(i).serialName)
        }
        assertSame(key, map.getElementDescriptor(4))
        assertSame(value, map.getElementDescriptor(7))
        assertEquals(7, map.getElementIndex("7"))
        assertThrows(IllegalArgumentException::class.java) { map.getElementIndex("key") }
        assertThrows(IllegalArgumentException::class.java) { map.getElementDescriptor(-1) }
        assertEquals(map, MapSerialDescriptor("kotlin.collections.LinkedHashMap", key, value))
    }
}
