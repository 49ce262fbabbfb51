/*
 * The stand-in's subtitle files (not the real service): each path of data.json's
 * "player.subtitleFiles" answers {"body": [cues]} with that file's cues; any other path 404.
 */
package server

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

fun StandInService.subtitleEndpoints() {
    val files = data.getValue("player").jsonObject.getValue("subtitleFiles").jsonObject
    route("/subtitles/") { ex ->
        val cues = files[ex.requestURI.path]
        if (cues == null) respond(ex, 404, """{"code":-404,"message":"not found"}""")
        else respond(ex, 200, buildJsonObject { put("body", cues) }.toString())
    }
}
