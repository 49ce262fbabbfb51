/*
 * Stand-ins for the Compose vector-image pieces and the R8 hash helpers that TextStyleParams (an
 * ImageVector under another name) reaches under renamed names: its lock, its root group
 * (FillColor) and the equality and hash steps of a Kotlin data class, each handing on to the
 * Kotlin function it stands for.
 */
package unnamed

/** The lock object that ImageVector takes its ids under. */
class LockToken(@JvmField val kind: Int)

/** VectorGroup: the image's root group. */
class FillColor

/** kotlin.jvm.internal.Intrinsics.areEqual. */
object EqualityUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** Float.compare(first, second) == 0. */
object FloatCompare {
    @JvmStatic fun equal(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}

/** Compose Color's equals over its packed value. */
object LongValues {
    @JvmField var hashSeed = 0

    @JvmStatic fun equal(first: Long, second: Long): Boolean = first == second
}

/** A data class's hash step for a Float field: (hash + the value's hash) * multiplier. */
object HashMixer {
    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}

/** A data class's hash step for a Long field: (hash + the value's hash) * multiplier. */
object StringFormat {
    @JvmStatic fun mixLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}
