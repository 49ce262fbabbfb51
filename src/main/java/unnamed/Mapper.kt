package unnamed

/** One direction of a Mapper's conversion. */
fun interface DoubleConversion {
    fun apply(value: Double): Double
}

/** A two-way conversion between a control's values and a setting's, each side kept in min..max (DoubleMapper). */
class Mapper(@JvmField val forward: DoubleConversion, @JvmField val backward: DoubleConversion, @JvmField val min: Double, @JvmField val max: Double)
