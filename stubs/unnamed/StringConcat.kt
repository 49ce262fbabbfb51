/*
 * Stand-ins for the string-building helpers that the compiler and R8 generate (Kotlin's
 * Intrinsics.stringPlus and outlined StringBuilder sequences), under the names the app's files use.
 */
package unnamed

object Texts {
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value
}

object Messages {
    @JvmStatic
    fun prefixed(prefix: String, value: Long): String = prefix + value
}

object LogBuilder {
    @JvmStatic
    fun begin(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}

object StringBuilders {
    @JvmStatic
    fun of(value: Long, prefix: String, suffix: String): StringBuilder = LogBuilder.begin(value, prefix, suffix)
}
