/*
 * Wraps a flow so that an action runs after upstream collection ends. On failure, the action gets
 * the exception through ExceptionWrapper and the exception is rethrown. On normal completion, it
 * runs with a null cause on an ExceptionCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public inline fun <T> Flow<T>.onFlowCompletion(
    crossinline action: suspend FlowCollector<T>.(Throwable?) -> Unit,
): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            this@onFlowCompletion.collect(collector)
        } catch (e: Throwable) {
            // On failure the action runs on a collector that rethrows any emission
            ExceptionWrapper(e).invokeAction({ cause -> action(cause) }, e)
            throw e
        }
        val collectorWrapper = ExceptionCollector(collector, coroutineContext)
        try {
            collectorWrapper.action(null)
        } catch (cause: Throwable) {
            // The wrapper is closed on the failing path too, before the action's exception is
            // rethrown.
            collectorWrapper.close()
            throw cause
        }
        collectorWrapper.close()
    }
}
