package unnamed

/** The player's current video: its uploader (mid), video (aid) and part (cid), and whether looping is on. */
data class PlayerState(
    @JvmField val mid: Long = 0,
    @JvmField val aid: Long = 0,
    @JvmField val cid: Long = 0,
    @JvmField val loopEnabled: Boolean = false,
)
