/*
 * Stands for kotlin's failure helpers: requireFailed a failed require (IllegalArgumentException),
 * illegalArgument a thrown IllegalArgumentException, error error() (IllegalStateException),
 * noWhenBranchMatched a `when` that matched no branch.
 */
package unnamed

object Failures {
    @JvmStatic fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
