package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** What a PlayerWrapper is told about the player it wraps: the video player (kind 0) or a live stream (kind 1). */
class PlayerOwner(@JvmField val kind: Int, @JvmField val target: Any) {
    fun onError(error: PlaybackException) {
        val message = "播放失败：" + (error.message ?: error.q.toString())
        when (kind) {
            1 -> StreamViewModel.showError(target as StreamViewModel, message)
            else -> (target as PlayerViewModel).showError(message)
        }
    }
}

/** How the player fetches its streams: the referer, the user agent, and whether to use the app's own codec selector. */
class PlaybackRequest(@JvmField val referer: String?, @JvmField val userAgent: String?, @JvmField val useCustomCodecSelector: Boolean)

/** The player's error codes as media3 numbers them: the decoder errors, and the audio ones. */
object PlaybackErrors {
    @JvmField val decoderErrorCodes = setOf(4001, 4002, 4003, 4004, 4005)

    @JvmStatic fun isAudioDecoderError(error: PlaybackException) = error.q in 5001..5002 || error.rendererMime?.startsWith("audio/") == true
}

/** Features of the player that are off unless turned on. */
object PlayerFeatureFlags {
    @JvmField var summaryEnabled = false

    fun isEnabled() = summaryEnabled
}

/** The player's log lines of its events. */
class PlayerLogMessage(private val kind: Int) : () -> String {
    override fun invoke() = when (kind) {
        19 -> "player paused"
        20 -> "player buffering"
        21 -> "player playing"
        22 -> "player ended"
        else -> "player ready"
    }
}

class VideoLogMessage(private val viewModel: PlayerViewModel, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val selection = viewModel.uiState.value.selection
        return if (kind == 0) "audio decoder error on ${selection.audio}, falling back" else "video decoder error on ${selection.qn}|${selection.codec}, falling back"
    }
}

/** The video player's actions that PlayerWrapper launches: 4 hides the resume prompt, 8 and 10 fall back on a decoder error, 9 plays the next item. */
class VideoAction(private val viewModel: PlayerViewModel, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                delay(RESUME_PROMPT_MILLIS)
                viewModel.hideResumePrompt()
            }
            8 -> viewModel.fallbackAudio()
            9 -> viewModel.nextEpisode()?.let { viewModel.playNext(it) }
            else -> viewModel.fallbackVideoCodec()
        }
    }

    companion object {
        const val RESUME_PROMPT_MILLIS = 5000L
    }
}

/** The player's jobs while it plays: 3 reports the progress periodically, 1 loads the summary. */
class VideoBackgroundTask(private val viewModel: PlayerViewModel, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) return viewModel.loadSummary(viewModel.uiState.value)
        while (scope.isActive) {
            delay(AppSettings.progressReportMillis)
            withContext(Dispatchers.Main) { viewModel.reportProgress(viewModel.viewModelScope) }
        }
    }
}

/** A live stream's player state, as PlayerWrapper copies it (owner kind 1). */
interface StreamUiState {
    val status: Any?

    companion object {
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(value: StreamUiState, vararg args: Any?) = DataClassCopy.copy(value, args) as StreamUiState
    }
}

object StreamPlaying

object StreamPaused

object StreamEnded

open class StreamError(val message: String)

/** A live stream's view model, as PlayerWrapper drives it: its state cell, logger and error. */
abstract class StreamViewModel(@JvmField val uiState: i49, @JvmField val logger: Logger) : ViewModel() {
    abstract fun showError(message: String)

    companion object {
        @JvmStatic fun showError(viewModel: StreamViewModel, message: String) = viewModel.showError(message)
    }
}

class StreamLogMessage(private val viewModel: StreamViewModel, private val kind: Int) : () -> String {
    override fun invoke() = if (kind == 2) "stream decoder error" else "stream audio decoder error"
}

/** The format check's log line for a format the decoder takes beyond its capabilities. */
class CapabilityLogMessage(private val format: VideoStreamSpec, private val support: Int) : () -> String {
    override fun invoke() = "format exceeds capabilities but is accepted: $format support=$support"
}

/** A setting read as a value (kind 15: whether the format check uses the fallback codec selector). */
class SwitchValueSupplier(private val kind: Int) : MessageSupplier {
    override fun execute(): Any = AppSettings.codecFallbackEnabled
}

/** The log lines of a speed (kind 2) and a seek (kind 3) that reach the player. */
class FloatLogMessage(private val value: Float, private val kind: Int, private val flow: StateHolder) : () -> String {
    override fun invoke() = "playback speed -> $value"
}

class LongLogMessage(private val value: Long, private val flow: StateHolder, private val kind: Int) : () -> String {
    override fun invoke() = "seek -> $value ms"
}
