/*
 * Drives MainActivity's DanmakuViewModel end to end under Robolectric against a StandInService
 * started fresh for each test. The service's HTTP and gRPC ports are written into AppSettings
 * before the activity is built, so the activity's clients reach that service. Each test starts
 * playback, then advances the main looper and polls log counts, recorded gRPC calls and view-model
 * state until the segment loads, rule loads or syncs it waits for have happened. Log and call
 * counts grow over the whole test, so each wait compares against a count taken just before its
 * action rather than against a fixed total.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.StandInService
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DanmakuTest {
    private lateinit var service: StandInService
    private lateinit var activity: MainActivity
    /**
     * Both getters read through the activity on every use. Engine asserts non-null with !!, so it
     * throws between release and initEngine, which is why the engine test checks viewModel.engine
     * directly there.
     */
    private val viewModel get() = activity.danmakuViewModel
    private val engine get() = viewModel.engine!!

    @Before
    fun start() {
        // The ports are read back from the started service, so these settings must be written
        // before the activity below is built.
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
        // setup() takes the activity through its lifecycle. The view model's engine already exists
        // when it returns, as the engine test's first assertion relies on.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = service.stop()

    /** Runs the main looper, its clock ahead of real time, until done. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // Polls at most 1000 rounds. Each round moves the looper's clock 50 ms and then sleeps 10
        // ms of real time, so that network work on other threads can post its results. A wait
        // therefore fails after at least 10 s of real time.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Checked after idling, so a condition that already holds still costs one 50 ms step.
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The engine's items by their time, whichever segment came in first. */
    private fun items() = engine.items.sortedBy { it.timeMs }

    /**
     * Ordered like items(). The assertions compare these values with the shown texts, merged ones
     * included, such as "前方高能 ×3".
     */
    private fun texts() = items().map { it.keywordId }

    /**
     * Every attempt is recorded, so retries of the same segment are counted too.
     */
    private fun segmentCalls() = service.grpcCalls.count { it.endsWith("/DmSegMobile") }

    /**
     * ShadowLog keeps every line of the test, so this count only grows; callers compare it with an
     * earlier value.
     */
    private fun logs(tag: String, prefix: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(prefix) }

    /**
     * Any DanmakuViewModel line starting with "segment" counts, which covers both "segment N
     * loaded" and "segment N failed", so a wait built on it also ends on failures.
     */
    private fun loaded() = logs("DanmakuViewModel", "segment")

    private fun ruleLoads() = logs("DanmakuFilterRepository", "-")

    /** Waits for the next two segments to be loaded (or to fail) after block. */
    private fun twoSegments(block: () -> Unit) {
        // Taken before block, so segments logged earlier can't satisfy the wait.
        val before = loaded()
        block()
        idleUntil("two segments") { loaded() >= before + 2 }
    }

    /** Waits until the segments of the position are loaded again after the rules changed, and none is loading. */
    private fun reloaded() = idleUntil("the reload") { viewModel.completedIds.size == 2 && viewModel.inFlightIds.isEmpty() }

    /** Starts playback of the stand-in's video at position; its segments are processed again once the cloud rules are in. */
    private fun play(position: Long) {
        // Counted before startPlayback, so a rule load that happened while the activity started
        // doesn't end the wait; only a new one does.
        val rules = ruleLoads()
        // The second argument appears as the oid in failure logs (see the retry test). Position is
        // in milliseconds, on the same scale as item timeMs.
        viewModel.startPlayback(1001, 5001, position)
        idleUntil("the rules") { ruleLoads() > rules }
        // Waits for the second pass with the rules applied, so the assertions see filtered items
        // rather than the first unfiltered ones.
        reloaded()
    }

    @Test
    fun playbackLoadsTheSegmentsOfItsPositionFilteredAndMerged() {
        play(0)
        // Five items from the two loaded segments: repeats are merged into one entry with a ×count
        // suffix, and texts blocked by the cloud rules are gone.
        assertEquals(listOf("前方高能 ×3", "前方高能", "欢迎", "好听", "第二段 ×2"), texts())
        // items() sorts by time, so the 400000 ms item lands last whichever segment arrived first.
        assertEquals(listOf(10000L, 40000L, 50000L, 60000L, 400000L), items().map { it.timeMs })
        assertEquals(listOf(1, 1, 5, 4, 1), items().map { it.type })
        // Compared as one pair, so a failure reports both values.
        assertEquals(360000L to 3, viewModel.timeWindow to viewModel.limit)

        // Unmerged, and at least as heavy as a threshold of 3 (好听 weighs 2 and -1).
        viewModel.settingsFlow.value = viewModel.settingsFlow.value.copy(threshold = 3)
        twoSegments { viewModel.handleAction(SetSortEnabledAction(false)) }
        // With sorting off, repeats stay separate: four 前方高能 and two 第二段 instead of the ×3 and ×2
        // entries above.
        assertEquals(listOf("前方高能", "前方高能", "前方高能", "前方高能", "欢迎", "第二段", "第二段"), texts())

        // Seven minutes (420000 ms) lies past the 360000 ms span of segment 1, so segments 2 and 3
        // are loaded. Threshold and sort settings still hold, leaving the 第二段 entries unmerged.
        play(7 * 60_000L)
        assertEquals(listOf("第二段", "第二段", "最后"), texts())
    }

    @Test
    fun eachChangeOfTheCloudRulesProcessesTheLoadedSegmentsAgain() {
        play(0)
        // Both are served with the segments but blocked once the cloud rules are in.
        val blocked = listOf("有剧透啊", "hello")
        assertTrue(texts().none { it in blocked })
        val repository = activity.danmakuFilterRepository
        // Clearing the rules is itself a change: the loaded segments are processed again without
        // them, so the blocked texts come back.
        repository.reset()
        idleUntil("the items without rules") { texts().containsAll(blocked) }
        // Fetching the rules again is a second change, which must filter the same segments once
        // more.
        runBlocking { repository.refreshIfChanged() }
        reloaded()
        // Same list as after the first play, so two reprocessing passes neither duplicate items
        // nor lose merging.
        assertEquals(listOf("前方高能 ×3", "前方高能", "欢迎", "好听", "第二段 ×2"), texts())
    }

    @Test
    fun aNewerPlaybackDropsTheResultsOfTheOlderOne() {
        viewModel.startPlayback(1001, 5001, 0)
        // Started before the first playback's segments can arrive, so the first playback's results
        // come back late.
        viewModel.startPlayback(1001, 5001, 7 * 60_000L)
        idleUntil("segment 3") { texts().contains("最后") }
        // The second playback alone requests segments 2 and 3, so a third DmSegMobile call means a
        // request of the first playback was made too. The 200 ms idle that follows gives its late
        // result time to be delivered.
        idleUntil("the old segment") { service.grpcCalls.count { it.endsWith("/DmSegMobile") } >= 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // 前方高能 only appears in the first segment, which the newer playback doesn't load, so any
        // such item could only come from the dropped playback.
        assertFalse(texts().any { it.startsWith("前方高能") })
    }

    @Test
    fun aFailingSegmentIsRetriedThenReported() {
        // With 404 as the second argument, every segment request fails.
        viewModel.startPlayback(1001, 404, 0)
        idleUntil("the retries") { ShadowLog.getLogsForTag("DanmakuViewModel").any { it.msg.startsWith("segment 2 failed") } }
        // Six calls in all for the two segments, retries included, before the last failure is
        // logged.
        assertEquals(6, segmentCalls())
        assertTrue(ShadowLog.getLogsForTag("DanmakuViewModel").any { it.msg.startsWith("segment 1 failed") && it.msg.contains("oid 404") })
        // A segment that failed never logs as loaded.
        assertEquals(0, logs("DanmakuViewModel", "segment 1 loaded"))
    }

    @Test
    fun theEngineLivesFromCreateToRelease() {
        // A new engine starts from the saved alpha.
        assertEquals(AppSettings.alpha, engine.currentConfig!!.alpha)
        viewModel.pause()
        assertTrue(engine.paused)
        // Cleared by hand, so the assertion below shows that resume itself marks the render state
        // dirty.
        engine.context.renderState.dirty = false
        viewModel.resume()
        assertTrue(engine.context.renderState.dirty)

        // Kept so the released engine can still be inspected after the view model drops it.
        val released = engine
        viewModel.release()
        assertTrue(released.released && released.renderer.released)
        // The cache manager's thread may still be finishing, so it is joined for up to 5 s before
        // its liveness is checked.
        released.context.cache.manager.handlerThread.join(5000)
        assertFalse(released.handlerThread.isAlive || released.context.cache.manager.handlerThread.isAlive)
        assertTrue(released.context.world.systems.isEmpty() && released.context.cache.manager.released)
        assertNull(viewModel.engine)
        // After release, initEngine builds a new engine rather than reviving the old one.
        viewModel.initEngine()
        assertFalse(engine === released)
    }

    @Test
    fun eachSettingsActionChangesTheEngineAndIsSaved() {
        // A lambda, so each read sees the engine's config as it is at that moment.
        val config = { engine.currentConfig!! }
        viewModel.handleAction(SetAlphaAction(0.5f))
        assertEquals(0.5f to 0.5f, config().alpha to AppSettings.alpha)
        viewModel.handleAction(SetTextScaleAction(1.5f))
        assertEquals(1.5f to 1.5f, config().scaleTextSize to AppSettings.scale)
        viewModel.handleAction(SetSpeedMultiplierAction(2f))
        assertEquals(2f to 2f, config().speedMultiplier to AppSettings.opacity)
        assertEquals(1, engine.layoutCount)
        viewModel.handleAction(SetSpeedAction(3f))
        assertEquals(3f, AppSettings.speed)
        // Danmaku is turned off before playback starts; the next lines show what a disabled player
        // still does.
        viewModel.handleAction(SetEnabledAction(false))
        assertFalse(AppSettings.blockEnabled)
        // Even while disabled, playback loads its two segments.
        twoSegments { viewModel.startPlayback(1001, 5001, 0) }
        viewModel.startLoading()
        // startLoading while disabled leaves the playback state empty.
        assertNull(viewModel.playbackState.value)
        // Turned on during playback, it loads the part's danmaku view.
        viewModel.handleAction(SetEnabledAction(true))
        idleUntil("the view") { viewModel.playbackState.value != null }
        assertEquals(PlaybackSnapshot(360000, 3, false, 7), viewModel.playbackState.value)

        // Taken so the next check shows turning the filter on raises the generation by exactly
        // one.
        val generation = config().filterGeneration
        viewModel.handleAction(SetFilterEnabledAction(true))
        // single() fails if the processors hold no FilterSet or more than one.
        val colours = config().filterProcessors.filterIsInstance<FilterSet>().single()
        assertEquals(setOf(0xFFFFFF), colours.values)
        assertEquals(generation + 1, config().filterGeneration)
        assertTrue(AppSettings.filterEnabled)

        viewModel.handleAction(SetTypesAction(listOf(DanmakuType.Top)))
        // The processor's type set and the saved list are checked separately, since they keep the
        // choice in different forms.
        assertEquals(setOf(1, 4), config().filterProcessors.filterIsInstance<TypeFilterSet>().single().types)
        assertEquals(listOf(SavedDanmakuType.Top), AppSettings.types)
        // Two resets in a row give different results, so resetFilter depends on its starting
        // state. After the first, the saved list is empty and the set is {1, 4, 5}. After the
        // second, all types are selected and the processor's set is empty.
        viewModel.resetFilter()
        assertEquals(emptyList<SavedDanmakuType>(), AppSettings.types)
        assertEquals(setOf(1, 4, 5), config().filterProcessors.filterIsInstance<TypeFilterSet>().single().types)
        viewModel.resetFilter()
        assertEquals(DanmakuType.entries, viewModel.settingsState.value.types)
        assertTrue(config().filterProcessors.filterIsInstance<TypeFilterSet>().single().types.isEmpty())

        viewModel.handleAction(SetSortEnabledAction(false))
        viewModel.handleAction(SetPreventOverlapAction(true))
        viewModel.handleAction(SetMaxLinesAction(4))
        assertEquals(Triple(false, true, 4), Triple(AppSettings.sortEnabled, AppSettings.preventOverlap, AppSettings.maxLines))

        // Saved: the next view model starts from them.
        val next = DanmakuViewModel(viewModel.service, activity.danmakuFilterRepository).settingsState.value
        assertEquals(listOf(0.5f, 3f, 1.5f, 2f), listOf(next.alpha, next.speed, next.textScale, next.speedMultiplier))
        // enabled is true because of the SetEnabledAction(true) sent during playback.
        assertEquals(listOf(true, true, false, true), listOf(next.enabled, next.filterEnabled, next.sortEnabled, next.preventOverlap))
        assertEquals(4, next.maxLines)
    }

    @Test
    fun theRulesReloadOnlyWhenTheFilterIdChanges() = runBlocking {
        val repository = activity.danmakuFilterRepository
        // Setting an id counts as a change, so the first refresh loads the service's three rules.
        repository.config.filterId = 7
        assertTrue(repository.refreshIfChanged())
        val revision = repository.revisionView.value
        assertEquals(3, repository.ruleCountView.value)
        // Same id again: refresh still returns true, but the unchanged revision shows no reload
        // happened.
        assertTrue(repository.refreshIfChanged())
        assertEquals(revision, repository.revisionView.value)
        // A new id raises the revision by exactly one.
        repository.config.filterId = 8
        assertTrue(repository.refreshIfChanged())
        assertEquals(revision + 1, repository.revisionView.value)

        val state = repository.state
        // A text rule and a user rule both block. A single character taken from a blocked text
        // does not, and neither does an unrelated text.
        assertTrue(state.isBlocked("u01", "这里有剧透"))
        assertTrue(state.isBlocked("badbad01", "hi"))
        assertTrue(state.isBlocked("u01", "6666"))
        assertFalse(state.isBlocked("u01", "好听"))
        assertFalse(state.isBlocked("u01", "剧"))

        // Clearing the id empties the rules. refresh returns false, yet the revision still rises,
        // so observers see the change.
        repository.config.filterId = null
        assertFalse(repository.refreshIfChanged())
        assertEquals(0 to revision + 2, repository.ruleCountView.value to repository.revisionView.value)
        assertTrue(repository.state.isEmpty())
    }

    @Test
    fun theFilterListSyncsByPages() {
        val sync = activity.danmakuFilterSync
        // The activity starts syncing on its own, so the test only waits until no page is loading
        // and none is left.
        idleUntil("the sync") { !sync.state.value.isLoading && !sync.state.value.hasMore }
        assertEquals(listOf(1L, 2L, 3L, 4L), sync.state.value.items.map { it.id })
        // The cursor is left at the last synced id, 4.
        assertEquals(4L, sync.pageCursor)
        assertFalse(sync.state.value.loadFailed)

        // A sync cancelled while its page is on the way leaves the list free for the next one.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            AppSettings.apiBaseUrl = "http://127.0.0.1:${silent.localPort}"
            // The socket above accepts connections but never replies, so this page request stays
            // pending until the job is cancelled.
            val job = sync.sync()
            idleUntil("the page request") { sync.state.value.isLoading }
            // cancelAndJoin returns only after the cancelled sync has finished, so isLoading is
            // checked after its cleanup.
            runBlocking { job.cancelAndJoin() }
        }
        assertFalse(sync.state.value.isLoading)

        // A failed page keeps what was synced and says so.
        service.stop()
        // join rather than cancel: the sync must end by itself through the failed page, with
        // nothing reachable to answer it.
        runBlocking { sync.sync().join() }
        assertEquals(4, sync.state.value.items.size)
        assertTrue(sync.state.value.loadFailed && !sync.state.value.isLoading)
    }
}
