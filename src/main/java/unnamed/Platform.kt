package unnamed

/** Which of the service's APIs a call goes through, with that API's credentials: the web JSON API or the app's. */
enum class Platform {
    Web,
    App,
}

/** The comments' name for the platform. */
typealias Transport = Platform

/** The play and list bodies' name for the platform. */
typealias ClientType = Platform
