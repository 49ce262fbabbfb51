/*
 * ktor-client's default response validation names that SuspendTask.kt's body 1 uses (HttpResponse,
 * HttpClientCall and their accessors, ResponseException and its redirect, client and server kinds,
 * MalformedInputException, the expectSuccess key, the validator's logger and mark), over the real
 * ktor classes; kotlinx.coroutines' Job as Cancellable.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save as saveCall
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.util.logging.KtorSimpleLogger
import java.nio.charset.Charset

typealias HttpReply = HttpResponse
typealias HttpCall = HttpClientCall
typealias BadResponseException = ResponseException
typealias BodyDecodingException = java.nio.charset.MalformedInputException
typealias Cancellable = kotlinx.coroutines.Job

fun HttpResponse.call(): HttpClientCall = call
fun HttpResponse.status() = status
suspend fun HttpResponse.readText(charset: Charset) = bodyAsText(charset)
fun HttpClientCall.request(): HttpRequest = request
fun HttpClientCall.response(): HttpResponse = response
suspend fun HttpClientCall.save(): HttpClientCall = saveCall()
fun HttpRequest.url() = url

/** The three status-range exceptions by kind: 0 client (4xx), 1 redirect (3xx), 2 server (5xx). */
fun StatusRangeException(response: HttpResponse, text: String, kind: Int): ResponseException = when (kind) {
    0 -> ClientRequestException(response, text)
    1 -> RedirectResponseException(response, text)
    else -> ServerResponseException(response, text)
}

object CallAttributeKeys {
    /** The key under which the request builder keeps expectSuccess (equal keys by name and type). */
    val expectSuccess = AttributeKey<Boolean>("ExpectSuccessAttributeKey")
}

object ResponseValidation {
    val logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")
    val validateMark = AttributeKey<Unit>("ValidateMark")
}
