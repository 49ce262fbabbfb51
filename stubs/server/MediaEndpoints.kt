/*
 * The stand-in's favourite folders, from data.json's "favourites": each account's folders (by
 * "mid") and the entries they hold, out of the catalogue "items". An account lists its folders
 * "pageSize" at a time, each marked when it holds the item asked about; reads a folder of its own
 * with a page of its entries; and puts an item into its folders and takes it out of them. A request
 * without a signed-in account's credentials is refused (-101); another account's folder is not
 * shown or changed (-403).
 */
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class FavouriteFolder(val json: JsonObject) {
    val id = json.getValue("id").jsonPrimitive.long
    val mid = json.getValue("mid").jsonPrimitive.long
    val items = json.getValue("items").jsonArray.map { it.jsonPrimitive.long }.toMutableList()
}

fun StandInService.mediaEndpoints() {
    val settings = data.getValue("favourites").jsonObject
    val pageSize = settings.getValue("pageSize").jsonPrimitive.int
    val folders = settings.getValue("folders").jsonArray.map { FavouriteFolder(it.jsonObject) }
    val catalogue = settings.getValue("items").jsonArray.map { it.jsonObject }.associateBy { it.getValue("id").jsonPrimitive.long }
    fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content
    fun record(folder: FavouriteFolder, selected: Boolean, withImage: Boolean) = buildJsonObject {
        put("id", folder.id); put("title", folder.json.text("title")); put("meta", folder.json.text("intro"))
        put("thumbnailUrl", folder.json.text("cover")); if (withImage) put("imageUrl", folder.json.text("image"))
        put("folderFlag", folder.json.getValue("folder").jsonPrimitive.int); put("selected", selected)
    }
    fun entry(item: JsonObject) = buildJsonObject {
        for (key in listOf("id", "type", "title", "category", "complete", "allowSelection", "hidden", "allowClick")) put(key, item.getValue(key))
        put("link", "/items/${item.text("id")}"); put("fileInfo", item.getValue("upper"))
    }

    route("/x/v3/fav/folders") { ex ->
        val p = params(ex)
        val uid = account(ex, p) ?: return@route answer(ex, -101, "账号未登录")
        val rid = p["rid"]?.toLong()
        val holds = catalogue[rid]?.let { it.text("type") == p["type"] } == true
        val page = (p["pn"]?.toInt() ?: 1) - 1
        val own = synchronized(folders) { folders.filter { it.mid == uid }.map { it to (holds && rid in it.items) } }
        val shown = own.drop(page.coerceAtLeast(0) * pageSize).take(pageSize)
        answer(ex, 0, "0", buildJsonObject { put("items", buildJsonArray { shown.forEach { (folder, selected) -> add(record(folder, selected, false)) } }) })
    }
    route("/x/v3/fav/resources") { ex ->
        val p = params(ex)
        val uid = account(ex, p) ?: return@route answer(ex, -101, "账号未登录")
        val folder = folders.firstOrNull { it.id == p["media_id"]?.toLong() } ?: return@route answer(ex, -404, "no such folder")
        if (folder.mid != uid) return@route answer(ex, -403, "not your folder")
        val page = p.getValue("pn").toInt()
        val size = p.getValue("ps").toInt()
        val items = synchronized(folders) { folder.items.toList() }
        answer(ex, 0, "0", buildJsonObject {
            put("item", record(folder, false, true))
            put("items", buildJsonArray { items.drop((page - 1) * size).take(size).forEach { add(entry(catalogue.getValue(it))) } })
            put("next", page * size < items.size)
        })
    }
    route("/x/v3/fav/resource/deal") { ex ->
        val p = params(ex)
        val uid = account(ex, p) ?: return@route answer(ex, -101, "账号未登录")
        val rid = p["rid"]?.toLong()
        if (catalogue[rid]?.text("type") != p["type"]) return@route answer(ex, -404, "no such item")
        fun ids(key: String) = p[key].orEmpty().split(',').filter { it.isNotBlank() }.map { id -> folders.firstOrNull { it.id == id.toLong() } }
        val add = ids("add_media_ids")
        val remove = ids("del_media_ids")
        if ((add + remove).any { it?.mid != uid }) return@route answer(ex, -403, "not your folder")
        synchronized(folders) {
            add.forEach { if (rid!! !in it!!.items) it.items += rid }
            remove.forEach { it!!.items -= rid!! }
        }
        answer(ex, 0, "0")
    }
}
