/*
 * The stand-in's live rooms, from data.json's "live": each room with its streams (protocol,
 * format, codec, the qualities it offers, HDR markers) served on every CDN host. Play info answers
 * the asked quality where a stream offers it, else the room's default, with each stream's URL on
 * every host; the codec list filters by protocol, stream id and decoder version; the play list
 * pages the rooms that are live, with the backup rooms beside it; an account's followed rooms come
 * by page. An unknown room is refused (-404), followed rooms without a signed-in account (-101).
 */
package server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

fun StandInService.liveEndpoints() {
    val live = data.getValue("live").jsonObject
    val hosts = live.getValue("hosts").jsonArray.map { it.jsonObject }
    val rooms = live.getValue("rooms").jsonArray.map { it.jsonObject }.associateBy { it.getValue("roomId").jsonPrimitive.long }
    fun JsonObject.int(key: String) = get(key)?.jsonPrimitive?.intOrNull ?: 0
    fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content
    fun reply(ex: HttpExchange, data: JsonElement) = respond(ex, 200, buildJsonObject { put("code", 0); put("message", "0"); put("data", data) }.toString())
    fun roomOf(ex: HttpExchange, p: Map<String, String>): JsonObject? =
        rooms[p["room_id"]?.toLongOrNull()] ?: null.also { answer(ex, -404, "room not found") }
    fun card(room: JsonObject) = buildJsonObject { for (key in listOf("roomId", "title", "cover", "uname", "uid", "liveStatus")) put(key, room.getValue(key)) }
    fun page(ex: HttpExchange, ids: List<Long>, page: Int, size: Int, backup: List<Long> = emptyList()) = reply(ex, buildJsonObject {
        put("total", ids.size)
        put("items", buildJsonArray { ids.drop((page - 1).coerceAtLeast(0) * size).take(size).forEach { add(card(rooms.getValue(it))) } })
        put("backupItems", buildJsonArray { backup.forEach { add(card(rooms.getValue(it))) } })
    })
    fun streams(room: JsonObject) = room.getValue("streams").jsonArray.map { it.jsonObject }
    /** The quality a stream plays for an asked qn: the qn where offered, else the room's default, else its first. */
    fun currentQn(room: JsonObject, stream: JsonObject, asked: Int): Int {
        val offered = stream.getValue("qnList").jsonArray.map { it.jsonPrimitive.int }
        return listOf(asked, room.int("defaultQn")).firstOrNull { it in offered } ?: offered.first()
    }
    fun baseUrl(room: JsonObject, stream: JsonObject, qn: Int) = "/live/${room.text("roomId")}/${stream.text("codec")}_$qn" +
        (if (stream.int("hdrType") != 0) "_hdr" else "") + if (stream.text("format") == "flv") ".flv" else "/index.m3u8"

    route("/xlive/room/info") { ex ->
        val room = roomOf(ex, params(ex)) ?: return@route
        reply(ex, buildJsonObject { put("info", card(room)) })
    }
    route("/xlive/room/followed") { ex ->
        val p = params(ex)
        val uid = account(ex, p) ?: return@route answer(ex, -101, "账号未登录")
        val ids = live.getValue("follows").jsonObject[uid.toString()]?.jsonArray?.map { it.jsonPrimitive.long }.orEmpty()
        page(ex, ids, p["page"]?.toInt() ?: 1, live.getValue("followPageSize").jsonPrimitive.int)
    }
    route("/xlive/play/list") { ex ->
        val p = params(ex)
        val onAir = rooms.values.filter { it.int("liveStatus") == 1 }.map { it.getValue("roomId").jsonPrimitive.long }.sorted()
        page(ex, onAir, p.getValue("page").toInt(), p.getValue("page_size").toInt(), live.getValue("backup").jsonArray.map { it.jsonPrimitive.long })
    }
    route("/xlive/play/info") { ex ->
        val p = params(ex)
        val room = roomOf(ex, p) ?: return@route
        val asked = p["qn"]?.toIntOrNull() ?: 0
        val protocols = streams(room).groupBy { it.text("protocol") }.map { (protocol, ofProtocol) ->
            buildJsonObject {
                put("name", protocol)
                put("formats", buildJsonArray {
                    ofProtocol.groupBy { it.text("format") }.forEach { (format, ofFormat) ->
                        add(buildJsonObject {
                            put("name", format)
                            put("codecs", buildJsonArray {
                                ofFormat.forEach { stream ->
                                    val qn = currentQn(room, stream, asked)
                                    add(buildJsonObject {
                                        put("codecName", stream.text("codec")); put("qn", qn); put("qnList", stream.getValue("qnList"))
                                        stream["altQn"]?.let { put("altQn", it) }
                                        put("hdrType", stream.int("hdrType")); put("hdr", buildJsonObject { put("eotf", stream.int("eotf")) })
                                        put("hdrMarker", stream.int("hdrMarker")); put("baseUrl", baseUrl(room, stream, qn))
                                        put("urlInfos", buildJsonArray {
                                            hosts.forEach { host -> add(buildJsonObject { put("host", host.text("host")); put("extra", "?line=${host.text("name")}&qn=$qn") }) }
                                        })
                                        stream["name"]?.let { put("extra", buildJsonObject { put("name", it) }) }
                                    })
                                }
                            })
                        })
                    }
                })
            }
        }
        val descs = room.getValue("descs").jsonArray.map { it.jsonObject }
        val preferred = descs.firstOrNull { it.int("qn") == asked }?.int("qn") ?: room.int("defaultQn")
        reply(ex, buildJsonObject {
            put("playUrl", buildJsonObject {
                put("data", buildJsonObject {
                    put("protocols", buildJsonArray { protocols.forEach { add(it) } })
                    put("descs", buildJsonArray {
                        descs.forEach { d ->
                            add(buildJsonObject {
                                for (key in listOf("qn", "desc", "hdrType", "eotf", "codecName")) d[key]?.let { put(key, it) }
                                d["hdrName"]?.let { put("desc2", buildJsonObject { put("item", buildJsonObject { put("text", it) }) }) }
                            })
                        }
                    })
                    put("defaultQn", room.int("defaultQn"))
                })
                put("preferred", buildJsonObject { put("qn", preferred) })
            })
        })
    }
    route("/xlive/play/url") { ex ->
        val p = params(ex)
        val room = roomOf(ex, p) ?: return@route
        val stream = streams(room).first()
        val qn = currentQn(room, stream, p["qn"]?.toIntOrNull() ?: 0)
        reply(ex, buildJsonObject {
            put("currentQn", qn)
            put("urls", buildJsonArray { hosts.forEach { add(buildJsonObject { put("url", it.text("host") + baseUrl(room, stream, qn)) }) } })
        })
    }
    route("/xlive/play/codecs") { ex ->
        val p = params(ex)
        val room = roomOf(ex, p) ?: return@route
        val matching = if (p["stream_id"]?.toIntOrNull() != room.int("streamId")) emptyList()
        else streams(room).filter { it.text("protocol") == p["protocol"] && it.int("minDecodeVer") <= (p["decode_ver"]?.toIntOrNull() ?: 0) }
        reply(ex, buildJsonArray {
            matching.take(p.getValue("page_size").toInt()).forEach {
                add(buildJsonObject { put("format", it.text("format")); put("codecName", it.text("codec")); put("qnList", it.getValue("qnList")) })
            }
        })
    }
    route("/xlive/play/catalog") { ex ->
        val areas = live.getValue("areas").jsonArray.map { it.jsonObject }
        reply(ex, buildJsonArray {
            areas.filter { it.int("parentId") == 0 }.forEach { parent ->
                add(buildJsonObject {
                    put("id", parent.int("id")); put("name", parent.text("name"))
                    put("children", buildJsonArray { areas.filter { it.int("parentId") == parent.int("id") }.forEach { add(it) } })
                })
            }
        })
    }
    route("/xlive/play/servers") { ex -> reply(ex, buildJsonArray { hosts.forEach { add(it) } }) }
    route("/xlive/play/qualities") { ex ->
        val room = roomOf(ex, params(ex)) ?: return@route
        reply(ex, room.getValue("descs"))
    }
    route("/xlive/play/stream") { ex ->
        val room = roomOf(ex, params(ex)) ?: return@route
        reply(ex, buildJsonObject {
            for (key in listOf("roomId", "streamId", "liveStatus", "defaultQn")) put(key, room.getValue(key))
            put("protocols", buildJsonArray { streams(room).map { it.text("protocol") }.distinct().forEach { add(JsonPrimitive(it)) } })
        })
    }
}
