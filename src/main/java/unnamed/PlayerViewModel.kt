/*
 * Plays one video item at a time and keeps all screen state in a single UiState flow. playItem
 * resets that state, cancels earlier loads and launches loadVideo. loadVideo goes through
 * loadPlayInfo, which fetches stream info and picks quality, codec and audio, then resolveSource,
 * which filters and ranks URLs, then loadSource, which hands them to the player. When the player
 * reports a decoder error, fallbackAudio or fallbackVideoCodec records the failing choice so later
 * candidates skip it, then reloads at the current position. Progress is written locally and,
 * unless incognito, sent as a heartbeat. A separate IO scope lets the final report run after
 * clearing. A collector started in init reloads subtitle cues and restarts the cue polling loop
 * whenever the selected subtitle id changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackParameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Holds player state and exposes a [PlayerWrapper] instance.
 */
class PlayerViewModel(
    val videoRepository: VideoRepository,
    val playbackRepository: PlaybackRepository,
    val accountStore: AccountStore,
    val interactionRepository: InteractionRepository,
    val codecSupport: CodecSupportChecker,
    val subtitleRepository: SubtitleRepository,
    val commentRepository: CommentRepository,
    val danmakuRepository: DanmakuRepository,
    val relatedRepository: RelatedVideoRepository,
    val cdnSelector: CdnSelector
) : ViewModel() {

    /**
     * Each job field holds the latest task of its kind, so that starting a new one can cancel the
     * one before; playItem cancels loadJob and detailJob before it launches new ones.
     */
    var loadJob: Job? = null
    var detailJob: Job? = null
    var statsJob: Job? = null
    var historyJob: Job? = null
    var infoJob: Job? = null
    @JvmField var resumeJob: kb4? = null
    var hintJob: Job? = null
    var toastJob: Job? = null
    var refreshJob: Job? = null
    @JvmField var progressJob: kb4? = null
    @JvmField var optionalJob: kb4? = null
    /**
     * Set by the first onPlayerReady so that the hint shows only once; playItem does not reset it,
     * so later items show no hint.
     */
    var hasStarted: Boolean = false
    /**
     * Stream info of the current item, set by loadPlayInfo and cleared by playItem; while it is
     * null, resolveSource returns null and fallbackVideoCodec finds no fallback.
     */
    var playInfo: VideoPlayInfo? = null
    /**
     * Reset to zero each time resolveSource builds a new pair of URL lists.
     */
    var urlIndex: Int = 0

    val logger = Logger("PlayerViewModel")
    /**
     * Compose state holding the player; getPlayer reads it, and every player step here returns
     * early or does nothing while it is null.
     */
    val playerHolder = mutableStateOf<PlayerWrapper?>(null)

    // keys are "qn|codec" of video streams that failed to decode
    val failedVideoCodecs = LinkedHashSet<String>()
    /**
     * Audio qualities that failed to decode for the current item; fallbackAudio skips them, and
     * playItem clears both failure sets.
     */
    val failedAudioQualities = LinkedHashSet<AudioQuality>()

    /**
     * Filtered and possibly ranked URL lists from the last resolveSource; the first entry of each
     * is the one handed to the player.
     */
    var videoUrls: List<String> = emptyList()
    var audioUrls: List<String> = emptyList()
    var sourcePlatform: Platform = Platform.Web

    // outlives viewModelScope so the last progress report survives onCleared
    val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Writers use update with copy, which applies the change atomically, so coroutines updating
     * different fields do not lose each other's writes.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            0L, 0L, null, 0, 0L, "", "", "", 0, 0, 0, false, 0, PlaybackIdle, false, null, Pair(0, 0),
            false, false, false, null, emptyMap(), emptyList(), emptyList(),
            MediaSelection(80, VideoCodec.AVC, AudioQuality.A192K), 1.0f, ScaleMode.Default, false,
            OverlaySettings(), null, DanmakuStyle(0.4f, 24, 12), -1L, emptyList(), emptyList(), emptyList(),
            emptyList()
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * The selector is given the same mutable flow, so subtitle changes it makes land in the
     * UiState that this class copies.
     */
    val subtitleSelector = SubtitleSelector(_uiState, logger)
    @JvmField val uiStateCell = i49(_uiState)

    // the position that seeks set
    val position = MutableStateFlow(PlayerPosition())
    @JvmField val stateFlow = StateCell(position)

    /**
     * Starts with zeros; loadVideoInfo replaces the whole value once the stats request returns.
     */
    private val _stats = MutableStateFlow(StatsInfo(0, 0L, 0L, ""))
    val stats: StateFlow<StatsInfo> = _stats.asStateFlow()

    /**
     * Shared from the repository; loadDetail reads its latest value to choose a resume position.
     */
    val watchProgress = playbackRepository.watchProgress

    /**
     * No replay and no buffer: emit suspends until every current collector takes the event, and an
     * event sent with no collector is dropped.
     */
    private val _messages = MutableSharedFlow<ToastEvent>()
    val messages: SharedFlow<ToastEvent> = _messages.asSharedFlow()

    /**
     * A buffer of one lets a single signal wait for a slow collector without suspending the
     * sender.
     */
    private val _actions = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val actions: SharedFlow<Unit> = _actions.asSharedFlow()

    /**
     * Callback for the player side; true means the audio decoder failed. It launches a coroutine
     * because both fallbacks suspend while they emit toasts and resolve URLs.
     */
    val onDecoderError: (Boolean) -> Unit = { isAudio ->
        viewModelScope.launch {
            if (isAudio) fallbackAudio() else fallbackVideoCodec()
        }
    }

    // The selected subtitle's cues, and the cue at the player's time that a loop keeps while one is selected.
    val subtitleSettings = StateValue(Settings(false))
    val subtitleSession = StateValue<Session?>(null)
    val subtitleCue = StateValue<FrameResult?>(null)
    /**
     * Mirrored from uiState by the first init collector: PLAYING only while the status is
     * VideoPlaying, otherwise PAUSED.
     */
    val playerConfig = StateValue(PlayerConfig(PlayState.PAUSED))
    /**
     * Computed on each read, giving the player's current position in milliseconds, or 0 when no
     * player exists; the subtitle loop reads it.
     */
    val playerTime = object : f49<TimeInfo> {
        override val value get() = TimeInfo(getPlayer()?.getCurrentPosition() ?: 0L)
    }

    init {
        // Every UiState emission recomputes playerConfig, so the subtitle loop follows play and
        // pause.
        viewModelScope.launch {
            _uiState.collect { playerConfig.value = PlayerConfig(if (it.playbackStatus == VideoPlaying) PlayState.PLAYING else PlayState.PAUSED) }
        }
        viewModelScope.launch {
            // collectLatest cancels the previous body, including its polling loop, when a new id
            // arrives, so at most one loop runs at a time.
            subtitleSelector.selectedId.collectLatest { id ->
                val subtitle = subtitleSelector.subtitles.value.firstOrNull { it.id == id }
                val cues = subtitle?.let {
                    // Cancellation is rethrown so that collectLatest can stop this body; any other
                    // failure is logged and treated as having no cues.
                    runCatching { subtitleRepository.cues(it) }.onFailure { if (it is CancellationException) throw it; logger.log(5, { "Failed to load subtitle: ${it.message}" }, null) }.getOrNull()
                }
                _uiState.update { it.copy(subtitleCues = cues ?: emptyList()) }
                subtitleSettings.value = Settings(subtitle != null)
                subtitleSession.value = cues?.let(::Session)
                // PollingCoroutine is given this scope, and coroutineScope waits for every child
                // launched in it, so the body ends only when those children finish or the next id
                // cancels them.
                coroutineScope { PollingCoroutine(this, FrameController(), playerTime, subtitleSettings, subtitleSession, subtitleCue, playerConfig) }
            }
        }
    }

    /* ---------------- progress ---------------- */

    fun reportProgress(scope: CoroutineScope, updateLocal: Boolean = true, isExiting: Boolean = false) {
        // Nothing is reported while no player exists.
        val player = getPlayer() ?: return
        val state = _uiState.value
        val position = player.getCurrentPosition()
        // Milliseconds become whole seconds, with negatives clamped to 0: 65_900 ms gives 65.
        var seconds = (position.coerceAtLeast(0L) / 1000L).toInt()
        // An unknown duration, which is null or negative, gives 0 and turns off the finished check
        // below.
        val duration = player.exoPlayer?.duration ?: 0L
        val durationSeconds = (duration.coerceAtLeast(0L) / 1000L).toInt()
        // a finished video is stored as -1
        if (durationSeconds > 0 && seconds >= durationSeconds) {
            // Example: a duration of 600_000 ms is 600 s, and a position of 600_400 ms gives 600
            // s, so -1 is stored.
            seconds = -1
        }
        if (updateLocal) {
            val cid = state.cid
            // Creates a record when there is none; otherwise it keeps the record's other fields
            // and replaces only the ids and the seconds.
            playbackRepository.progress.update { record ->
                record?.copy(aid = state.aid, cid = cid, progressSeconds = seconds)
                    ?: WatchProgress(state.aid, false, false, false, cid, seconds)
            }
        }
        // Incognito skips only the remote heartbeat; the local progress above has already been
        // updated.
        if (!AppSettings.incognito) {
            historyJob?.cancel()
            // Runs in the caller's scope. onCleared passes reportScope so that this last report is
            // not cancelled together with viewModelScope.
            historyJob = scope.launch(Dispatchers.IO) {
                reportHeartbeat(state, seconds)
            }
        }
    }

    /**
     * A null speed reapplies the current one. force pushes the speed to the player even when it is
     * unchanged, which onPlayerReady needs for a freshly prepared source.
     */
    fun setPlaybackSpeed(speed: Float? = null, force: Boolean = false) {
        val current = _uiState.value.playbackSpeed
        val target = speed ?: current
        if (force || current != target) {
            _uiState.update { it.copy(playbackSpeed = target) }
            val exoPlayer = getPlayer()?.exoPlayer
            if (exoPlayer != null) {
                // Keeps the player's existing pitch, so only the speed changes.
                exoPlayer.playbackParameters = PlaybackParameters(target, exoPlayer.playbackParameters.pitch)
            }
        }
    }

    suspend fun loadSummary(state: UiState) {
        // runCatching also catches cancellation, so the check below must rethrow it to let a
        // cancelled caller stop; the timeout is 10 s.
        val result = runCatching {
            withTimeout(10000L) {
                videoRepository.getSummary(state.aid, state.cid)
            }
        }
        // The summary is stored only on success; on failure the previous value stays, and playItem
        // has already reset it to an empty string.
        val summary = result.getOrNull()
        if (summary != null) {
            _uiState.update { it.copy(summary = summary) }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // a timeout is only logged, any other cancellation is passed on
            if (error is CancellationException && error !is TimeoutCancellationException) {
                throw error
            }
            logger.log(6, { "Failed to load summary" }, error)
        }
    }

    /* ---------------- decoder fallback ---------------- */

    suspend fun fallbackAudio() {
        // Tries the next usable audio quality while keeping the video quality and codec, then
        // reloads at the current position.
        val selection = _uiState.value.selection
        val currentAudio = selection.audio
        // The failure is recorded first, so this quality is excluded now and in every later
        // fallback for this item.
        failedAudioQualities.add(currentAudio)
        val available = _uiState.value.audioQualities
        // Takes the first entry of audioFallbackOrder that is not current, not failed and offered
        // by the stream info; an empty offered list accepts any entry. Example: with 192K failed
        // and [192K, 132K] offered, the pick is 132K.
        val next = audioFallbackOrder.firstOrNull {
            it != currentAudio && !failedAudioQualities.contains(it) && (available.isEmpty() || available.contains(it))
        }
        if (next == null) {
            // No quality is left, so the error state is shown and the player keeps its current
            // source.
            showError("音频解码失败，请在播放器菜单中切换音轨")
            return
        }
        val player = getPlayer()
        if (player == null) {
            showError("播放器未初始化")
            return
        }
        // Only the audio changes; the current quality and codec are kept.
        val source = resolveSource(selection.qn, selection.codec, next)
        if (source == null) {
            showError("视频源解析失败")
            return
        }
        _messages.emit(ToastEvent("当前音轨解码失败，已切换到 " + next.audioLabel()))
        // The position is read before the reload so that loadSource can seek back to it.
        val position = player.getCurrentPosition()
        // The selection is updated before loadSource, so the menus match what then plays.
        _uiState.update { it.copy(selection = it.selection.copy(audio = next)) }
        loadSource(source, position)
    }

    suspend fun fallbackVideoCodec() {
        val selection = _uiState.value.selection
        // The key joins quality number and codec name, for example "80|HEVC", the same format
        // fallbackCandidates checks.
        failedVideoCodecs.add(selection.qn.toString() + "|" + selection.codec.name)
        val info = playInfo
        val fallback = if (info == null) {
            null
        } else {
            val qns = info.videoStreams.map { it.qn }
            val candidates = qualityCandidates(AppSettings.preferredQuality.qn, qns)
            // The preferred codec comes first, and distinct drops its repeat: a preference for AV1
            // gives AV1, HEVC, AVC, Other.
            val codecOrder = listOf(
                AppSettings.preferredCodec,
                VideoCodec.HEVC,
                VideoCodec.AV1,
                VideoCodec.AVC,
                VideoCodec.Other
            ).distinct()
            // The first pass requires the device checker to accept the stream. The second pass
            // drops that check, so an offered pair that has not failed is still tried when none is
            // reported as supported.
            fallbackCandidates(candidates, codecOrder, selection, true).firstOrNull()
                ?: fallbackCandidates(candidates, codecOrder, selection, false).firstOrNull()
        }
        if (fallback == null) {
            showError("解码器不支持该视频")
            return
        }
        val qualityName = VideoQuality.fromQn(fallback.qn).qualityLabel()
        val codecName = fallback.codec.codecLabel()
        _messages.emit(ToastEvent("当前编码不受支持，正在回退到 " + qualityName + " · " + codecName))
        // The current audio quality is kept; only video quality and codec change.
        val source = resolveSource(fallback.qn, fallback.codec, selection.audio)
        val player = getPlayer()
        if (player == null) {
            showError("播放器未初始化")
            return
        }
        if (source == null) {
            showError("视频源解析失败")
            return
        }
        val position = player.getCurrentPosition()
        // availableCodecs is refreshed for the new quality, so the codec menu lists what that
        // quality offers.
        _uiState.update {
            it.copy(
                availableCodecs = playInfo?.codecsFor(fallback.qn) ?: emptyList(),
                selection = it.selection.copy(qn = fallback.qn, codec = fallback.codec)
            )
        }
        loadSource(source, position)
    }

    /* ---------------- load ---------------- */

    suspend fun loadVideo(aid: Long, cid: Long, epId: Int) {
        // Resume seconds become milliseconds for the seek: 90 s seeks to 90_000 ms, and 0 means no
        // seek.
        try {
            val source = resolvePlaySource(aid, cid, epId)
            // loadSource drives the player, so it is switched to the Main dispatcher.
            withContext(Dispatchers.Main) {
                loadSource(source, _uiState.value.resumeSeconds * 1000L)
            }
        } catch (e: CancellationException) {
            // Cancellation passes through, so a cancelled loadJob stops instead of showing an
            // error.
            throw e
        } catch (e: Exception) {
            logger.log(6, { "Failed to load video: ${e.message}" }, e)
            // Other failures are rethrown with the same message; playItem turns that message into
            // the error state.
            throw IllegalStateException(e.message, e)
        }
    }

    suspend fun loadExtraInfo() {
        val state = _uiState.value
        runCatching {
            // Failures here are only logged, and the previous extraInfo stays in the state.
            val info = videoRepository.getExtraInfo(state.aid, state.cid, preferredPlatform())
            _uiState.update { it.copy(extraInfo = info) }
        }.exceptionOrNull()?.let { e ->
            logger.log(5, { "Failed to load extra info: ${e.message}" }, null)
        }
    }

    /**
     * Items that are not PGC send a Video heartbeat with no episode fields; PGC items send a
     * Season heartbeat with episode id, episode index and season id. Failures are logged at level
     * 5 and never reach the caller.
     */
    suspend fun reportHeartbeat(state: UiState, progress: Int) {
        try {
            val platform = preferredPlatform()
            val isPgc = state.isPgc
            if (!isPgc) {
                videoRepository.reportHeartbeat(
                    state.aid, state.cid, progress, HeartbeatType.Video, null, null, null, platform
                )
            } else {
                videoRepository.reportHeartbeat(
                    state.aid,
                    state.cid,
                    progress,
                    HeartbeatType.Season,
                    state.episodeId,
                    state.episodeIndex,
                    state.seasonId,
                    platform
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log(5, { "Heartbeat report failed: ${e.message}" }, null)
        }
    }

    /**
     * App API mode maps to the App platform; every other mode maps to Web.
     */
    fun preferredPlatform(): Platform {
        if (AppSettings.apiMode == ApiMode.App) {
            return Platform.App
        }
        return Platform.Web
    }

    /**
     * Walks the qualities in the given order and, for each one, keeps the codecs from codecs that
     * the stream info offers at that quality. It skips the current pair and any pair in
     * failedVideoCodecs, and, when checkSupport is true, any pair with no stream or one the
     * checker rejects. The result lists every pair for the first quality before the next quality:
     * qualities [80, 64] with HEVC and AVC offered give 80|HEVC, 80|AVC, 64|HEVC, 64|AVC, minus
     * skipped pairs.
     */
    fun fallbackCandidates(
        qns: List<Int>,
        codecs: List<VideoCodec>,
        current: MediaSelection,
        checkSupport: Boolean
    ): ArrayList<QualityCodec> {
        val result = ArrayList<QualityCodec>()
        for (qn in qns) {
            val available = (playInfo?.codecsFor(qn) ?: emptyList()).toSet()
            val matches = codecs.filter { available.contains(it) }.mapNotNull { codec ->
                if ((qn == current.qn && codec == current.codec) || failedVideoCodecs.contains("$qn|${codec.name}")) {
                    null
                } else if (checkSupport) {
                    val stream = playInfo?.streamFor(qn, codec)
                    if (stream == null || !codecSupport.isSupported(
                            CodecProfile(codec, stream.width, stream.height, stream.frameRate.toDoubleOrNull(), stream.bandwidth)
                        )
                    ) {
                        null
                    } else {
                        QualityCodec(qn, codec)
                    }
                } else {
                    QualityCodec(qn, codec)
                }
            }
            result.addAll(matches)
        }
        return result
    }

    fun filterBlockedUrls(candidates: ArrayList<String>): List<String> {
        val filtered = candidates
            .filterNot { it.contains(".mcdn.bilivideo.") }
            .filterNot { it.contains(".szbdyd.com") }
            .filterNot { "^(https?://)?(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}(:\\d{1,5})?)(/.*)?(\\?.*)?$".toRegex().matches(it) }
        return filtered.ifEmpty { candidates }
    }

    /* ---------------- player access ---------------- */

    fun pauseIfPlaying() {
        val player = getPlayer()
        if (player != null && player.isPlaying()) {
            getPlayer()?.pause()
        }
    }

    /** Loads the video in the state again, in the view model's scope. */
    fun reload() = TaskDispatcher(13, this).invoke()

    fun playItem(item: PlaylistItem) {
        val aid = item.aid
        // Pausing comes first, so the old item does not keep playing while the new one loads.
        logger.log(4, { TaskDispatcher(22, PlaybackTarget(item.aid, item.cid)).invoke() as String }, null)
        getPlayer()?.pause()
        // Read before the state update below replaces the aid.
        val aidChanged = _uiState.value.aid != aid
        val playlist = playbackRepository.playlist.value
        val notInPlaylist = playlist.none { it.aid == aid }
        // Reported before the reset, so the progress is saved against the aid and cid that are
        // still in the state.
        reportProgress(viewModelScope)
        // Cleared so that a decoder fallback arriving during the load finds no stream info from
        // the old item.
        playInfo = null
        loadJob?.cancel()
        loadJob = null
        detailJob?.cancel()
        detailJob = null
        // Resets every per-item field: the selection goes back to the user's preferences and the
        // subtitles to none, and isLoading is set until onPlayerReady or showError clears it.
        _uiState.update { state ->
            state.copy(
                aid = item.aid,
                cid = item.cid,
                episodeIndex = item.episodeIndex,
                episodeId = item.episodeId ?: 0,
                seasonId = item.seasonId ?: 0,
                ownerMid = item.ownerMid ?: 0L,
                ownerName = item.ownerName ?: "",
                title = item.title,
                summary = "",
                resumeSeconds = 0,
                playbackStatus = PlaybackIdle,
                isLoading = true,
                extraInfo = null,
                showHint = false,
                showResumePrompt = false,
                showNextPrompt = false,
                toastMessage = null,
                qualityNames = emptyMap(),
                availableCodecs = emptyList(),
                audioQualities = emptyList(),
                selection = MediaSelection(
                    AppSettings.preferredQuality.qn,
                    AppSettings.preferredCodec,
                    AppSettings.preferredAudio
                ),
                currentSubtitle = null,
                selectedSubtitleId = -1L,
                subtitles = emptyList(),
                subtitleCues = emptyList()
            )
        }
        // The failure sets belonged to the old item; the new item starts with every codec and
        // audio quality allowed.
        failedVideoCodecs.clear()
        failedAudioQualities.clear()
        // loadVideo reads episodeId from the state after the update, so it gets the item's episode
        // id, or 0 when the item has none.
        loadJob = viewModelScope.launch {
            // a failed load (an unknown video, say) ends in the error state
            runCatching { loadVideo(item.aid, item.cid, _uiState.value.episodeId) }.onFailure { if (it is CancellationException) throw it; showError(it.message ?: "加载失败") }
        }
        // Detail is fetched only when the aid changes; moving to another cid of the same aid skips
        // it.
        if (aidChanged) {
            detailJob = viewModelScope.launch {
                runCatching { loadDetail(item.aid, null) }.onFailure { if (it is CancellationException) throw it; logger.log(5, { "Failed to load detail: ${it.message}" }, null) }
            }
        }
        if (notInPlaylist) {
            playbackRepository.addToPlaylist(listOf(item))
        }
        // Requests stats for the ids now in the state.
        loadVideoInfo()
    }

    fun playNext(next: NextItem) {
        // NextPage plays another page of the same playlist entry with that page's cid; NextVideo
        // plays the following entry together with its episode and season data.
        when (next) {
            is NextPage -> playItem(PlaylistItem(aid = next.item.aid, cid = next.page.cid, title = next.title))
            is NextVideo -> {
                val item = next.item
                playItem(
                    PlaylistItem(
                        aid = item.aid,
                        cid = item.cid,
                        episodeIndex = item.episodeIndex,
                        seasonId = item.seasonId,
                        title = next.title
                    )
                )
            }
        }
    }

    fun loadSource(source: PlaySource, position: Long) {
        // The order matters: the status is reset, the headers are set before setDataSource so that
        // requests carry the referer, then the source is prepared, sought only for a position
        // above 0, and played. Nothing happens without a player.
        val player = getPlayer() ?: return
        _uiState.update { it.copy(playbackStatus = PlaybackIdle, isLoading = true) }
        player.pause()
        player.headers = mapOf(source.refererHeader())
        player.setDataSource(source.videoUrl, source.audioUrl)
        player.prepareSource()
        if (position > 0L) {
            player.exoPlayer?.seekTo(position)
        }
        player.play()
    }

    /**
     * Null arguments fall back to the current selection.
     */
    suspend fun resolveSource(qn: Int?, codec: VideoCodec?, audio: AudioQuality?): PlaySource? {
        val info = playInfo ?: return null
        val audioStreams = info.audioStreams
        val videoStreams = info.videoStreams
        val state = _uiState.value
        val targetQn = qn ?: state.selection.qn
        val targetCodec = codec ?: state.selection.codec
        val targetAudio = audio ?: state.selection.audio
        // Video stream choice: same quality and codec, else the same quality with any codec, else
        // the first stream; with no video streams the result is null.
        val video = videoStreams.firstOrNull { it.qn == targetQn && it.matches(targetCodec) }
            ?: videoStreams.firstOrNull { it.qn == targetQn }
            ?: videoStreams.firstOrNull()
            ?: return null
        // The base URL comes before the backups; null entries are removed before filtering.
        val videoCandidates = ArrayList<String?>()
        videoCandidates.add(video.baseUrl)
        videoCandidates.addAll(video.backupUrls)
        // Audio stream choice: a regular stream with the target id, then the Dolby stream, then
        // the FLAC stream, else the regular stream with the lowest id; with none of these the
        // source has no audio URL.
        val audioStream = audioStreams.firstOrNull { it.id == targetAudio.id }
            ?: info.dolbyAudio?.takeIf { it.id == targetAudio.id }
            ?: info.flacAudio?.takeIf { it.id == targetAudio.id }
            ?: audioStreams.minByOrNull { it.id }
        val audioCandidates = ArrayList<String>()
        if (audioStream != null) {
            val baseUrl = audioStream.baseUrl
            if (baseUrl != null) {
                audioCandidates.add(baseUrl)
            }
        }
        audioCandidates.addAll(audioStream?.backupUrls ?: emptyList())
        var videoList = filterBlockedUrls(videoCandidates.filterNotNullTo(ArrayList()))
        var audioList = filterBlockedUrls(audioCandidates)
        // Web sources get a referer for ranking; App sources get none.
        val referer = when (info.platform) {
            Platform.Web -> "https://www.bilibili.com"
            Platform.App -> null
        }
        // Ranking happens only when probing is enabled, and an empty audio list is not ranked.
        if (AppSettings.cdnProbeEnabled) {
            videoList = cdnSelector.rank(videoList, referer)
        }
        videoUrls = videoList
        if (AppSettings.cdnProbeEnabled && audioList.isNotEmpty()) {
            audioList = cdnSelector.rank(audioList, referer)
        }
        audioUrls = audioList
        urlIndex = 0
        sourcePlatform = info.platform
        // If no video URL is left, the result is null; a missing audio URL is allowed.
        val videoUrl = videoUrls.firstOrNull() ?: return null
        val audioUrl = audioUrls.firstOrNull()
        // The video size comes from the chosen stream, even when it differs from the requested
        // quality.
        _uiState.update { it.copy(videoHeight = video.height, videoWidth = video.width) }
        return PlaySource(videoUrl, audioUrl, info.platform)
    }

    fun showToast(message: String) {
        // The earlier timer is cancelled so that it cannot clear the new message early; each
        // message gets a full 2 s.
        toastJob?.cancel()
        _uiState.update { it.copy(toastMessage = message) }
        toastJob = viewModelScope.launch {
            delay(2000L)
            _uiState.update { it.copy(toastMessage = null) }
        }
    }

    override fun onCleared() {
        // Runs first, while the player still exists, because reportProgress reads the position
        // from it; it uses reportScope because viewModelScope is being cancelled.
        reportProgress(reportScope, isExiting = true)
        // Released only after the position has been read above.
        getPlayer()?.release()
        playerHolder.value = null
        loadJob?.cancel()
        loadJob = null
        detailJob?.cancel()
        detailJob = null
        progressJob?.cancel()
        progressJob = null
        statsJob?.cancel()
    }

    fun restart() {
        resumeJob?.cancel()
        _uiState.update { it.copy(showResumePrompt = false) }
        getPlayer()?.exoPlayer?.seekTo(0L)
    }

    fun dismissHint() {
        hintJob?.cancel()
        _uiState.update { it.copy(showHint = false) }
    }

    fun showError(message: String) {
        // The error status also ends the loading indicator.
        _uiState.update { it.copy(playbackStatus = PlaybackError(message), isLoading = false) }
    }

    /**
     * Throws when no source can be built; loadVideo wraps the error and playItem shows its
     * message.
     */
    suspend fun resolvePlaySource(aid: Long, cid: Long, epId: Int): PlaySource {
        val selection = loadPlayInfo(aid, cid, epId)
        val source = resolveSource(selection.qn, selection.codec, selection.audio)
        return source ?: error("视频源解析失败")
    }

    suspend fun fetchPlayInfo(aid: Long, cid: Long, epId: Int, platform: Platform): VideoPlayInfo {
        val state = _uiState.value
        // This branch is tried only when the setting is enabled, the stored access key is not
        // blank, the repository account has a non-blank key, the item has an episode id or both
        // aid and cid, and buvid3 and a gRPC client exist. Any miss logs a reason and falls
        // through to the PGC or UGC request below.
        if (!AppSettings.bvxQualityEnabled) {
            logger.log(4, { "BvxQuality disabled aid=$aid cid=$cid epId=$epId" }, null)
        } else {
            val accessKey = accountStore.accessKey
            if (accessKey == null || accessKey.isBlank()) {
                val cookie = accountStore.cookie
                // The reason is only logged: a cookie without an access key is told apart from no
                // login at all.
                val reason = if (cookie != null && !cookie.isBlank()) "web_login_only" else "not_logged_in"
                logger.log(4, { "BvxQuality skip=$reason aid=$aid cid=$cid epId=$epId" }, null)
            } else {
                val isPgc = state.isPgc
                // Items that are not PGC send 0 for both episode and season.
                val bvxEpId = if (isPgc) epId else 0
                val bvxSeasonId = if (isPgc) state.seasonId else 0
                val account = videoRepository.account
                val bvxAccessKey = account.accessKey
                val bvxInfo: VideoPlayInfo? = if (bvxAccessKey != null && !bvxAccessKey.isBlank()) {
                    // Example: a non-PGC item sends episode 0, so an aid or cid of 0 skips this
                    // path.
                    if (bvxEpId <= 0 && (aid <= 0L || cid <= 0L)) {
                        println("[bili-api][INFO] BvxQuality skip=missing_video_identity")
                        null
                    } else {
                        val buvid3 = account.buvid3?.takeIf { !it.isBlank() }
                        val client = if (buvid3 != null) videoRepository.grpcClient() else null
                        val stub = if (buvid3 != null && client != null) {
                            // buvid3 is added to the call metadata for this stub.
                            PlayViewStub(client.channel, client.metadata.with(GrpcHeaders.buvid3, buvid3))
                        } else {
                            null
                        }
                        if (stub != null) {
                            coroutineScope {
                                stub.playView(aid, cid, bvxEpId, bvxSeasonId)
                            }
                        } else {
                            println(
                                "[bili-api][INFO] " + "BvxQuality skip=" +
                                    (if (buvid3 == null) "missing_buvid3" else "missing_channel")
                            )
                            null
                        }
                    }
                } else {
                    null
                }
                if (bvxInfo != null) {
                    return bvxInfo
                }
                logger.log(4, { "BvxQuality unavailable, falling back to $platform aid=$aid cid=$cid epId=$epId" }, null)
            }
        }
        return if (state.isPgc) {
            // The preferred codec is mapped to the request's code type; Other maps to NoCode.
            val codeType = when (AppSettings.preferredCodec) {
                VideoCodec.AVC -> CodeType.Code264
                VideoCodec.HEVC -> CodeType.Code265
                VideoCodec.AV1 -> CodeType.CodeAv1
                else -> CodeType.NoCode
            }
            videoRepository.getPgcPlayInfo(aid, cid, epId, codeType, platform)
        } else {
            videoRepository.getUgcPlayInfo(aid, cid, platform)
        }
    }

    /**
     * First looks for the next page inside the current playlist entry, then for the entry after
     * it. Example: in an entry with pages [A, B], A gives B, and B gives the following entry. The
     * result is null when the aid is not in the playlist, or when it is the last entry with no
     * later page.
     */
    fun nextEpisode(): NextItem? {
        val state = _uiState.value
        val playlist = playbackRepository.playlist.value
        val index = playlist.indexOfFirst { it.aid == state.aid }
        if (index != -1) {
            val item = playlist.getOrNull(index)
            if (item != null) {
                val pages = item.pages
                if (pages != null && !pages.isEmpty()) {
                    val pageIndex = pages.indexOfFirst { it.cid == state.cid }
                    if (pageIndex != -1) {
                        val nextPage = pageIndex + 1
                        if (nextPage < pages.size) {
                            return NextPage(item, pages[nextPage])
                        }
                    }
                }
            }
            val nextIndex = index + 1
            if (nextIndex < playlist.size) {
                return NextVideo(playlist[nextIndex])
            }
        }
        return null
    }

    fun getPlayer(): PlayerWrapper? = playerHolder.value

    /**
     * Builds the quality name map and the offered audio list (regular, Dolby, FLAC, without
     * repeats). It then picks a target quality, searches for a device-supported quality and codec
     * pair, chooses an audio quality, toasts any downgrade, writes the state and returns the
     * choice.
     */
    suspend fun loadPlayInfo(aid: Long, cid: Long, epId: Int): QualitySelection {
        val info = fetchPlayInfo(aid, cid, epId, preferredPlatform())
        playInfo = info
        logger.log(4, { "Play info loaded aid=$aid cid=$cid epId=$epId streams=${info.videoStreams.size}" }, null)
        val qualityNames = info.videoStreams.associate { it.qn to VideoQuality.fromQn(it.qn).name }
        val audioQualities = buildList {
            addAll(info.audioStreams.map { AudioQuality.fromId(it.id) })
            val dolby = info.dolbyAudio
            if (dolby != null) {
                add(AudioQuality.fromId(dolby.id))
            }
            val flac = info.flacAudio
            if (flac != null) {
                add(AudioQuality.fromId(flac.id))
            }
        }.distinct()
        val availableQns = qualityNames.keys
        val settingsQn = AppSettings.preferredQuality.qn
        var targetQn = settingsQn
        // Example: a preference of 116 with [32, 64, 80] gives 80; a preference of 16 with [32,
        // 64] gives 32; no streams gives 0.
        if (!availableQns.contains(settingsQn)) {
            // highest quality not above the preferred one, else the lowest available
            val sorted = availableQns.sorted()
            targetQn = sorted.lastOrNull { it <= settingsQn } ?: sorted.firstOrNull() ?: 0
        }
        var playable: QualityCodec? = null
        val current = playInfo
        if (current != null) {
            val preferredCodec = AppSettings.preferredCodec
            val checker = codecSupport
            val qns = current.videoStreams.map { it.qn }
            val candidates = qualityCandidates(targetQn, qns)
            val codecOrder = listOf(
                preferredCodec,
                VideoCodec.HEVC,
                VideoCodec.AV1,
                VideoCodec.AVC,
                VideoCodec.Other
            ).distinct()
            // The labelled break leaves both loops at the first supported pair, with qualities in
            // qualityCandidates order and codecs in codecOrder order.
            search@ for (qn in candidates) {
                val available = current.codecsFor(qn).toSet()
                for (codec in codecOrder.filter { available.contains(it) }) {
                    // A codec with no stream at this quality is skipped.
                    val stream = current.streamFor(qn, codec) ?: continue
                    if (checker.isSupported(
                            CodecProfile(codec, stream.width, stream.height, stream.frameRate.toDoubleOrNull(), stream.bandwidth)
                        )
                    ) {
                        playable = QualityCodec(qn, codec)
                        break@search
                    }
                }
            }
        }
        // Without a supported pair, targetQn stays, and the codec is the preferred one if offered,
        // else the one with the lowest ordinal; it is null when the quality offers none. In that
        // case the state stores AVC, while the returned selection keeps null.
        val qn = playable?.qn ?: targetQn
        val codecs = playInfo?.codecsFor(qn) ?: emptyList()
        val codec: VideoCodec? = if (playable != null) {
            playable.codec
        } else {
            AppSettings.preferredCodec.takeIf { codecs.contains(it) } ?: codecs.minByOrNull { it.ordinal }
        }
        var audio = AppSettings.preferredAudio
        // Audio fallback: Dolby Atmos and Hi-Res replace each other, then 192K, 132K and 64K are
        // tried, then the first offered quality, and 132K when nothing is offered.
        if (!audioQualities.contains(audio)) {
            audio = when {
                audio == AudioQuality.ADolbyAtoms && audioQualities.contains(AudioQuality.AHiRes) -> AudioQuality.AHiRes
                audio == AudioQuality.AHiRes && audioQualities.contains(AudioQuality.ADolbyAtoms) -> AudioQuality.ADolbyAtoms
                audioQualities.contains(AudioQuality.A192K) -> AudioQuality.A192K
                audioQualities.contains(AudioQuality.A132K) -> AudioQuality.A132K
                audioQualities.contains(AudioQuality.A64K) -> AudioQuality.A64K
                else -> audioQualities.firstOrNull() ?: AudioQuality.A132K
            }
        }
        val preferredCodec = AppSettings.preferredCodec
        // A message is built only when a supported pair was found and it either lowered the
        // quality or moved away from a preferred codec that this quality offers. Example: target
        // 120 with HEVC preferred, found 80 with AVC while 80 offers HEVC, so both labels are
        // listed.
        val message: String? = if (playable != null) {
            val fallbackCodec = playable.codec
            val fallbackQn = playable.qn
            val qualityDowngraded = fallbackQn < targetQn
            val codecChanged = fallbackCodec != preferredCodec && codecs.contains(preferredCodec)
            if (qualityDowngraded || codecChanged) {
                val unsupported = buildList {
                    if (qualityDowngraded) {
                        add(VideoQuality.fromQn(targetQn).qualityLabel())
                    }
                    if (codecChanged) {
                        add(preferredCodec.codecLabel())
                    }
                }
                val switchedTo = buildList {
                    if (qualityDowngraded) {
                        add(VideoQuality.fromQn(fallbackQn).qualityLabel())
                    }
                    if (codecChanged) {
                        add(fallbackCodec.codecLabel())
                    }
                }
                "当前设备不支持 " + unsupported.joinToString(" · ") + "，已切换到 " + switchedTo.joinToString(" · ")
            } else {
                null
            }
        } else {
            null
        }
        if (message != null) {
            // Launched on its own because emit suspends until collectors take the event; the load
            // goes on without waiting.
            viewModelScope.launch {
                _messages.emit(ToastEvent(message))
            }
        }
        _uiState.update {
            it.copy(
                qualityNames = qualityNames,
                availableCodecs = codecs,
                audioQualities = audioQualities,
                selection = MediaSelection(qn, codec ?: VideoCodec.AVC, audio)
            )
        }
        // Extra info is fetched in its own job, cancelling any earlier one.
        if (info.needsRefresh) {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                loadExtraInfo()
            }
        }
        // The codec may be null here; resolveSource then falls back to the selection codec in the
        // state.
        return QualitySelection(qn, codec, audio)
    }

    suspend fun loadDetail(aid: Long, bvid: String?) {
        playbackRepository.loadDetail(aid, preferredPlatform(), bvid)
        val detail = playbackRepository.detail.value
        val latest = playbackRepository.watchProgress.value
        // Progress counts only when its aid matches.
        val progress = if (latest != null && latest.aid == aid) latest else null
        val progressCid = progress?.cid ?: 0L
        val progressSeconds = progress?.progressSeconds ?: 0
        // A cid already set is kept; otherwise the progress cid is used, else the detail's cid.
        // Resume applies only when the chosen cid equals the progress cid with more than 0
        // seconds. Example: state cid 0 with progress cid 5 at 120 s gives cid 5 and resume 120; a
        // finished record of -1 gives 0.
        _uiState.update { state ->
            var cid = state.cid
            if (cid == 0L) {
                if (progressCid != 0L) {
                    cid = progressCid
                } else if (detail != null) {
                    cid = detail.cid
                }
            }
            val resumeSeconds = if (cid == progressCid && progressSeconds > 0) progressSeconds else 0
            state.copy(
                cid = cid,
                ownerMid = detail?.owner?.mid ?: state.ownerMid,
                ownerName = detail?.owner?.name ?: state.ownerName,
                resumeSeconds = resumeSeconds
            )
        }
        // The subtitle list is handed over after the state update; the init collector reacts when
        // a selection follows.
        subtitleSelector.load(detail?.subtitles ?: emptyList())
    }

    fun loadVideoInfo() {
        // The ids are read before launching, so the request uses the item that was current at call
        // time; an earlier request is cancelled.
        val state = _uiState.value
        val aid = state.aid
        val cid = state.cid
        val episodeIndex = state.episodeIndex
        infoJob?.cancel()
        infoJob = viewModelScope.launch(Dispatchers.IO) {
            _stats.value = videoRepository.getStats(aid, cid, episodeIndex)
        }
    }

    fun onPlayerReady(speed: Float? = null) {
        // the speed is applied again to the prepared source; the hint shows on the first start
        setPlaybackSpeed(speed, true)
        _uiState.update { it.copy(isLoading = false) }
        if (!hasStarted) {
            hasStarted = true
            hintJob?.cancel()
            _uiState.update { it.copy(showHint = true) }
            // After 3 s dismissHint hides the hint; an earlier manual dismissHint cancels this
            // timer.
            hintJob = viewModelScope.launch {
                delay(3000L)
                dismissHint()
            }
        }
    }

    fun hideResumePrompt() {
        _uiState.update { it.copy(showResumePrompt = false) }
    }
}
