/*
 * Stand-in for the video service (not the real one): a small server on this machine's loopback
 * address that answers the HTTP JSON endpoints the app calls. Each answer is computed from the
 * request and the service's data (stubs/server/data.json); a path it does not serve gets 404.
 * Each feature's endpoints are registered from their own file in this folder.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class StandInService(port: Int, val data: JsonObject = loadData()) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        http.createContext("/") { respond(it, 404, """{"code":-404,"message":"not found"}""") }
        projectEndpoints()
        updateEndpoints()
    }

    val port: Int get() = http.address.port

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** Serves [path]; an exception in the handler answers 500 with its message. */
    fun route(path: String, handler: (HttpExchange) -> Unit) {
        http.createContext(path) { exchange ->
            try {
                handler(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, """{"code":-500,"message":${JsonPrimitive(e.toString())}}""")
            }
        }
    }

    fun respond(exchange: HttpExchange, status: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** The request's query parameters, and for a form POST its body's fields too. */
    fun params(exchange: HttpExchange): Map<String, String> {
        val form = if (exchange.requestMethod == "POST") exchange.requestBody.readBytes().decodeToString() else ""
        return listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split('&') }
            .filter { it.isNotEmpty() }
            .associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }

    companion object {
        fun loadData(): JsonObject = Json.parseToJsonElement(File("stubs/server/data.json").readText()).jsonObject
    }
}

fun main(args: Array<String>) {
    val service = StandInService(args.firstOrNull()?.toInt() ?: 8787).start()
    println("stand-in service on http://127.0.0.1:${service.port}")
}
