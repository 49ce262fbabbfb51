package unnamed

/**
 * The app's settings. The service's HTTP base URL and gRPC host point at this machine, where the
 * stand-in service (stubs/server) listens.
 */
object AppSettings {
    var apiBaseUrl = "http://127.0.0.1:8787"
    var grpcHost = "127.0.0.1"
    var grpcPort = 8788
    var qrPollIntervalMillis = 1000L
    var appKey = "tv-client"
    var deviceId = "tv-device-1"
    // The built-in HTTP server for the log files: "0.0.0.0" serves them on the local network; port 0 takes a free one.
    var logServerHost = "127.0.0.1"
    var logServerPort = 0
    /** Update downloads go through these prefixes in turn; "" is the download URL itself. */
    var downloadMirrors = listOf("http://127.0.0.1:8787/mirror/", "")
    /** The update check asks the downloader core (true) or the latest release (false). */
    var updateFromDownloaderCore = true
}
