/*
 * The stand-in's per-account flags on videos (not the real service), from data.json's
 * "player.relations": whether each account liked a video, the coins it gave it and whether it
 * favourited it. A coin adds to the account's coins on the video, two at most; a request without a
 * signed-in account's credentials is refused (-101).
 */
package server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap

class VideoRelation(var liked: Boolean, var coins: Int, var favoured: Boolean)

fun StandInService.videoActionEndpoints() {
    // by "mid|aid"
    val relations = ConcurrentHashMap<String, VideoRelation>()
    data.getValue("player").jsonObject["relations"]?.jsonArray?.map { it.jsonObject }?.forEach {
        fun flag(key: String) = it.getValue(key).jsonPrimitive
        relations["${flag("mid").long}|${flag("aid").long}"] = VideoRelation(flag("like").boolean, flag("coins").int, flag("favoured").boolean)
    }
    fun relation(path: String, answer: (com.sun.net.httpserver.HttpExchange, VideoRelation) -> Unit) = route(path) { ex ->
        val p = params(ex)
        val uid = account(ex, p) ?: return@route answer(ex, -101, "账号未登录")
        answer(ex, relations.computeIfAbsent("$uid|${p["aid"]}") { VideoRelation(false, 0, false) })
    }
    relation("/x/web-interface/archive/has/like") { ex, r -> respond(ex, 200, buildJsonObject { put("code", 0); put("message", "0"); put("data", if (r.liked) 1 else 0) }.toString()) }
    relation("/x/web-interface/archive/coins") { ex, r -> answer(ex, 0, "0", buildJsonObject { put("multiply", r.coins) }) }
    relation("/x/v2/fav/video/favoured") { ex, r -> answer(ex, 0, "0", buildJsonObject { put("count", if (r.favoured) 1 else 0); put("favoured", r.favoured) }) }
    relation("/x/web-interface/coin/add") { ex, r ->
        val multiply = params(ex)["multiply"]?.toIntOrNull() ?: 1
        val taken = synchronized(r) { (r.coins + multiply <= 2).also { if (it) r.coins += multiply } }
        if (taken) answer(ex, 0, "0", buildJsonObject { put("like", JsonPrimitive(false)) }) else answer(ex, 34005, "超过投币上限")
    }
}
