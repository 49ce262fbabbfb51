/*
 * Invokes one DeferredAction2 of each kind and checks its effect through a counter, the signal's
 * deferred and a captured value.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** DeferredAction2's three bodies: the toggle node's flag and callback, the pending signal, the negated flag. */
class DeferredActionTest {
    @Test
    fun eachKindDoesItsAction() {
        var changes = 0
        // Counts onChange calls, so the test can show kind 0 fires its callback exactly once.
        val node = ToggleNode().apply { onChange = object : MessageSupplier { override fun execute(): Any? = changes++ } }
        DeferredAction2(0, node, true).invoke()
        assertTrue(node.enabled)
        assertEquals(1, changes)

        val signal = CompletableSignal()
        // Given false, the signal stays pending.
        DeferredAction2(false, Broadcaster(signal)).invoke()
        assertFalse(signal.deferred.isCompleted)
        // Only true completes it.
        DeferredAction2(true, Broadcaster(signal)).invoke()
        assertTrue(signal.deferred.isCompleted)

        var received: Any? = null
        // Kind 2 given true passes false to the callback.
        DeferredAction2(2, object : FileDeleter {
            override fun invoke(value: Any?): Any? { received = value; return null }
        }, true).invoke()
        assertEquals(false, received)
    }
}
