/*
 * Stands for kotlin's CoroutineContext under the renamed members (fold with the operation first,
 * minusKey, plus and get over the renamed key and element): the real members hand on to them, so
 * the context works as a real one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ExecutionContext extends CoroutineContext {
    Object fold(CoroutineFunction operation, Object initial);

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);

    ContextElement get(ContextKey key);

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) fold((CoroutineFunction) (value, element) -> operation.invoke((R) value, (Element) element), initial);
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
