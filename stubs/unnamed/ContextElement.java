/* Stands for kotlin's CoroutineContext.Element under the renamed key. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends ExecutionContext, CoroutineContext.Element {
    @Override
    ContextKey getKey();

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return ExecutionContext.super.fold(initial, operation);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return ExecutionContext.super.minusKey(key);
    }

    @Override
    default <E extends Element> E get(Key<E> key) {
        return ExecutionContext.super.get(key);
    }
}
