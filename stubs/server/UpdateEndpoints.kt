/*
 * Stand-in for the update services: the release API's latest release, the downloader core's latest
 * config, and the asset files, directly and through a mirror prefix (/mirror/<download URL>), from
 * the data under "update". A release's build is the number after the "_" in its name; the latest
 * is the highest build. An asset marked "apk" is served as a ZIP archive holding its text.
 */
package server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun StandInService.updateEndpoints() {
    val update = data.getValue("update").jsonObject
    fun downloadUrl(ex: HttpExchange, file: String) = "http://${ex.requestHeaders.getFirst("Host")}/download/$file"
    fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content

    // Unlike GitHub's releases/latest, which gives the newest published release that is neither a
    // draft nor a prerelease, this stub takes the highest build after the "_" in the name
    // ("app_12" beats "app_9"). It answers only tag_name, name and each asset's name and
    // browser_download_url, and points each URL at this server's /download/ path by the request's
    // Host header.
    route("/repos/example-owner/example-app/releases/latest") { ex ->
        val latest = update.getValue("releases").jsonArray.map { it.jsonObject }
            .maxByOrNull { it.text("name").split("_")[1].toInt() }
        if (latest == null) return@route respond(ex, 404, """{"message":"Not Found"}""")
        respond(ex, 200, buildJsonObject {
            put("tag_name", latest.text("tag_name"))
            put("name", latest.text("name"))
            put("assets", buildJsonArray {
                latest.getValue("assets").jsonArray.map { it.jsonObject }.forEach { asset ->
                    add(buildJsonObject {
                        put("name", asset.text("name"))
                        put("browser_download_url", downloadUrl(ex, asset.text("file")))
                    })
                }
            })
        }.toString())
    }
    route("/update/latest") { ex ->
        val latest = update.getValue("core").jsonArray.map { it.jsonObject }.maxBy { it.getValue("build_number").jsonPrimitive.int }
        respond(ex, 200, buildJsonObject {
            put("version", latest.text("version"))
            put("build_number", latest.getValue("build_number").jsonPrimitive.int)
            put("variants", buildJsonObject {
                latest.getValue("variants").jsonObject.forEach { (abi, variant) ->
                    val file = variant.jsonObject.text("file")
                    put(abi, buildJsonObject { put("url", downloadUrl(ex, file)); put("file_name", file) })
                }
            })
        }.toString())
    }

    fun serveFile(ex: HttpExchange, name: String) {
        val file = update.getValue("files").jsonObject[name]?.jsonObject
            ?: return respond(ex, 404, """{"code":-404,"message":"no file $name"}""")
        val text = file.text("text").toByteArray()
        val body = if (!file.getValue("apk").jsonPrimitive.boolean) text else ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("AndroidManifest.xml")); it.write(text) }
        }.toByteArray()
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
    route("/download/") { ex -> serveFile(ex, ex.requestURI.path.removePrefix("/download/")) }
    route("/mirror/") { ex ->
        val target = URI(ex.requestURI.rawPath.removePrefix("/mirror/"))
        if (!target.path.startsWith("/download/")) return@route respond(ex, 404, """{"code":-404,"message":"not mirrored"}""")
        serveFile(ex, target.path.removePrefix("/download/"))
    }
}
