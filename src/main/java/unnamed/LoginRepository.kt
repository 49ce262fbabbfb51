package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The service's answer: a code (0 for success), its message and the data. */
@Serializable
data class ApiResponse<T>(val code: Int = 0, val message: String = "", val data: T? = null) {
    /** The data of an answer with code 0; else the app's error with the service's message (Authentication when not signed in, -101). */
    fun data(): T = if (code == 0 && data != null) data
    else throw AppException(if (code == -101) ErrorCategory.Authentication else ErrorCategory.Server, message, null)
}

/** A QR code for signing in: the URL that it shows and the key to poll it by. */
@Serializable
data class LoginQRCode(val url: String? = null, val qrcode_key: String? = null)

/** QR-code sign-in against the service: requests a code and polls its status. */
class LoginRepository(val client: HttpClient = AppHttp.client) {

    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun requestLoginQRCode(): LoginQRCode {
        val text = client.get("x/passport-login/qrcode/generate").bodyAsText()
        val response = json.decodeFromString(ApiResponse.serializer(LoginQRCode.serializer()), text)
        if (response.code != 0) {
            throw IllegalStateException(response.message)
        }
        return response.data ?: throw IllegalStateException("返回二维码失败")
    }

    /**
     * Polls the code's status every [AppSettings.qrPollIntervalMillis] while it awaits its scan,
     * emitting each answer with its status; ends after the first other status.
     */
    fun pollLoginStatus(key: String): Flow<Pair<ApiResponse<LoginResponse>?, QRLoginStatus>> = flow {
        while (true) {
            val text = client.get("x/passport-login/qrcode/poll") { parameter("qrcode_key", key) }.bodyAsText()
            val response = json.decodeFromString(ApiResponse.serializer(LoginResponse.serializer()), text)
            val status = when (response.code) {
                0 -> QRLoginStatus.Confirmed
                CODE_AWAITING_SCAN -> QRLoginStatus.AwaitingScan
                CODE_EXPIRED -> QRLoginStatus.Expired
                else -> QRLoginStatus.Unknown
            }
            emit(response to status)
            if (status != QRLoginStatus.AwaitingScan) break
            delay(AppSettings.qrPollIntervalMillis)
        }
    }

    companion object {
        const val CODE_AWAITING_SCAN = 86101
        const val CODE_EXPIRED = 86038
    }
}
