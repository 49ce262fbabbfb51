/*
 * Stands for kotlin's failure helpers: d a failed require (IllegalArgumentException), e a thrown
 * IllegalArgumentException, n error() (IllegalStateException), m a `when` that matched no branch.
 */
package unnamed

object ph2 {
    @JvmStatic fun d(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun e(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun n(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun m(): Nothing = throw NoWhenBranchMatchedException()
}
