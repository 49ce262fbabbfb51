package unnamed

/** Whether the player shows subtitle cues (a subtitle is selected). */
data class Settings(val enabled: Boolean)

/** The selected subtitle's cues, as loaded. */
class Session(val cues: List<SubtitleCue>)

/** The player's time (ms). */
data class TimeInfo(val time: Long)

enum class PlayState { PLAYING, PAUSED }

/** Whether the player plays, as the cue loop reads it. */
data class PlayerConfig(val state: PlayState)

/** A cue's place in its track: its index, and the time (ms) it ends, when the shown text next changes. */
data class FrameNumber(val index: Int, val timestamp: Long)

/** The cue shown at a time, with its place in the track. */
data class FrameResult(val cue: SubtitleCue, private val number: FrameNumber) {
    fun frameNumber() = number
}

/** Finds the cue shown at a time: the last one found while the time is still in it, else the first cue that holds the time. */
class FrameController {
    var lastResult: FrameResult? = null

    fun compute(session: Session, time: Long): FrameResult? {
        lastResult?.takeIf { time >= it.cue.from * 1000 && time < it.frameNumber().timestamp }?.let { return it }
        val index = session.cues.indexOfFirst { time >= it.from * 1000 && time < it.to * 1000 }
        val result = session.cues.getOrNull(index)?.let { FrameResult(it, FrameNumber(index, (it.to * 1000).toLong())) }
        lastResult = result
        return result
    }
}
