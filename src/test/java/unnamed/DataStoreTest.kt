/*
 * Exercises DataStoreImpl over a temporary file, using IntListSerializer to store a list of ints
 * as comma-joined text and to throw CorruptionException for anything else. Every store gets a
 * corruption handler returning listOf(7) and an optional list of init tasks. The tests check that
 * updateData writes through to the file, that a corrupt file is replaced, that in-place mutation
 * is refused and the file left alone, and that init tasks run once before the first read.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The bundled data store pieces: the update (DataStoreUpdate) and the init step (DataStoreInitializer), through the store's data and updateData. */
class DataStoreTest {
    /** A list of ints stored as "1,2,3"; anything else is corrupt. */
    private object IntListSerializer : StoreSerializer {
        override val defaultValue: Any? = emptyList<Int>()

        override fun readFrom(bytes: ByteArray): Any? = try {
            // Empty pieces are dropped, so an empty file reads as an empty list.
            // mapTo(ArrayList()) yields a mutable list, which the mutation test casts and changes.
            String(bytes).split(',').filter { it.isNotEmpty() }.mapTo(ArrayList()) { it.toInt() }
        } catch (e: NumberFormatException) {
            throw CorruptionException("not a list of ints", e)
        }

        override fun writeTo(value: Any?): ByteArray = (value as List<*>).joinToString(",").toByteArray()
    }

    /**
     * A new temp directory for each test instance, so every test starts without the file.
     */
    private val file = File(Files.createTempDirectory("store").toFile(), "values")

    /**
     * The lambda is the replacement used for a corrupt file, as the corruption test shows.
     */
    private fun store(initTasks: List<suspend (InitializerApi) -> Unit> = emptyList()) =
        DataStoreImpl(file, IntListSerializer, { listOf(7) }, initTasks)

    @Test
    fun updateWritesTheTransformedValue() = runBlocking {
        val store = store()
        assertEquals(listOf(1), store.updateData { it as List<*> + 1 })
        assertEquals(listOf(1, 2), store.updateData { it as List<*> + 2 })
        assertEquals("1,2", file.readText())
        assertEquals(listOf(1, 2), store.data())

        // An update whose result equals the stored value must leave the counter where it was.
        val version = store.counter().count()
        store.updateData { ArrayList(it as List<*>) }
        assertEquals(version, store.counter().count())
    }

    @Test
    fun corruptValueIsReplacedByTheHandlersAndUpdated() = runBlocking {
        file.writeText("1,x")
        // "1,x" fails toInt, so the handler's [7] replaces it and the update appends 8, giving [7,
        // 8].
        assertEquals(listOf(7, 8), store().updateData { it as List<*> + 8 })
        assertEquals("7,8", file.readText())
    }

    @Test
    fun valueMutatedInPlaceIsRefused() = runBlocking {
        file.writeText("1")
        val error = assertThrows(IllegalStateException::class.java) {
            // Adds to the very list the store holds and returns it, so the store sees its own
            // value changed under it and throws.
            runBlocking { store().updateData { @Suppress("UNCHECKED_CAST") (it as MutableList<Any?>).apply { add(2) } } }
        }
        assertEquals("Data in DataStore was mutated but DataStore is only compatible with Immutable types.", error.message)
        // The refused update leaves the file's old content.
        assertEquals("1", file.readText())
    }

    @Test
    fun initTasksRunOnceBeforeTheFirstRead() = runBlocking {
        var api: InitializerApi? = null
        // Captures the API handed to the init task, so the test can try it again after
        // initialisation.
        val migration: suspend (InitializerApi) -> Unit = { snapshot -> api = snapshot; snapshot.updateData { it as List<*> + 5 } }
        val store = store(listOf(migration))
        // The first read already sees the 5 the init task added to the empty default.
        assertEquals(listOf(5), store.data())
        assertEquals(listOf(5, 6), store.updateData { it as List<*> + 6 })
        assertEquals("5,6", file.readText())
        // The captured API throws once initialisation is over.
        assertThrows(IllegalStateException::class.java) { runBlocking { api!!.updateData { it } } }
        // Makes Unit the test's result, since runBlocking returns its last expression.
        Unit
    }
}
