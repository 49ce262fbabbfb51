package unnamed

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * The app's settings. The service's HTTP base URL and gRPC host point at this machine, where the
 * stand-in service (stubs/server) listens. The settings screen's values are delegated properties
 * saved in the SharedPreferences that MainActivity hands in, so they are there after a restart; Java
 * callers write them through their delegate and the property's entry in [properties].
 */
object AppSettings {
    var apiBaseUrl = "http://127.0.0.1:8787"
    var grpcHost = "127.0.0.1"
    var grpcPort = 8788
    var qrPollIntervalMillis = 1000L
    var appKey = "tv-client"
    var deviceId = "tv-device-1"
    // The built-in HTTP server for the log files: "0.0.0.0" serves them on the local network; port 0 takes a free one.
    var logServerHost = "127.0.0.1"
    var logServerPort = 0
    /** Update downloads go through these prefixes in turn; "" is the download URL itself. */
    var downloadMirrors = listOf("http://127.0.0.1:8787/mirror/", "")
    /** The update check asks the downloader core (true) or the latest release (false). */
    var updateFromDownloaderCore = true
    // The player: quality, codec and audio it prefers, the API it asks, and how it fetches streams.
    var preferredQuality = VideoQuality.Q1080P
    var preferredCodec = VideoCodec.AVC
    var preferredAudio = AudioQuality.A192K
    var apiMode = ApiMode.Web
    var incognito = false
    var cdnProbeEnabled = true
    var cdnProbeTimeoutMillis = 3000L
    var bvxQualityEnabled = true
    var codecFallbackEnabled = false
    var progressReportMillis = 15000L
    var webUserAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    var appUserAgent = "tv-client/1.0 (Android)"

    lateinit var preferences: SharedPreferences

    var cacheLimit: Int by SettingDelegate(0, String::toInt)
    var launchPage: LaunchPage by SettingDelegate(LaunchPage.Home, LaunchPage::valueOf) { it.name }
    var homeTab: HomeTab by SettingDelegate(HomeTab.Recommend, HomeTab::valueOf) { it.name }
    var profileTab: ProfileTab by SettingDelegate(ProfileTab.History, ProfileTab::valueOf) { it.name }
    var themeMode: ThemeMode by SettingDelegate(ThemeMode.System, ThemeMode::valueOf) { it.name }

    // The danmaku settings (DanmakuViewModel): opacity holds the speed multiplier, blockEnabled whether danmaku shows.
    var alpha: Float by SettingDelegate(1f, String::toFloat)
    var speed: Float by SettingDelegate(1f, String::toFloat)
    var scale: Float by SettingDelegate(1f, String::toFloat)
    var opacity: Float by SettingDelegate(1f, String::toFloat)
    var blockEnabled: Boolean by SettingDelegate(true, String::toBoolean)
    var types: List<SavedDanmakuType> by SettingDelegate(listOf(SavedDanmakuType.All), { it.split(',').filter(String::isNotEmpty).map(SavedDanmakuType::valueOf) }) { it.joinToString(",") }
    var filterEnabled: Boolean by SettingDelegate(false, String::toBoolean)
    var sortEnabled: Boolean by SettingDelegate(true, String::toBoolean)
    var preventOverlap: Boolean by SettingDelegate(false, String::toBoolean)
    var maxLines: Int by SettingDelegate(0, String::toInt)
    /** Whether the cloud filter rules (blocked words and users) apply to danmaku. */
    var cloudFilterEnabled: Boolean by SettingDelegate(true, String::toBoolean)

    @JvmField val settingU = SettingDelegate<KeySetting?>(null, ::KeySetting) { it.name }
    @JvmField val settingX = SettingDelegate<ResourceSetting?>(null, ::ResourceSetting) { it.name }
    @JvmField val settingV = SettingDelegate(false, String::toBoolean)
    @JvmField val settingY = SettingDelegate(false, String::toBoolean)
    @JvmField val settingZ = SettingDelegate(false, String::toBoolean)
    @JvmField val settingA = SettingDelegate<ShapeSetting?>(null, ::ShapeSetting) { it.name }
    @JvmField val settingB = SettingDelegate<SizeSetting?>(null, ::SizeSetting) { it.name }
    @JvmField val settingC = SettingDelegate(false, String::toBoolean)
    @JvmField val settingD = SettingDelegate<FontSetting?>(null, ::FontSetting) { it.name }
    /** The player's quick actions, as JSON. */
    @JvmField val actionsPreference = SettingDelegate("", { it })
    @JvmField val settingF = SettingDelegate<StyleSetting?>(null, ::StyleSetting) { it.name }
    @JvmField val settingT = SettingDelegate<ColorSetting?>(null, ::ColorSetting) { it.name }
    @JvmField val settingW = SettingDelegate(false, String::toBoolean)

    var keySetting by settingU
    var resourceSetting by settingX
    var settingVEnabled by settingV
    var settingYEnabled by settingY
    var settingZEnabled by settingZ
    var shapeSetting by settingA
    var sizeSetting by settingB
    var settingCEnabled by settingC
    var fontSetting by settingD
    var playerActions by actionsPreference
    var styleSetting by settingF
    var colorSetting by settingT
    var settingWEnabled by settingW
    /** The login panel's preference that its toggle flips. */
    @JvmField val toggleDelegate = SettingDelegate(false, String::toBoolean)
    var isToggled by toggleDelegate

    /** The delegated properties by their index, as the Java callers name them. */
    @JvmField val properties = arrayOfNulls<KProperty<*>>(42).also {
        it[13] = ::isToggled
        it[14] = ::keySetting
        it[15] = ::resourceSetting
        it[16] = ::settingVEnabled
        it[17] = ::settingYEnabled
        it[18] = ::settingZEnabled
        it[19] = ::shapeSetting
        it[20] = ::sizeSetting
        it[21] = ::settingCEnabled
        it[22] = ::fontSetting
        it[23] = ::playerActions
        it[24] = ::styleSetting
        it[38] = ::colorSetting
        it[41] = ::settingWEnabled
    }
}

/** A setting saved under its property's name, as text; a setting never saved reads as its default. */
class SettingDelegate<T>(private val default: T, private val decode: (String) -> T, private val encode: (T & Any) -> String = { it.toString() }) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property, thisRef)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)

    fun getValue(property: KProperty<*>, thisRef: Any?): T =
        AppSettings.preferences.getString(property.name, null)?.let(decode) ?: default

    fun setValue(property: KProperty<*>, value: T) {
        val editor = AppSettings.preferences.edit()
        if (value == null) editor.remove(property.name) else editor.putString(property.name, encode(value))
        editor.apply()
    }
}
