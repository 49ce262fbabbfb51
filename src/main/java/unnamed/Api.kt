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
 * access_key parameter, the web session key as the SESSDATA cookie; one given neither is the web
 * client's, with the signed-in account's cookie.
 */
object Api {
    private val json = Json { ignoreUnknownKeys = true }

    /** The signed-in account, whose cookie a call given no credential carries, as a web client's calls do. */
    var account: AccountStore? = null

    private fun HttpRequestBuilder.credentials(sessionKey: String?, accessKey: String?) {
        if (accessKey != null) parameter("access_key", accessKey)
        else (sessionKey?.let { "SESSDATA=$it" } ?: account?.cookie)?.let { header(HttpHeaders.Cookie, it) }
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

    /** A page (the first when null) of the signed-in account's folders, each marked when it holds the item [rid]. */
    suspend fun fetchItems(rid: Long, type: Int, page: Long?, token: String?) = AppHttp.client.get("x/v3/fav/folders") {
        parameter("rid", rid); parameter("type", type); page?.let { parameter("pn", it) }; credentials(null, token)
    }.decode(MediaItemsData.serializer())

    /** A folder with a page of its entries. */
    suspend fun fetchDetails(page: Int, limit: Int, id: Long, token: String?) = AppHttp.client.get("x/v3/fav/resources") {
        parameter("media_id", id); parameter("pn", page); parameter("ps", limit); credentials(null, token)
    }.decode(MediaDetailsData.serializer())

    /** Puts the item [rid] into the folders [selected] and takes it out of [deselected]: whether the service took it. */
    suspend fun postSelection(rid: Long, type: Int, selected: List<Long>, deselected: List<Long>, token: String?, playKey: String?): Boolean {
        val form = parameters {
            append("rid", rid.toString()); append("type", type.toString())
            append("add_media_ids", selected.joinToString(",")); append("del_media_ids", deselected.joinToString(","))
        }
        return AppHttp.client.submitForm("x/v3/fav/resource/deal", form) { credentials(playKey, token) }.decode(JsonObject.serializer()).code == 0
    }
}
