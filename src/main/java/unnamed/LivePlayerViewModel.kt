/*
 * Holds the state of a live player screen: a UI state flow that starts from InitialStatus, a
 * message flow, the current PlayerController kept in Compose state, and an optional DanmakuPlayer.
 * Its helpers drop streams the device cannot decode and pick a quality and a play line. Quality
 * reloads run in viewModelScope through QualityReloadTask. sendDanmaku may check the filter
 * repository, then adds an entry to the danmaku engine's DataSystem. onCleared cancels the jobs,
 * releases the player and drops its references.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kuaishou.akdanmaku.ecs.system.DataSystem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LivePlayerViewModel(
    val playInfoFetcher: LivePlayInfoFetcher,
    val playerProvider: PlayerProvider,
    val codecSupportChecker: CodecSupportChecker,
    val danmakuFilterRepository: DanmakuFilterRepository
) : ViewModel() {
    val logger = Logger("LivePlayerViewModel", 0)
    val playerState = mutableStateOf<PlayerController?>(null)

    val mutableUiState = MutableStateFlow(
        LivePlayerUiState(
            "", "", 0L, 0, 0, "", "0", 0L, "", "",
            InitialStatus, false, emptyList(), 0, emptyList(), 0
        )
    )
    val uiState: StateFlow<LivePlayerUiState> = mutableUiState.asStateFlow()

    val mutableMessage = MutableStateFlow("")
    val message: StateFlow<String> = mutableMessage.asStateFlow()

    val callback = ViewModelCallback(1, this)

    var danmakuPlayer: DanmakuPlayer? = null

    var loadJob: Job? = null
    var refreshJob: Job? = null

    fun showError(message: String) {
        // update applies the change atomically, so a concurrent state update is not lost; the
        // status becomes ErrorStatus and loading is cleared.
        mutableUiState.update { it.copy(status = ErrorStatus(message), isLoading = false) }
    }

    /**
     * Keeps the streams that need no decoder check or that the device can decode.
     */
    fun filterSupportedStreams(streams: List<StreamInfo>): ArrayList<StreamInfo> {
        val supported = ArrayList<StreamInfo>()
        for (stream in streams) {
            var isSupported = true
            // The decoder check is skipped only when hdrType and dolbyType are both 0 and
            // needsDecoderCheck is false; for example, hdrType 0 with dolbyType 1 is still
            // checked.
            val needsCheck = !(stream.hdrType == 0 && stream.dolbyType == 0 && !stream.needsDecoderCheck)
            val codecs = stream.codecs
            if (needsCheck) {
                val codecName = stream.codecName
                val codec = when {
                    // The codecs string is tested first with a case-sensitive match, so a stream
                    // whose codecs contain dvhe is checked as DolbyVision even when codecName
                    // names hevc.
                    codecs != null && codecs.contains("dvh1", false) ||
                        codecs != null && codecs.contains("dvhe", false) -> VideoCodec.DolbyVision
                    codecName != null && e89.x(codecName, "hevc", false) -> VideoCodec.HEVC
                    codecName != null && e89.x(codecName, "av1", false) -> VideoCodec.AV1
                    else -> VideoCodec.Other
                }
                isSupported = codecSupportChecker.isSupported(
                    VideoFormat(codec, stream.width, stream.height, null, stream.codecs)
                )
                if (!isSupported) {
                    // Unsupported streams are logged and left out; the kept streams stay in their
                    // input order.
                    logger.log(4, DeferredMessage(25, stream), null)
                }
            }
            if (isSupported) {
                supported.add(stream)
            }
        }
        return supported
    }

    /**
     * Returns [qn] when a stream offers it, else the quality of the stream picked by default, else [fallback].
     */
    fun selectQuality(streams: List<StreamInfo>, qn: Int, fallback: Int): Int {
        // A qn of zero or below never matches. For example, qn 80 with streams of quality 80 and
        // 10000 returns 80.
        val matched: Int? = if (qn > 0 && streams.any { it.qualityId() == qn }) qn else null
        if (matched != null) {
            return matched
        }
        // Without a match, the quality of the stream that d21.x0 returns is used, and fallback
        // only when that result is null.
        val defaultStream = d21.x0(streams) as StreamInfo?
        return defaultStream?.qualityId() ?: fallback
    }

    fun selectLine(info: PlayUrlInfo, lineId: Int): PlayLine? {
        val lines = info.lines
        // With no lines the result is null; otherwise an unknown lineId falls back to
        // d21.v0(lines).
        if (lines.isEmpty()) {
            return null
        }
        return lines.firstOrNull { it.id == lineId } ?: d21.v0(lines) as PlayLine
    }

    fun getPlayer(): PlayerController? {
        return playerState.value
    }

    fun reloadWithQuality(qn: Int) {
        val roomId = mutableUiState.value.roomId
        // A roomId of 0 makes the call do nothing.
        if (roomId == 0) return
        // The roomId read now is passed to the task, so a later state change does not change which
        // room is reloaded.
        viewModelScope.launch(block = QualityReloadTask(this, roomId, qn, null))
    }

    override fun onCleared() {
        loadJob?.cancel(null)
        refreshJob?.cancel(null)
        refreshJob = null

        // The controller is released while it can still be reached, and only then is the state
        // cleared.
        getPlayer()?.release()
        playerState.value = null
        danmakuPlayer = null
    }

    /**
     * Increased once for each entry built, so each entry gets its own id in this view model;
     * blocked messages use no id.
     */
    var danmakuIdCounter = 0L

    /**
     * 发送弹幕
     */
    fun sendDanmaku(mode: Int, color: Int, uid: Long, msg: String) {
        val filterRepository = danmakuFilterRepository
        val isLaplace = LaplaceConfig.isEnabled()

        // Filtering happens only when LaplaceConfig is enabled, and an empty filter never blocks.
        // The UID is encoded only when the blocked-user list is not empty.
        val shouldBlock = if (isLaplace) {
            val filter = filterRepository.state
            !filter.isEmpty() &&
                filter.isBlocked(if (filter.blockedUsers.isEmpty()) "" else UidEncoder.encode(uid.toString()), msg)
        } else {
            false
        }

        if (!shouldBlock) {
            // The engine time is turned from nanoseconds into milliseconds, so 5,000,000,000 ns
            // becomes 5000; with no player it is 0.
            val issueTime = danmakuPlayer?.let { it.engine.timer.currentTimeNanos / 1000000L } ?: 0L

            val danmakuItem =
                DanmakuEntry(
                    danmakuIdCounter++,
                    issueTime,
                    msg,
                    when (mode) {
                        // Modes 4 and 5 pass through unchanged; any other mode, for example 2,
                        // becomes 1.
                        4 -> 4
                        5 -> 5
                        else -> 1
                    },
                    25,
                    color,
                    1024
                )

            // With no danmakuPlayer the entry is still built and uses an id, but it is never
            // shown.
            danmakuPlayer?.let { player ->
                val item = player.createItem(danmakuItem)
                player.engine.entityEngine.getSystem(DataSystem::class.java)?.let { dataSystem ->
                    synchronized(dataSystem) {
                        dataSystem.A.add(item)
                    }
                }
            }
        }
    }
}
