package unnamed

/** What a vertical drag on the player surface adjusts. */
enum class SettingKind { Brightness, Volume }

/** The brightness or volume indicator's state: shown or not, what it shows and its value. */
data class SettingValue(val visible: Boolean, val kind: SettingKind, val value: Float)
