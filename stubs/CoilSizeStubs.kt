/*
 * Stand-ins for coil's size types that the image size resolver (ConstraintsNode) uses:
 * SizeResolver, Size and Dimension (Pixels, Undefined).
 */
package unnamed

sealed interface Dimension {
    data class Pixels(@JvmField val px: Int) : Dimension

    object Undefined : Dimension
}

data class Size(@JvmField val width: Dimension, @JvmField val height: Dimension)

interface SizeResolver {
    suspend fun size(): Size
}
