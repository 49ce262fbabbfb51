/*
 * Stand-in for Compose's MutableState under the name the app's files use: a holder of one value
 * that the UI reads and writes (value, or getValue/setValue from Java).
 */
package unnamed

open class StateHolder(initial: Any? = null) : ev5<Any?> {
    @Volatile
    override var value: Any? = initial
}

/** Compose's MutableState of one type (mutableStateOf), for callers that hold a typed state. */
class StateValue<T>(initial: T) : ev5<T> {
    @Volatile
    override var value: T = initial
}

/** Compose's MutableState.setValue as a static call. */
object StateHolders {
    @JvmStatic fun update(holder: StateHolder, value: Any?) {
        holder.value = value
    }
}
