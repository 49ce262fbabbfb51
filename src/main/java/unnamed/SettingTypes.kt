package unnamed

/** The settings screen's choices whose values are saved by name. */
data class ColorSetting(val name: String)

data class FontSetting(val name: String)

data class ShapeSetting(val name: String)

data class SizeSetting(val name: String)

data class StyleSetting(val name: String)

data class ResourceSetting(val name: String)

data class KeySetting(val name: String)

/** The screen's values that are kept in its UI state only. */
interface ListSetting

interface MapSetting

interface RangeSetting

interface ValueSetting

interface PathSetting

interface SettingHolder

/** A value handed to a handler with its optional part. */
class Wrapper(val value: Any?, val optionalValue: Any?)

class FlagHolder(val isEnabled: Boolean)

object SettingValidator {
    /** A resource setting names its resource. */
    @JvmStatic
    fun validate(value: ResourceSetting) {
        require(value.name.isNotBlank()) { "no resource named" }
    }
}

enum class LaunchPage(val label: String) { Home("首页"), Profile("个人页") }

enum class HomeTab(val label: String) { Recommend("推荐"), Popular("热门"), Bangumi("番剧"), Live("直播") }

enum class ProfileTab(val label: String) { History("历史记录"), Favourites("收藏") }

enum class ThemeMode(val label: String) { System("跟随系统"), Light("浅色"), Dark("深色") }

/** The text of each choice as the settings rows show it. */
object SettingLabels {
    @JvmStatic fun launchPageLabel(page: LaunchPage) = page.label

    @JvmStatic fun homeTabLabel(tab: HomeTab) = tab.label

    @JvmStatic fun profileTabLabel(tab: ProfileTab) = tab.label

    @JvmStatic fun themeModeLabel(mode: ThemeMode) = mode.label
}
