/*
 * Stand-ins for coil's size types under the renamed names the image size resolver
 * (ConstraintsNode) uses: SizeResolver (um4, size as k), Size (aw8), Dimension.Pixels (nb2) and
 * Dimension.Undefined (ob2).
 */
package unnamed

sealed interface Dimension

data class nb2(@JvmField val px: Int) : Dimension

object ob2 : Dimension

data class aw8(@JvmField val width: Dimension, @JvmField val height: Dimension)

interface um4 {
    suspend fun k(): aw8
}
