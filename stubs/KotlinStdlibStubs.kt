/*
 * Stand-ins for kotlin-stdlib and Guava helpers that the app's Java code reaches under renamed
 * names (CollectionsKt, StringsKt, Result.Failure, Intrinsics, Preconditions): each hands the work
 * to the real function.
 */
package unnamed

import com.google.common.base.Preconditions

/** kotlin.collections' first and last. */
object CollectionsUtil {
    @JvmStatic fun first(list: List<*>): Any? = list.first()

    @JvmStatic fun last(list: List<*>): Any? = list.last()
}

/** kotlin.text's split (with its defaults: mask 6 leaves ignoreCase and limit as they are) and isBlank. */
object StringsUtil {
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> = text.split(*delimiters)

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** kotlin.Result.Failure: the error of a failed result. */
class Failure(@JvmField val exception: Throwable)

/** kotlin.jvm.internal.Intrinsics.areEqual, and Guava's CollectPreconditions.checkNonnegative. */
object Checks {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun checkNonNegative(name: String, value: Int) =
        Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value)
}

/** Guava's failure of a state that cannot be: raise throws IllegalStateException with the message. */
object IllegalStateLogger {
    /** A `when` over an enum that matched no branch. */
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** protobuf's unknown-enum-number failure. */
    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)

    /** kotlin's NoWhenBranchMatchedException, error() and require() failures. */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A `when` that matched no branch. */
    @JvmStatic fun failNoBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** Guava's Preconditions.checkArgument and checkState (message first), and Compose's Rect(Offset, Size) as rectOf. */
object Encoder {
    @JvmStatic fun checkArgument(expression: Boolean, template: String, value: Long) = Preconditions.checkArgument(expression, template, value)

    @JvmStatic fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)

    /** The rectangle at offset (x high, y low) of size (width high, height low), each a packed pair of floats. */
    @JvmStatic fun rectOf(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
