package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.parameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The service's web JSON API through the app's HTTP client (AppHttp, the base URL from the
 * settings). A call carries only the credentials it is given: the app's access key as the
 * access_key parameter, the web session key as the SESSDATA cookie.
 */
object Api {
    private val json = Json { ignoreUnknownKeys = true }

    private fun HttpRequestBuilder.credentials(sessionKey: String?, accessKey: String?) {
        if (accessKey != null) parameter("access_key", accessKey)
        if (sessionKey != null) header(HttpHeaders.Cookie, "SESSDATA=$sessionKey")
    }

    private suspend fun <T> HttpResponse.decode(serializer: KSerializer<T>): ApiResponse<T> =
        json.decodeFromString(ApiResponse.serializer(serializer), bodyAsText())

    /** A page of a video's comments, newest first (sort 0) or most liked first. */
    suspend fun fetchMainReplies(oid: Long, sort: Int, page: Int, size: Int) = AppHttp.client.get("x/v2/reply") {
        parameter("oid", oid); parameter("type", 1); parameter("sort", sort); parameter("pn", page); parameter("ps", size)
    }.decode(JsonObject.serializer())

    /** A page of the replies to the comment [root], oldest first. */
    suspend fun fetchSubReplies(oid: Long, root: Long, page: Int, size: Int) = AppHttp.client.get("x/v2/reply/reply") {
        parameter("oid", oid); parameter("type", 1); parameter("root", root); parameter("pn", page); parameter("ps", size)
    }.decode(JsonObject.serializer())

    /** Likes or unlikes a comment: whether the service took it, and its message. */
    suspend fun likeComment(oid: Long, replyId: Long, like: Boolean, webAuth: String?, appAuth: String?): Pair<Boolean, String> {
        val form = parameters {
            append("oid", oid.toString()); append("type", "1"); append("rpid", replyId.toString()); append("action", if (like) "1" else "0")
        }
        val response = AppHttp.client.submitForm("x/v2/reply/action", form) { credentials(webAuth, appAuth) }.decode(JsonObject.serializer())
        return (response.code == 0) to response.message
    }
}
