/*
 * Keeps a danmaku engine, its filter configuration and the user's display settings in step, and
 * loads comment segments as playback moves. startPlayback raises generation, resets the segment
 * bookkeeping and sets positionFlow. The positionFlow collector turns a position into a segment
 * index, and loadSegments queues that segment and the next. loadSegment fetches each segment with
 * retries and passes the results to the engine only if no newer playback has started. handleAction
 * copies the settings, persists them to AppSettings, and then either rebuilds danmakuConfig or
 * reloads the loaded segments; release tears down the engine's threads.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DanmakuViewModel(
    val service: DanmakuService,
    @JvmField val repository: DanmakuFilterRepository,
) : ViewModel() {

    companion object {
        @JvmField val TRACKED_CODES = setOf<Any>(7, 8, 9)

        /**
         * Converts seconds to milliseconds (time 1.5f gives 1500) and keeps type codes 4 and 5 as
         * they are, mapping every other type to 1.
         */
        @JvmStatic fun toDanmakuEntity(dm: DanmakuItem, keywordId: String) =
            DanmakuEntity(
                id = dm.id,
                timeMs = (dm.time * 1000f).toLong(),
                keywordId = keywordId,
                type = when (dm.type) { 4 -> 4; 5 -> 5; else -> 1 },
                size = dm.size,
                color = dm.color,
            )
    }

    val logger = Logger("DanmakuViewModel", 0)

    /**
     * Null until initEngine and again after release; the collector in init pushes the current
     * danmakuConfig to each new engine.
     */
    private val engineFlow = MutableStateFlow<DanmakuEngine?>(null)
    val engine get() = engineFlow.value
    private var danmakuConfig = DanmakuConfig()

    private val typeFilter = TypeFilterSet()
    private val filterSet = FilterSet(); init {
        filterSet.values = linkedSetOf()
    }

    @JvmField val settingsFlow: MutableStateFlow<DanmakuFilterChain>

    /**
     * Rebuilds the processor list with typeFilter always first and filterSet only when
     * filterEnabled, then bumps both generation counters on the new copy before handing it to the
     * engine, if there is one.
     */
    private fun updateConfig(settings: DanmakuFilterChain) {
        danmakuConfig = danmakuConfig.copy(
            filterProcessors = buildList<BaseDanmakuProcessor> {
                typeFilter.let { add(it) }
                if (settings.filterEnabled) add(filterSet)
            },
        )
        val filterGen = ++danmakuConfig.filterGeneration
        danmakuConfig.cacheGeneration++
        DanmakuTrace.counter("filter", filterGen)
        engine?.updateConfig(danmakuConfig)
    }

    /**
     * Fills the set with blocked codes, not allowed ones: if All is selected nothing is blocked,
     * otherwise every non-All option left unselected is blocked. For example, selecting only the
     * ordinal-1 option blocks ordinals 2 and 3, which become codes 1 and 4. This does not push a
     * config itself; callers run updateConfig afterwards.
     */
    fun updateTypeFilter(selectedTypes: List<DanmakuType>) {
        typeFilter.types.clear()
        if (DanmakuType.All !in selectedTypes) {
            val blocked = DanmakuType.entries.filterNot { it == DanmakuType.All } - selectedTypes.toSet()
            typeFilter.types.addAll(
                blocked.mapNotNull { type ->
                    // Option ordinal to the engine's danmaku type code
                    when (type.ordinal) {
                        1 -> 5
                        2 -> 1
                        3 -> 4
                        else -> null
                    }
                }
            )
        }
    }

    /**
     * Zero means no upper bound on the segment index; startPlayback resets it to 0.
     */
    var limit = 0
    private var startTime = 0L
    private var endTime = 0L
    var finished = false

    private var loadJob: Job? = null
    /**
     * Raised by each startPlayback; loads compare the value they captured with it so that results
     * from an older playback are dropped.
     */
    var generation = 0
    private var paused = false
    var syncJob: Job? = null

    val settingsState: StateFlow<DanmakuFilterChain>

    private val playbackFlow = MutableStateFlow<PlaybackSnapshot?>(null)
    val playbackState: StateFlow<PlaybackSnapshot?> = playbackFlow.asStateFlow()
    /**
     * Milliseconds per segment: index = position / window + 1, so 720000 ms maps to segment 3; a
     * window of 0 or less falls back to segment 1.
     */
    var timeWindow: Long = 360000L
    val completedIds = mutableSetOf<Int>()
    val inFlightIds = mutableSetOf<Int>()
    val positionFlow = MutableStateFlow(0L)
    private val ioContext: CoroutineDispatcher = Dispatchers.Default

    override fun onCleared() {
        release()
    }

    init {
        settingsFlow = MutableStateFlow(
            DanmakuFilterChain(
                AppSettings.alpha,
                AppSettings.speed,
                AppSettings.scale,
                AppSettings.opacity,
                AppSettings.blockEnabled,
                AppSettings.types.map { DanmakuType.entries.getOrElse(it.ordinal) { DanmakuType.All } },
                AppSettings.filterEnabled,
                AppSettings.sortEnabled,
                AppSettings.preventOverlap,
                AppSettings.maxLines
            )
        )
        this.settingsState = settingsFlow.asStateFlow()

        // Each new position loads its segment and the next; StateFlow skips equal values, so
        // repeating a position does not trigger a load again.
        viewModelScope.launch {
            positionFlow.collect { position ->
                val window = timeWindow
                loadSegments(if (window <= 0L) 1 else (position / window).toInt() + 1)
            }
        }

        viewModelScope.launch {
            engineFlow.collect { it?.updateConfig(danmakuConfig) }
        }

    }

    // Queues the segment at index and the one after it, skipping loaded, loading and out-of-range ones
    suspend fun loadRange(index: Int) = loadSegments(index)

    suspend fun loadSegments(index: Int) {
        // Nothing loads before startPlayback has set a positive end time, or once finished is set.
        if (finished || endTime <= 0L) return
        // Ids are marked in flight while they are selected, so an overlapping call skips them.
        // With limit 3 and index 3, segment 4 is dropped.
        val pending = (index..index + 1).filter { segment ->
            if (segment <= 0) return@filter false
            if (limit > 0 && segment > limit || segment in completedIds || segment in inFlightIds) return@filter false
            inFlightIds.add(segment)
            true
        }
        // Segments load one after another, so the second one waits for the first, including its
        // retries.
        for (segment in pending) loadSegment(segment)
    }

    /**
     * Makes up to three attempts with a 10 s timeout each, waiting 1000 ms and then 2000 ms
     * between them. After the third failure it only logs; the segment is not marked completed, so
     * a later loadSegments call can queue it again.
     */
    suspend fun loadSegment(segment: Int) {
        val gen = generation
        try {
            for (attempt in 0 until 3) {
                try {
                    val items = withTimeout(10000L) { service.fetchSegment(endTime, segment) }
                    val sortEnabled = settingsFlow.value.sortEnabled
                    val (danmakus, count) = withContext(ioContext) {
                        ListItemsSuspendLambda(this@DanmakuViewModel, items, sortEnabled, null).x(x1a.a) as Pair<List<DanmakuEntity>, Int>
                    }
                    // A newer playback started while this segment was loading
                    if (gen != generation) return
                    engine?.addData(danmakus)
                    completedIds.add(segment)
                    logger.log(Log.INFO, { "segment $segment loaded: ${items.size} items, $count kept" }, null)
                    return
                } catch (e: TimeoutCancellationException) {
                    if (attempt == 2) {
                        logger.log(Log.WARN, { "segment $segment timed out" }, null)
                        return
                    }
                } catch (e: CancellationException) {
                    // Any other cancellation is rethrown so that cancelling the scope stops the
                    // retries.
                    throw e
                } catch (e: Exception) {
                    if (attempt == 2) {
                        logger.log(Log.WARN, { "segment $segment failed: $e" }, null)
                        return
                    }
                }
                // Exponential backoff before the next attempt
                delay(1000L shl attempt)
            }
        } finally {
            // Skipped after a new playback, because startPlayback already cleared the set and the
            // new playback may have put the same id in flight.
            if (gen == generation) inFlightIds.remove(segment)
        }
    }

    /**
     * Does nothing if an engine already exists. Setting engineFlow first makes the init collector
     * push the current config; the type and colour filters are then rebuilt from settings and
     * applied through updateConfig.
     */
    fun initEngine() {
        if (engine != null) return
        val eng = DanmakuEngine(DanmakuRenderer())
        engineFlow.value = eng
        with(settingsFlow.value) {
            updateTypeFilter(types)
            filterSet.values.clear()
            if (filterEnabled) filterSet.values.add(0xFFFFFF)
            danmakuConfig = danmakuConfig.copy(
                alpha = alpha,
                scaleTextSize = textScale,
                speedMultiplier = speedMultiplier,
            )

            updateConfig(this)

            logger.log(Log.INFO, { "engine created with $this" }, null)
        }
    }

    /**
     * need is the starting position, and a negative value is treated as 0. The positionFlow
     * collector may request the same segments as the launch below; inFlightIds keeps them from
     * loading twice.
     */
    fun startPlayback(
        start: Long,
        end: Long,
        need: Long,
    ) {
        val gen = ++generation
        startTime = start
        endTime = end
        timeWindow = 360000L
        limit = 0
        finished = false
        completedIds.clear()
        inFlightIds.clear()
        positionFlow.value = if(need < 0) {
            0L
        } else {
            need
        }

        engine?.clear()
        viewModelScope.launch {
            // Skips the load if another startPlayback ran before this coroutine started.
            if (gen != generation) return@launch
            val window = timeWindow
            loadSegments(if (window <= 0L) 1 else (need / window).toInt() + 1)
        }
        // The danmaku view of the video: its segments, whether it is closed, and its filter rules.
        viewModelScope.launch(block = ResultPollCoroutine(gen, this, need, start, end))
    }

    /**
     * Cancels any earlier load; the result is published through playbackState, and release sets it
     * back to null.
     */
    fun startLoading() {
        loadJob?.cancel()
        loadJob = null

        val currentStart = startTime
        val currentEnd = endTime

        if (currentEnd <= 0) {
            logger.log(Log.INFO, { "no end time, loading skipped" }, null)
            return
        }

        if (!settingsFlow.value.enabled) {
            logger.log(Log.INFO, { "danmaku disabled, loading skipped for $currentStart..$currentEnd" }, null)
            return
        }

        loadJob = viewModelScope.launch {
            playbackFlow.value = service.loadPlayback(currentStart, currentEnd)
        }
    }

    fun resume() {
        paused = false
        engine?.context?.renderState?.dirty = true
    }

    fun pause() {
        paused = true
        engine?.pause()
    }

    /**
     * Detaches the listener, marks the engine released and drains its handler before stopping the
     * renderer. join blocks the caller until the render thread ends.
     */
    fun release() {
        loadJob?.cancel()
        loadJob = null
        syncJob?.cancel()
        syncJob = null
        val eng = engine
        if (eng != null && !eng.released) {
            eng.listener = null
            eng.released = true
            eng.handler.removeCallbacksAndMessages(null)
            eng.started = false
            eng.renderer.release()
            eng.handlerThread.quitSafely()
            eng.handlerThread.join()
            val context = eng.context
            context.renderState.dirty = true
            val world = context.world
            // Systems are copied into a list first because removeSystem changes the collection
            // being walked.
            world.systems.toList().forEach { world.removeSystem(it) }
            val cacheManager = context.cache.manager
            // The cache manager's thread is only quit if the manager was started, but started is
            // cleared either way.
            if (cacheManager.started) {
                cacheManager.handler.removeCallbacksAndMessages(null)
                cacheManager.released = true
                try {
                    cacheManager.handlerThread.quitSafely()
                } catch (e: Exception) {
                    Log.w("DanmakuEngine", "CacheManager release failed", e)
                }
            }
            cacheManager.started = false
        }
        engineFlow.value = null
        playbackFlow.value = null
    }

    /**
     * Does nothing when there is no engine or no segment is loaded or loading. completedIds is
     * cleared but inFlightIds is not, and generation is unchanged, so segments still loading are
     * not queued again and their results are still added. The segment at the current position and
     * the next one are reloaded.
     */
    fun requestRefresh() {
        val eng = engineFlow.value ?: return
        if (completedIds.isEmpty() && inFlightIds.isEmpty()) return

        val time = positionFlow.value
        val window = timeWindow
        val targetId = if (window <= 0) 1
            else ((time / window).toInt()) + 1
        viewModelScope.launch {
            eng.clear()
            completedIds.clear()
            loadSegments(targetId)
        }
    }

    /**
     * Toggles: empty types become every option, and any non-empty list becomes empty, which makes
     * updateTypeFilter block every non-All type.
     */
    fun resetFilter() {
        val action = if (settingsFlow.value.types.isEmpty()) {
            SetTypesAction(DanmakuType.entries)
        } else {
            SetTypesAction(emptyList())
        }
        handleAction(action)
    }

    /**
     * Side effects run only when the copy differs from the current settings. Type and filter
     * changes rebuild the processors; sort, overlap and max-lines changes reload the loaded
     * segments; alpha and text scale update the engine config; speed is only persisted.
     */
    fun handleAction(action: SettingsAction) {
        val settings = settingsFlow.value
        val updated = when (action) {
            is SetAlphaAction -> settings.copy(alpha = action.value)
            is SetSpeedAction -> settings.copy(speed = action.value)
            is SetTextScaleAction -> settings.copy(textScale = action.value)
            is SetSpeedMultiplierAction -> settings.copy(speedMultiplier = action.value)
            is SetEnabledAction -> settings.copy(enabled = action.value)
            is SetTypesAction -> settings.copy(types = action.value)
            is SetFilterEnabledAction -> settings.copy(filterEnabled = action.value)
            is SetSortEnabledAction -> settings.copy(sortEnabled = action.value)
            is SetPreventOverlapAction -> settings.copy(preventOverlap = action.value)
            is SetMaxLinesAction -> settings.copy(maxLines = action.value)
        }
        val value = updated.speedMultiplier
        val enabled = updated.filterEnabled
        if (updated != settings) {
            settingsFlow.value = updated
            when (action) {
                is SetTypesAction -> {
                    updateTypeFilter(updated.types)
                    updateConfig(updated)
                    AppSettings.types = updated.types.map {
                        SavedDanmakuType.entries.getOrElse(it.ordinal) { SavedDanmakuType.All }
                    }
                    logger.log(Log.INFO, { "types changed: ${updated.types}" }, null)
                }

                is SetFilterEnabledAction -> {
                    filterSet.values.clear()
                    if (enabled) {
                        filterSet.values.add(0xFFFFFF)
                    }
                    updateConfig(updated)
                    AppSettings.filterEnabled = enabled
                    logger.log(Log.INFO, { "filterEnabled changed: ${updated.filterEnabled}" }, null)
                }
                is SetSortEnabledAction -> {
                    AppSettings.sortEnabled = updated.sortEnabled
                    requestRefresh()
                    logger.log(Log.INFO, { "sortEnabled changed: ${updated.sortEnabled}" }, null)
                }
                is SetPreventOverlapAction -> {
                    AppSettings.preventOverlap = updated.preventOverlap
                    requestRefresh()
                }
                is SetMaxLinesAction -> {
                    AppSettings.maxLines = updated.maxLines
                    requestRefresh()
                }
                is SetAlphaAction -> {
                    danmakuConfig = danmakuConfig.copy(
                        alpha = updated.alpha
                    )
                    engine?.updateConfig(danmakuConfig)
                    AppSettings.alpha = updated.alpha
                }
                is SetSpeedMultiplierAction -> {
                    val eng = engine
                    // Multipliers of 0 or less are not applied to the engine; when a value is
                    // applied, a layout pass is forced with the engine's current size and density.
                    if (eng != null && !(value <= 0f)) {
                        val current = eng.currentConfig?.speedMultiplier
                        if (current == null || value != current) {
                            eng.currentConfig?.speedMultiplier = value
                        }
                        eng.updateLayout(eng.width, eng.height, eng.density, true)
                    }
                    AppSettings.opacity = value
                }
                is SetTextScaleAction -> {
                    danmakuConfig = danmakuConfig.copy(
                        scaleTextSize = updated.textScale
                    )
                    engine?.updateConfig(danmakuConfig)
                    AppSettings.scale = updated.textScale
                }
                is SetSpeedAction -> {
                    AppSettings.speed = updated.speed
                }
                is SetEnabledAction -> {
                    AppSettings.blockEnabled = updated.enabled
                    // Turning danmaku on starts loading only if nothing is loaded yet and a
                    // playback end time is set.
                    if (updated.enabled && playbackFlow.value == null && endTime > 0) {
                        startLoading()
                    }
                }
            }
        }
    }
}
