/*
 * Stand for kotlinx.coroutines' onCompletion internals that onFlowCompletion reaches: ThrowingCollector
 * with invokeSafely (ExceptionWrapper, invokeAction); SafeCollector is ExceptionCollector.java.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector whose every emission rethrows the upstream's failure. */
class ExceptionWrapper(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw e

    /** Runs the completion action; a different failure of the action keeps the cause as suppressed. */
    suspend fun invokeAction(action: suspend FlowCollector<Any?>.(Throwable?) -> Unit, cause: Throwable?) {
        try {
            action(cause)
        } catch (e: Throwable) {
            if (cause !== null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
