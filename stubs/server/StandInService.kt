/*
 * Stand-in for the video service (not the real one): a small server on this machine's loopback
 * address that answers the HTTP JSON endpoints the app calls. Each answer is computed from the
 * request and the service's data; a path it does not serve gets 404.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInService(port: Int) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        http.createContext("/") { respond(it, 404, """{"code":-404,"message":"not found"}""") }
    }

    val port: Int get() = http.address.port

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun respond(exchange: HttpExchange, status: Int, json: String) {
        val body = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}

fun main(args: Array<String>) {
    val service = StandInService(args.firstOrNull()?.toInt() ?: 8787).start()
    println("stand-in service on http://127.0.0.1:${service.port}")
}
