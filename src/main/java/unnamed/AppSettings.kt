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
}
