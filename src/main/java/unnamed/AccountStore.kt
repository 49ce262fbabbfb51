package unnamed

import android.content.Context

/** The signed-in account, kept in the app's shared preferences. */
class AccountStore(context: Context) {

    private val prefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    val uid: Long get() = prefs.getLong("uid", 0)
    val accessKey: String? get() = prefs.getString("access_key", null)
    val cookie: String? get() = prefs.getString("cookie", null)
    val nickname: String? get() = prefs.getString("nickname", null)
    val avatar: String? get() = prefs.getString("avatar", null)
    val expire: Long get() = prefs.getLong("expire", 0)

    /** The device id that the service set among the account's cookies. */
    val buvid3: String? get() = cookieValue("buvid3")

    /** The web session key: the SESSDATA among the account's cookies. */
    val sessData: String? get() = cookieValue("SESSDATA")

    // The credentials under the names the repositories read them by: the app's access key, the web session key.
    val appAuth: String? get() = accessKey
    val token: String? get() = accessKey
    val webAuth: String? get() = sessData
    val playKey: String? get() = sessData

    private fun cookieValue(name: String) =
        cookie?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    fun save(uid: Long, accessKey: String, cookie: String, nickname: String, avatar: String, expire: Long) {
        prefs.edit().putLong("uid", uid).putString("access_key", accessKey).putString("cookie", cookie)
            .putString("nickname", nickname).putString("avatar", avatar).putLong("expire", expire).apply()
    }
}
