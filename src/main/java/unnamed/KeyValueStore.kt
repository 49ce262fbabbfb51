package unnamed

import android.content.SharedPreferences

/** The key of a value in the app's key-value store. */
class PreferenceKey<T>(val name: String)

/** The app's key-value store, kept in the app's shared preferences. */
class KeyValueStore(private val preferences: SharedPreferences) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = preferences.all[key.name] as T?

    operator fun set(key: PreferenceKey<String>, value: String?) = preferences.edit().putString(key.name, value).apply()
}
