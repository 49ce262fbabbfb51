/*
 * The stand-in's PGC (bangumi) endpoints: a category's seasons by page ("pgc.categories" names the
 * season ids of each category, pages are at most "pgc.maxPageSize" long, each answered after
 * "pgc.delayMillis" as over a network, so that no page is in before its caller waits for it), and
 * a season's section, its episode list, on the mall API, "ps" entries after the entry "next" (""
 * from the start), and on the archive gRPC service (archive.v1.Archive/ListEpisodes, its "archive"
 * list; an unknown season is NOT_FOUND, another list INVALID_ARGUMENT).
 */
package server

import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.stub.ServerCalls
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
import unnamed.ArchiveEntry
import unnamed.ArchiveGrpc
import unnamed.ArchiveItem
import unnamed.ArchiveReply
import unnamed.ArchiveRequest
import unnamed.PgcEntry
import unnamed.SeasonInfo
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private val pageTimer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-pgc").apply { isDaemon = true } }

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
        val delay = pgc["delayMillis"]?.jsonPrimitive?.long ?: 0
        pageTimer.schedule({ respond(ex, 200, answer(0, "0", buildJsonObject {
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
        })) }, delay, TimeUnit.MILLISECONDS)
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

    val listEpisodes = ServerCalls.asyncUnaryCall<ArchiveRequest, ArchiveReply> { request, reply ->
        val season = pgcSeason(request.season.seasonId)
        when {
            season == null -> reply.onError(grpcError(Status.NOT_FOUND, -404, "no season ${request.season.seasonId}"))
            request.type != "archive" -> reply.onError(grpcError(Status.INVALID_ARGUMENT, -400, "no list ${request.type}"))
            else -> {
                val items = season.getValue("episodes").jsonArray.map { it.jsonObject }.map { episode ->
                    fun text(key: String) = episode.getValue(key).jsonPrimitive.content
                    fun number(key: String) = episode.getValue(key).jsonPrimitive.long
                    val item = ArchiveItem.newBuilder().setId(number("id")).setAid(number("aid")).setTitle(text("title"))
                    when (text("kind")) {
                        "archive" -> item.setArchive(
                            ArchiveEntry.newBuilder().setCover(text("cover")).setDuration(number("duration")).setSubtitle(text("subtitle"))
                                .setLongTitle(text("long_title")).setIndex(number("index").toInt()).setViewCount(number("view_count"))
                                .setLikeCount(number("like_count"))
                        )
                        "pgc" -> item.setPgc(PgcEntry.newBuilder().setSubtitle(text("subtitle")).setViewCount(number("view_count")).setLikeCount(number("like_count")))
                    }
                    item.build()
                }
                val info = SeasonInfo.newBuilder().setId(season.getValue("id").jsonPrimitive.long).setTitle(season.getValue("title").jsonPrimitive.content)
                reply.onNext(ArchiveReply.newBuilder().setInfo(info).addAllItems(items).build())
                reply.onCompleted()
            }
        }
    }
    grpcService(ServerServiceDefinition.builder("archive.v1.Archive").addMethod(ArchiveGrpc.listEpisodesMethod, listEpisodes).build())
}
