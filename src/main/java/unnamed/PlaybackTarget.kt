package unnamed

/** The video part that the player plays: its archive id and its part (cid). */
class PlaybackTarget(@JvmField val aid: Long, @JvmField val cid: Long)
