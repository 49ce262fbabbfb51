/*
 * Suspends to send Unit under a fixed key to target.
 */
package unnamed

public class SuspendingCall(public val target: KeyedSender, public val key: Any?) {
    public suspend fun call(): Unit {
        target.send(key, Unit)
    }
}
