/*
 * Stand-in for the video service (not the real one): a small server on this machine's loopback
 * address that answers the HTTP JSON endpoints the app calls, and beside them a gRPC server (grpc-netty-shaded)
 * for its gRPC services. Each answer is computed from the request and the service's data
 * (stubs/server/data.json); a path it does not serve gets 404, a gRPC method UNIMPLEMENTED.
 * Each feature's endpoints are registered from their own file in this folder.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.grpc.HandlerRegistry
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerMethodDefinition
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInService(port: Int, val data: JsonObject = loadData(), grpcPort: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val grpcMethods = ConcurrentHashMap<String, ServerMethodDefinition<*, *>>()

    /** The tokens that the QR sign-in handed out, each to the uid it signs in as. */
    val sessions = ConcurrentHashMap<String, Long>()

    /** The headers of each gRPC call taken, the latest last. */
    val grpcHeaders = CopyOnWriteArrayList<Metadata>()

    /** The full method name of each gRPC call taken, the latest last. */
    val grpcCalls = CopyOnWriteArrayList<String>()
    /** The form fields of each playback heartbeat taken, the latest last. */
    val heartbeats = CopyOnWriteArrayList<Map<String, String>>()
    private val grpc = NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), grpcPort))
        .fallbackHandlerRegistry(object : HandlerRegistry() {
            override fun lookupMethod(methodName: String, authority: String?) = grpcMethods[methodName]
        })
        .intercept(object : ServerInterceptor {
            override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> {
                grpcHeaders += headers
                grpcCalls += call.methodDescriptor.fullMethodName
                return next.startCall(call, headers)
            }
        })
        .build()

    init {
        http.createContext("/") { respond(it, 404, """{"code":-404,"message":"not found"}""") }
        projectEndpoints()
        loginEndpoints()
        popularEndpoints()
        updateEndpoints()
        danmakuEndpoints()
        commentEndpoints()
        mediaEndpoints()
        pgcEndpoints()
        feedEndpoints()
        liveEndpoints()
        playerEndpoints()
        subtitleEndpoints()
        videoActionEndpoints()
    }

    val port: Int get() = http.address.port

    val grpcPort: Int get() = grpc.port

    fun start() = apply { http.start(); grpc.start() }

    fun stop() {
        http.stop(0)
        grpc.shutdownNow()
    }

    fun grpcService(service: ServerServiceDefinition) = service.methods.forEach { grpcMethods[it.methodDescriptor.fullMethodName] = it }

    /** A failed gRPC call as the service fails it: status, with its own code and message in the trailers as a bilibili.rpc.Status (google.rpc.Status has the same fields). */
    fun grpcError(status: Status, code: Int, message: String): StatusRuntimeException {
        val detail = com.google.rpc.Status.newBuilder().setCode(code).setMessage(message).build()
        val trailers = Metadata().apply { put(Metadata.Key.of("grpc-status-details-bin", Metadata.BINARY_BYTE_MARSHALLER), detail.toByteArray()) }
        return status.withDescription(message).asRuntimeException(trailers)
    }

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

    /** Answers in the service's form: its code (0 for success), message and data. */
    fun answer(exchange: HttpExchange, code: Int, message: String, data: JsonObject? = null) = respond(exchange, 200, buildJsonObject {
        put("code", code); put("message", message); if (data != null) put("data", data)
    }.toString())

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

    /** The account that a request signs in as, by its access_key parameter, else its SESSDATA cookie; null without a handed-out token. */
    fun account(exchange: HttpExchange, params: Map<String, String>): Long? {
        val cookie = exchange.requestHeaders.getFirst("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("SESSDATA=") }
        return (params["access_key"] ?: cookie?.substringAfter('='))?.let { sessions[it] }
    }

    companion object {
        fun loadData(): JsonObject = Json.parseToJsonElement(File("stubs/server/data.json").readText()).jsonObject
    }
}

fun main(args: Array<String>) {
    val service = StandInService(args.firstOrNull()?.toInt() ?: 8787, grpcPort = args.getOrNull(1)?.toInt() ?: 8788).start()
    println("stand-in service on http://127.0.0.1:${service.port}, gRPC on 127.0.0.1:${service.grpcPort}")
}
