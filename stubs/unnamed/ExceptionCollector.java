/*
 * Stands for kotlinx.coroutines' SafeCollector (emissions checked against the collecting context):
 * emit hands on to the real one; close is releaseIntercepted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ExceptionCollector<T> implements FlowCollector<T> {
    private final SafeCollector<T> collector;

    public ExceptionCollector(FlowCollector<? super T> collector, CoroutineContext context) {
        this.collector = new SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> completion) {
        return collector.emit(value, completion);
    }

    public void close() {
        collector.releaseIntercepted();
    }
}
