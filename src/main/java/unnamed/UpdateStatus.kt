package unnamed

/** A video's detail as the detail screen holds it; related is its list of related videos. */
class UpdateStatus(@JvmField val related: List<Any?>)
