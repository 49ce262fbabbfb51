package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest

/** The app's HTTP client for the service: each request goes to the base URL from the settings. */
object AppHttp {
    val client = HttpClient {
        defaultRequest { url(AppSettings.apiBaseUrl.trimEnd('/') + "/") }
    }
}
