/*
 * The stand-in's video playback (not the real service): the play info of data.json's
 * "player.videos" (UGC by aid over HTTP, PGC by episode with a codec type, and gRPC PlayView for a
 * signed-in caller with a buvid3), each stream on every CDN of "player.cdns" (the first as base
 * URL, the rest as backups; hosts named there, blocked ones included). The CDN paths serve a
 * stream's bytes (each part's streams at its own path) after the CDN's delay, with the part's length
 * (X-Content-Duration, seconds). Beside them a video's detail, stats, summary, extra info and the
 * heartbeat, which keeps each account's (access key's) progress per video, and per season for a
 * season's episode; a video's detail carries the account's progress. An unknown video answers code -404.
 */
package server

import com.sun.net.httpserver.HttpExchange
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import unnamed.PlayViewReply
import unnamed.PlayViewReq
import unnamed.PlayViewStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private val cdnTimer = Executors.newScheduledThreadPool(2) { Thread(it, "stand-in-cdn").apply { isDaemon = true } }

fun StandInService.playerEndpoints() {
    val player = data.getValue("player").jsonObject
    val cdns = player.getValue("cdns").jsonArray.map { it.jsonObject }
    val videos = player.getValue("videos").jsonArray.map { it.jsonObject }
    fun JsonObject.int(key: String) = this[key]?.jsonPrimitive?.int
    fun JsonObject.long(key: String) = this[key]?.jsonPrimitive?.long
    fun answer(ex: HttpExchange, code: Int, message: String, data: JsonObject? = null) = respond(ex, 200, buildJsonObject {
        put("code", code)
        put("message", message)
        if (data != null) put("data", data)
    }.toString())
    fun urls(ex: HttpExchange, path: String): List<String> {
        val port = ex.localAddress.port
        return cdns.map { "http://${it.getValue("host").jsonPrimitive.content}:$port/cdn/${it.getValue("name").jsonPrimitive.content}/$path" }
    }
    fun stream(ex: HttpExchange, video: JsonObject, id: Int, codecid: Int, extra: JsonObject?) = buildJsonObject {
        val links = urls(ex, "${video.long("aid")}/${params(ex)["cid"] ?: video.long("cid")}/$id-$codecid.m4s")
        put("id", id)
        put("base_url", links.first())
        put("backup_url", JsonArray(links.drop(1).map { kotlinx.serialization.json.JsonPrimitive(it) }))
        put("codecid", codecid)
        extra?.forEach { (k, v) -> if (k != "id" && k != "codecid") put(k, v) }
    }
    /** The play info of [video]; a codec type other than 0 keeps that codec's streams, and AVC where a quality lacks it. */
    fun playInfo(ex: HttpExchange, video: JsonObject, codecType: Int) = buildJsonObject {
        val all = video.getValue("video").jsonArray.map { it.jsonObject }
        val kept = if (codecType == 0) all else all.filter { s ->
            s.int("codecid") == codecType || s.int("codecid") == 7 && all.none { it.int("id") == s.int("id") && it.int("codecid") == codecType }
        }
        put("dash", buildJsonObject {
            put("video", JsonArray(kept.map { stream(ex, video, it.int("id")!!, it.int("codecid")!!, it) }))
            put("audio", JsonArray(video.getValue("audio").jsonArray.map { stream(ex, video, it.jsonPrimitive.int, 0, null) }))
            video.int("dolby")?.let { put("dolby", buildJsonArray { add(stream(ex, video, it, 0, null)) }) }
            video.int("flac")?.let { put("flac", stream(ex, video, it, 0, null)) }
        })
        put("need_refresh", video["needRefresh"] ?: kotlinx.serialization.json.JsonPrimitive(false))
    }
    fun byAid(params: Map<String, String>) = videos.firstOrNull { it.long("aid").toString() == (params["avid"] ?: params["aid"]) }
    // progress by "account|video|aid" or "account|season|sid": aid, cid and seconds
    val progress = ConcurrentHashMap<String, Triple<Long, Long, Int>>()
    fun account(params: Map<String, String>) = params["access_key"] ?: "guest"
    fun history(params: Map<String, String>, video: JsonObject): Triple<Long, Long, Int>? {
        val aid = video.long("aid")!!
        val season = video.int("seasonId")?.let { progress["${account(params)}|season|$it"] }?.takeIf { it.first == aid }
        return progress["${account(params)}|video|$aid"] ?: season
    }

    route("/x/player/playurl") { ex ->
        val video = byAid(params(ex))
        if (video == null || video.int("epId") != null) answer(ex, -404, "video not found") else answer(ex, 0, "0", playInfo(ex, video, 0))
    }
    route("/pgc/player/playurl") { ex ->
        val params = params(ex)
        val video = videos.firstOrNull { it.int("epId") != null && it.int("epId").toString() == params["ep_id"] }
        if (video == null) answer(ex, -404, "episode not found") else answer(ex, 0, "0", playInfo(ex, video, params["codec_type"]?.toInt() ?: 0))
    }
    route("/cdn/") { ex ->
        val name = ex.requestURI.path.removePrefix("/cdn/").substringBefore('/')
        val cdn = cdns.firstOrNull { it.getValue("name").jsonPrimitive.content == name }
        if (cdn == null) {
            respond(ex, 404, """{"code":-404,"message":"no such cdn"}""")
        } else {
            // answered after the CDN's delay, without holding up the other requests
            cdnTimer.schedule({
                // The body is only the request's path as bytes, not stream data as a real CDN
                // sends for an .m4s URL, and its length gives the Content-Length.
                val body = ex.requestURI.path.toByteArray()
                // the stream tells the length of its part (data's "duration", seconds), as a media file's header does
                val ids = ex.requestURI.path.split('/').mapNotNull { it.toLongOrNull() }
                val page = videos.firstOrNull { it.long("aid") == ids.getOrNull(0) }?.get("pages")?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.long("cid") == ids.getOrNull(1) }
                page?.long("duration")?.let { ex.responseHeaders.add("X-Content-Duration", it.toString()) }
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }, cdn.long("delayMillis") ?: 0, TimeUnit.MILLISECONDS)
        }
    }
    route("/x/web-interface/view") { ex ->
        val video = byAid(params(ex))
        if (video == null) {
            answer(ex, -404, "video not found")
        } else {
            answer(ex, 0, "0", buildJsonObject {
                put("aid", video.long("aid")); put("cid", video.long("cid")); put("title", video.getValue("title"))
                put("owner", video.getValue("owner")); put("pages", video.getValue("pages"))
                history(params(ex), video)?.let { (_, cid, seconds) -> put("history", buildJsonObject { put("cid", cid); put("progress", seconds) }) }
                video["subtitles"]?.let { put("subtitle", buildJsonObject { put("list", it) }) }
            })
        }
    }
    route("/x/web-interface/stat") { ex ->
        val video = byAid(params(ex))
        if (video == null) answer(ex, -404, "video not found") else answer(ex, 0, "0", buildJsonObject {
            put("view", video.int("view")); put("like", video.long("like")); put("coin", video.long("coin")); put("title", video.getValue("title"))
        })
    }
    route("/x/web-interface/summary") { ex ->
        val video = byAid(params(ex))
        if (video == null) answer(ex, -404, "video not found") else answer(ex, 0, "0", buildJsonObject { put("summary", video.getValue("summary")) })
    }
    route("/x/web-interface/extra") { ex ->
        val video = byAid(params(ex))
        if (video == null) answer(ex, -404, "video not found") else answer(ex, 0, "0", buildJsonObject { put("tags", video.getValue("tags")) })
    }
    route("/x/click-interface/heartbeat") { ex ->
        val params = params(ex)
        val video = byAid(params)
        val cid = params["cid"]?.toLongOrNull()
        val seconds = params["played_time"]?.toIntOrNull()
        when {
            video == null -> answer(ex, -404, "video not found")
            cid == null || seconds == null -> answer(ex, -400, "cid and played_time required")
            else -> {
                heartbeats += params
                val key = if (params["type"] == "4") "season|${params["sid"]}" else "video|${video.long("aid")}"
                progress["${account(params)}|$key"] = Triple(video.long("aid")!!, cid, seconds)
                answer(ex, 0, "0")
            }
        }
    }

    val playView = MethodDescriptor.newBuilder(ProtoUtils.marshaller(PlayViewReq.getDefaultInstance()), ProtoUtils.marshaller(PlayViewReply.getDefaultInstance()))
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName("bilibili.app.playurl.v1.PlayURL/PlayView")
        .build()
    val handler = ServerCalls.asyncUnaryCall<PlayViewReq, PlayViewReply> { request, reply ->
        val headers = grpcHeaders.last()
        val buvid3 = headers.get(io.grpc.Metadata.Key.of("buvid3", io.grpc.Metadata.ASCII_STRING_MARSHALLER))
        val video = videos.firstOrNull { if (request.epId > 0) it.int("epId") == request.epId else it.long("aid") == request.aid }
        when {
            buvid3.isNullOrBlank() -> reply.onError(grpcError(Status.UNAUTHENTICATED, -101, "missing buvid3"))
            video == null -> reply.onError(grpcError(Status.NOT_FOUND, -404, "video not found"))
            else -> {
                val path = "${video.long("aid")}/${request.cid.takeIf { it > 0 } ?: video.long("cid")}"
                fun links(id: Int, codecid: Int) = cdns.map {
                    "http://${it.getValue("host").jsonPrimitive.content}:$port/cdn/${it.getValue("name").jsonPrimitive.content}/$path/$id-$codecid.m4s"
                }
                fun audio(id: Int) = links(id, 0).let { PlayViewStream.newBuilder().setId(id).setBaseUrl(it.first()).addAllBackupUrl(it.drop(1)).build() }
                val builder = PlayViewReply.newBuilder()
                video.getValue("video").jsonArray.map { it.jsonObject }.forEach { s ->
                    val l = links(s.int("id")!!, s.int("codecid")!!)
                    builder.addVideo(
                        PlayViewStream.newBuilder().setId(s.int("id")!!).setCodecid(s.int("codecid")!!).setBaseUrl(l.first()).addAllBackupUrl(l.drop(1))
                            .setBandwidth(s.int("bandwidth")!!).setCodecs(s["codecs"]!!.jsonPrimitive.content).setWidth(s.int("width")!!)
                            .setHeight(s.int("height")!!).setFrameRate(s["frame_rate"]!!.jsonPrimitive.content)
                    )
                }
                video.getValue("audio").jsonArray.forEach { builder.addAudio(audio(it.jsonPrimitive.int)) }
                video.int("dolby")?.let { builder.setDolby(audio(it)) }
                video.int("flac")?.let { builder.setFlac(audio(it)) }
                reply.onNext(builder.build())
                reply.onCompleted()
            }
        }
    }
    grpcService(ServerServiceDefinition.builder("bilibili.app.playurl.v1.PlayURL").addMethod(playView, handler).build())
}
