/*
 * Runs the SuspendLambdaTask bodies in two ways: through the MainActivity and holder methods that
 * launch them, or by casting a SuspendLambdaTask to the suspend function type its library expects
 * and calling it. The activity tests run inside runBlocking against a local StandInService. Holder
 * loads only make progress while the Robolectric main looper is idled, so idleUntil pumps that
 * looper while polling a condition. The last two tests need no activity: they drive a file reader
 * and a limited copier through ktor byte channels, and an offset animation that reports its start
 * and end to a finish callback.
 */
package unnamed

import android.os.Looper
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import kotlinx.io.readString
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInService
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** The bodies of SuspendLambdaTask.kt, run where MainActivity and the holders start them, or as their library runs them. */
@RunWith(RobolectricTestRunner::class)
class SuspendLambdaTaskTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stop() = service.stop()

    private fun withActivity(block: suspend (MainActivity) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { block(it.get()) } }

    /** Runs the main looper, without moving its clock, until [done] holds or 10 s of real time pass. */
    private fun idleUntil(done: () -> Boolean) {
        // Wall-clock time bounds the wait because idle() runs pending tasks without advancing the
        // looper's clock; the 10 ms sleep lets work on other threads progress between passes.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * state is typed loosely, so each read is cast to FeedState.
     */
    private fun FeedHolder.feed() = state.value as FeedState

    @Test
    fun feedPagesAppendAndKeepTheCursorAndAFailedLoadOnlySetsTheErrorFlag() = withActivity { activity ->
        val ids = service.data["dynamic"]!!.jsonArray.map { it.jsonObject["aid"]!!.jsonPrimitive.content.toLong() }
        val holder = activity.feedHolder
        // Loads of 2 and then 3 give five items, the first five of the service data in order.
        // Afterwards the state and the cursor both report no more pages, and the cursor keeps a
        // non-empty offset.
        holder.loadMore(2)
        idleUntil { holder.feed().items.size == 2 }
        holder.loadMore(3)
        idleUntil { holder.feed().items.size == 5 }
        assertEquals(ids.subList(0, 5), holder.feed().items.map { it.id })
        assertEquals(listOf(false, false), listOf(holder.feed().hasMore, holder.cursor.hasMore))
        assertFalse(holder.cursor.offset.isEmpty())
        // An unknown cursor makes the next load fail. The items stay as they were, and the cursor
        // is left exactly as it was set.
        holder.cursor = FeedCursor("no-such-id")
        holder.loadMore(2)
        idleUntil { holder.feed().hasError }
        assertEquals(ids.subList(0, 5), holder.feed().items.map { it.id })
        assertEquals(FeedCursor("no-such-id"), holder.cursor)
    }

    @Test
    fun aListLoadsIntoItsStateAndATimeoutAfter30sSetsTheErrorFlag() = withActivity { activity ->
        activity.signIn(1001)
        val holder = activity.folderItems
        holder.load(1002)
        idleUntil { (holder.state.value as ListState).items != null }
        assertEquals(ListState(activity.mediaRepository.loadItems(1002, platform = Platform.Web), false), holder.state.value)

        // A loader that never returns shows the timeout. After 29.9 s of looper time the state is
        // still the default. By 30.1 s it is ListState(null, true), meaning no items and the error
        // flag set.
        val stuck = ListStateHolder({ awaitCancellation() }, Logger("stuck", 0))
        stuck.load(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_900))
        assertEquals(ListState(), stuck.state.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(ListState(null, true), stuck.state.value)
    }

    @Test
    fun aFolderDetailsPageAndAVideosDetailLoadThroughTheirBodies() = withActivity { activity ->
        activity.signIn(1001)
        // folderDetails returns the page directly, and it must equal a direct
        // mediaRepository.loadDetails(302, 2, 1, Platform.Web) call.
        val page = activity.folderDetails(302, 2)
        assertEquals(activity.mediaRepository.loadDetails(302, 2, 1, Platform.Web), page)
        // reloadDetail finishes later, so the test waits for detail to appear before checking its
        // cid.
        activity.reloadDetail(170001, "")
        idleUntil { activity.playerViewModel.playbackRepository.detail.value != null }
        assertEquals(279786L, activity.playerViewModel.playbackRepository.detail.value!!.cid)
    }

    @Test
    fun theFileReaderCopiesTheWholeFileAndTheCopierCopiesUpToItsLimitAndCloses() = runBlocking {
        // The 20,000 bytes count up and wrap around. Read through the SuspendLambdaTask body as a
        // ktor writer block, they must come out whole and in order.
        val file = File.createTempFile("reader", ".bin").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }
        val reader = GlobalScope.writer(Dispatchers.IO, ByteChannel()) {
            @Suppress("UNCHECKED_CAST")
            (SuspendLambdaTask(file.length(), lazy { RandomAccessFile(file, "r") } as td9, null) as suspend io.ktor.utils.io.WriterScope.() -> Unit)(this)
        }.channel
        assertArrayEquals(file.readBytes(), reader.readRemaining().readByteArray())

        @Suppress("UNCHECKED_CAST")
        fun copy(source: ByteReadChannel, target: ByteChannel) =
            GlobalScope.launch(Dispatchers.IO, block = SuspendLambdaTask(source, 3, CopyTarget(target), null, 4) as suspend CoroutineScope.() -> Unit)
        val target = ByteChannel()
        // Of "abcdef", only "abc" arrives, and the target ends closed for writing.
        copy(ByteReadChannel("abcdef"), target).join()
        assertEquals("abc", target.readRemaining().readString())
        assertTrue(target.isClosedForWrite)
    }

    @Test
    fun theOffsetAnimationEndsAtItsTargetAndCallsOnFinished() = runBlocking {
        var finished: List<Any?> = emptyList()
        // The animatable starts at packed offset 0 and the holder carries 7L. The body animates to
        // 42L and then calls onFinished with offsets whose packed values are 7 and 42.
        val holder = StatsHolder(OffsetAnimatable(PackedOffset(0)), 7L)
        val onFinished = object : BinaryFunction { override fun r(first: Any?, second: Any?): Any? { finished = listOf((first as PackedOffset).packedValue, (second as PackedOffset).packedValue); return x1a.a } }
        @Suppress("UNCHECKED_CAST")
        launch(block = SuspendLambdaTask(holder, 42L, StatsPayload(null, onFinished), null, 5) as suspend CoroutineScope.() -> Unit).join()
        // After join, the callback has seen 7 then 42, and the animatable rests at its 42 target.
        assertEquals(listOf(7L, 42L), finished)
        assertEquals(42L, holder.animatable.value.packedValue)
    }
}
