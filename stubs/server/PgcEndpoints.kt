/*
 * The stand-in's PGC (bangumi) endpoints: a category's seasons by page ("pgc.categories" names the
 * season ids of each category, pages are at most "pgc.maxPageSize" long), and a season's section,
 * its episode list, on the mall API, "ps" entries after the entry "next" ("" from the start).
 */
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

fun StandInService.pgcSeasons(): List<JsonObject> = data.getValue("pgc").jsonObject.getValue("seasons").jsonArray.map { it.jsonObject }

fun StandInService.pgcSeason(id: Long) = pgcSeasons().firstOrNull { it.getValue("id").jsonPrimitive.long == id }

fun StandInService.pgcEndpoints() {
    val pgc = data.getValue("pgc").jsonObject
    fun answer(code: Int, message: String, data: JsonObject? = null) = buildJsonObject {
        put("code", code)
        put("message", message)
        if (data != null) put("data", data)
    }.toString()

    route("/pgc/season/list") { ex ->
        val params = params(ex)
        val ids = pgc.getValue("categories").jsonObject[params["category"]]?.jsonArray?.map { it.jsonPrimitive.long }
        val page = params["page"]?.toIntOrNull() ?: 0
        val size = minOf(params["page_size"]?.toIntOrNull() ?: 0, pgc.getValue("maxPageSize").jsonPrimitive.int)
        if (ids == null || page < 1 || size < 1) return@route respond(ex, 200, answer(-400, "invalid category or page"))
        val from = minOf((page - 1).toLong() * size, ids.size.toLong()).toInt()
        val seasons = ids.drop(from).take(size).map { pgcSeason(it)!! }
        respond(ex, 200, answer(0, "0", buildJsonObject {
            putJsonArray("list") {
                seasons.forEach { season ->
                    add(buildJsonObject {
                        put("season_id", season.getValue("id"))
                        put("title", season.getValue("title"))
                        put("cover", season.getValue("cover"))
                    })
                }
            }
            put("has_next", from + seasons.size < ids.size)
        }))
    }

    route("/pgc/mall/season/section") { ex ->
        val params = params(ex)
        val season = params["season_id"]?.toLongOrNull()?.let { pgcSeason(it) }
            ?: return@route respond(ex, 200, answer(-404, "no such season"))
        val episodes = season.getValue("episodes").jsonArray.map { it.jsonObject }
        val next = params["next"].orEmpty()
        val from = if (next.isEmpty()) 0 else episodes.indexOfFirst { it.getValue("id").jsonPrimitive.content == next } + 1
        val page = episodes.drop(from).take(params["ps"]?.toIntOrNull() ?: episodes.size)
        respond(ex, 200, answer(0, "0", buildJsonObject {
            season.getValue("section").jsonObject.forEach { (key, value) -> put(key, value) }
            put("id", season.getValue("id"))
            putJsonArray("episode_ids") { page.forEach { add(it.getValue("id")) } }
            putJsonArray("episodes") {
                page.forEach { episode ->
                    add(buildJsonObject {
                        putJsonObject("episode") {
                            put("id", episode.getValue("id"))
                            put("type", episode.getValue("kind"))
                            listOf("cover", "duration", "order").forEach { put(it, episode.getValue(it)) }
                        }
                        listOf("title", "subtitle", "long_title", "index", "view_count", "like_count").forEach { put(it, episode.getValue(it)) }
                    })
                }
            }
        }))
    }
}
