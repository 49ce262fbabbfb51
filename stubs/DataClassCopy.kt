/*
 * Kotlin's copy with defaults (the synthetic copy$default of a data class), as the decompiled Java
 * callers call it: the values, then the masks of the parameters that keep their current value;
 * the marker argument they leave out is added here.
 */
package unnamed

object DataClassCopy {
    @JvmStatic
    fun copy(value: Any, args: Array<out Any?>): Any {
        val method = value.javaClass.declaredMethods.first { it.name == "copy\$default" && it.isSynthetic }
        return method.invoke(null, value, *args, null)
    }
}
