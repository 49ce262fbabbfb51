/*
 * Stand-in for the service's QR-code sign-in (not the real one): each request for a code gets a
 * fresh key and a QR URL on this service. A code awaits its scan until its QR URL is opened, as a
 * phone would; that confirms it with the login data of a user from the data file ("login.users",
 * the first unless the URL's `uid` names another). A code left unconfirmed longer than
 * "login.qrLifetimeMillis" expires; a confirmed code hands its login data over once, and its token
 * signs the account's later requests in (sessions).
 */
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class LoginCode(val created: Long) {
    @Volatile var login: JsonObject? = null
}

fun StandInService.loginEndpoints() {
    val settings = data.getValue("login").jsonObject
    val codes = ConcurrentHashMap<String, LoginCode>()
    fun LoginCode.expired() = System.currentTimeMillis() - created > settings.getValue("qrLifetimeMillis").jsonPrimitive.long
    fun answer(code: Int, message: String, data: JsonObject? = null) = buildJsonObject {
        put("code", code)
        put("message", message)
        if (data != null) put("data", data)
    }.toString()

    route("/x/passport-login/qrcode/generate") { ex ->
        val key = UUID.randomUUID().toString().replace("-", "")
        codes[key] = LoginCode(System.currentTimeMillis())
        val url = "http://${ex.requestHeaders.getFirst("Host")}/x/passport-login/qrcode/scan?qrcode_key=$key"
        respond(ex, 200, answer(0, "0", buildJsonObject { put("url", url); put("qrcode_key", key) }))
    }
    route("/x/passport-login/qrcode/poll") { ex ->
        val key = params(ex)["qrcode_key"]
        val code = codes[key]
        val login = code?.login
        when {
            code == null -> respond(ex, 200, answer(-404, "unknown qrcode_key"))
            login != null -> codes.remove(key).let { respond(ex, 200, answer(0, "0", login)) }
            code.expired() -> respond(ex, 200, answer(86038, "qrcode expired"))
            else -> respond(ex, 200, answer(86101, "awaiting scan"))
        }
    }
    route("/x/passport-login/qrcode/scan") { ex ->
        val params = params(ex)
        val code = codes[params["qrcode_key"]]
        val user = settings.getValue("users").jsonArray.map { it.jsonObject }
            .firstOrNull { params["uid"] == null || it.getValue("uid").jsonPrimitive.content == params["uid"] }
        when {
            code == null || user == null -> respond(ex, 404, answer(-404, "no such qrcode or user"))
            code.expired() -> respond(ex, 410, answer(86038, "qrcode expired"))
            else -> {
                val uid = user.getValue("uid").jsonPrimitive.long
                val token = UUID.randomUUID().toString().replace("-", "")
                sessions[token] = uid
                val buvid3 = UUID.randomUUID().toString().uppercase()
                code.login = buildJsonObject {
                    put("uid", uid)
                    put("token", token)
                    put("cookie", "DedeUserID=$uid; SESSDATA=$token; buvid3=$buvid3")
                    put("nickname", user.getValue("nickname").jsonPrimitive.content)
                    put("avatar", "http://${ex.requestHeaders.getFirst("Host")}/" + user.getValue("avatar").jsonPrimitive.content)
                    put("expire", System.currentTimeMillis() + settings.getValue("sessionDays").jsonPrimitive.long * 86_400_000)
                }
                respond(ex, 200, answer(0, "confirmed as $uid"))
            }
        }
    }
}
