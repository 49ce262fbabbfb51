/*
 * Checks DispatchLambda bodies, chosen by their integer kind, by invoking each on a small real
 * object and reading back the visible effect. The app kinds merge a StateUpdate into a ScreenState
 * and fill a LazyListBuilder with rows whose order depends on the media type. The library kinds
 * cancel or complete jobs, install a plugin's prepared value, test a saved-state key and move a
 * route to its new destination. CollectionBase.toString and UrlEncoding.encode are checked
 * directly.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** DispatchLambda's app bodies (list state update, media-info rows) and its library bodies on real input. */
@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun listStateUpdateDropsLaterDuplicateKeys() {
        val first = KeyedItem(1)
        // Keys 1, 2, 1: the second item with key 1 must be dropped.
        val update = StateUpdate(listOf(first, KeyedItem(2), KeyedItem(1)), "a", "b", "c", mapOf("k" to 1))
        val state = DispatchLambda(5, update).invoke(ScreenState(loading = true)) as ScreenState
        assertEquals(listOf(1, 2), state.entries.map { (it as KeyedItem).key })
        // assertSame shows the first occurrence is kept, not replaced by the later one.
        assertSame(first, state.entries[0])
        assertEquals("c", state.thirdValue)
        // Applying the update clears loading.
        assertFalse(state.loading)
    }

    @Test
    fun mediaInfoRowsFollowTheItemType() {
        // Collects each row's MediaSection index, so the comparison checks both which rows appear
        // and their order.
        fun rows(type: MediaType) = LazyListBuilder().also { DispatchLambda(21, MediaInfoItem(type)).invoke(it) }
            .items.map { (it.block as MediaSection).index }
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6), rows(MediaType.Video))
        // Audio keeps rows 0 and 1, then adds row 7 in place of rows 2 to 6.
        assertEquals(listOf(0, 1, 7), rows(MediaType.Audio))
    }

    @Test
    fun libraryBodiesDoTheirLibrarysWork() {
        val list = object : CollectionBase<Any?>() {
            val items = mutableListOf<Any?>(1, "x")
            override val size get() = items.size
            override fun iterator() = items.iterator()
        }
        // The list contains itself, which toString writes as (this Collection) instead of
        // recursing.
        list.items.add(list)
        assertEquals("[1, x, (this Collection)]", list.toString())
        // Space, & and é are percent-encoded (é as its two UTF-8 bytes), while ~ stays as it is.
        assertEquals("a%20b%26c~%C3%A9", UrlEncoding.encode("a b&c~é"))

        val failed = RequestJob()
        // An error cancels the job; null below completes it normally.
        DispatchLambda(14, failed).invoke(IllegalStateException("boom"))
        assertTrue(failed.job.isCancelled)
        val finished = RequestJob()
        DispatchLambda(14, finished).invoke(null)
        assertTrue(finished.job.isCompleted && !finished.job.isCancelled)

        val jobs = JobPair(CompletableDeferred(), CancellableJob())
        // null leaves primary open; an error then completes primary and cancels secondary.
        DispatchLambda(3, jobs).invoke(null)
        assertFalse(jobs.primary.isCompleted)
        DispatchLambda(3, jobs).invoke(RuntimeException("x"))
        assertTrue(jobs.primary.isCompleted && jobs.secondary.job.isCancelled)

        val client = ClientScope()
        val plugin = object : Plugin {
            override fun getKey() = "logging"
            override fun prepare(configure: FileDeleter) = "prepared"
            override fun install(prepared: Any?, client: ClientScope) {}
        }
        // Registers a config under the plugin's key. Kind 12 stores prepare's result under that
        // key in the client's REGISTRY attribute.
        client.config.pluginConfigs["logging"] = object : FileDeleter {}
        DispatchLambda(12, plugin).invoke(client)
        assertEquals("prepared", client.attributes[PluginKeys.REGISTRY]["logging"])

        val holder = SavedStateHolder(Bundle().apply { putString("id", "1") })
        // false for a key the bundle holds, true for one it lacks.
        assertEquals(false, DispatchLambda(25, holder).invoke("id"))
        assertEquals(true, DispatchLambda(25, holder).invoke("other"))

        val old = Destination("video/{id}")
        val new = Destination("player/{id}", listOf("id"))
        val resolver = DestinationResolver(mapOf(old to new, new to new))
        // An entry on an old route moves to its mapped destination and keeps its argument values.
        val moved = DispatchLambda(26, resolver).invoke(RouteEntry(old, ArgumentBundle(mapOf("id" to 7)))) as RouteEntry
        assertEquals(new, moved.route)
        assertEquals(listOf<Any?>(7), moved.arguments.values().toList())
        val same = RouteEntry(new, ArgumentBundle())
        // An entry already on its target comes back as the same object; a destination with no
        // mapping gives null.
        assertSame(same, DispatchLambda(26, resolver).invoke(same))
        assertNull(DispatchLambda(26, resolver).invoke(RouteEntry(Destination("none"), ArgumentBundle())))
    }
}
