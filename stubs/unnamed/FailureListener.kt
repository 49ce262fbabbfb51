/*
 * Stand-in for Compose's MutableFloatState under the name BrightnessVolumeSetter uses: a holder of
 * one float, written with update and read with current.
 */
package unnamed

open class FailureListener(initial: Float = 0f) {
    @Volatile
    var floatValue: Float = initial

    fun update(value: Float) {
        floatValue = value
    }

    fun current(): Float = floatValue
}
