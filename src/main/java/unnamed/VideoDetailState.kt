package unnamed

/**
 * A video's detail as the detail screen holds it: its ids, its list of related videos and, in
 * base, the account's flags on it (liked, coined, favourited).
 */
data class VideoDetailState(@JvmField val aid: Long, @JvmField val bvid: String?, @JvmField val related: List<Any?>, @JvmField val base: StatusBase = StatusBase()) {
    companion object {
        /** The compiled copy with defaults as the flags' loader calls it: base replaced, the other fields kept. */
        @Suppress("UNUSED_PARAMETER")
        fun copy(value: VideoDetailState, base: StatusBase, marker: Any?, mask: Int) = value.copy(base = base)
    }
}

/** The account's flags on a video. */
data class StatusBase(val liked: Boolean = false, val coined: Boolean = false, val favorited: Boolean = false) {
    companion object {
        fun withFlags(base: StatusBase, liked: Boolean, coined: Boolean, favorited: Boolean) = base.copy(liked = liked, coined = coined, favorited = favorited)
    }
}
