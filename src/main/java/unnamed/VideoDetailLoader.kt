package unnamed

/** The video detail's loader: latest is the aid of the detail last asked for. */
class VideoDetailLoader(@JvmField var latest: Long)
