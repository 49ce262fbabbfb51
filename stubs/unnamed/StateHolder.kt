/*
 * Stand-in for Compose's MutableState under the name the app's files use: a holder of one value
 * that the UI reads and writes (value, or getValue/setValue from Java).
 */
package unnamed

open class StateHolder(initial: Any? = null) : ev5<Any?> {
    @Volatile
    override var value: Any? = initial
}
