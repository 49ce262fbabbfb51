/*
 * Stand-ins for the string-building helpers that the compiler and R8 generate (Kotlin's
 * Intrinsics.stringPlus and outlined StringBuilder sequences), under the names the app's files use;
 * beside them kotlinx.serialization's PluginExceptions, Intrinsics.areEqual (Values) and an outlined hash step.
 */
package unnamed

object Texts {
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun format(value: Long, prefix: String, middle: String, last: Any?): String = prefix + value + middle + last
}

object Messages {
    @JvmStatic
    fun prefixed(prefix: String, value: Long): String = prefix + value

    @JvmStatic
    fun concat(first: String, second: String, third: Any?, fourth: String): String = first + second + third + fourth
}

object LogBuilder {
    @JvmStatic
    fun begin(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}

object StringBuilders {
    @JvmStatic
    fun of(value: Long, prefix: String, suffix: String): StringBuilder = LogBuilder.begin(value, prefix, suffix)
}

/** kotlinx.serialization's PluginExceptionsKt. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PluginExceptions {
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}

/** Intrinsics.areEqual. */
object Values {
    @JvmStatic fun equal(first: Any?, second: Any?) = first == second
}

/** An outlined hash step: (hash + the value's hash) times the factor. */
object HashUtils {
    @JvmStatic fun combine(hash: Int, factor: Int, value: Any?) = (hash + value.hashCode()) * factor
}
