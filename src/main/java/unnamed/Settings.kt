package unnamed

/** The app's settings, under the name the screens and repositories take them by. */
typealias Settings = AppSettings
