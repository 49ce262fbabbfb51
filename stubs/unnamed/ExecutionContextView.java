/* A real CoroutineContext seen under the renamed members (the result of combining, and the empty context). */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Equality here is identity, unlike kotlin's combined contexts: two views over equal contexts are
 * unequal, and a view never equals the context it wraps.
 */
public class ExecutionContextView implements ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContextView(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public Object fold(CoroutineFunction operation, Object initial) {
        return context.fold(initial, operation);
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return view(context.minusKey(key));
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return view(context.plus(other));
    }

    @Override
    public ContextElement get(ContextKey key) {
        return (ContextElement) context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public String toString() {
        return context.toString();
    }

    public static ExecutionContext view(CoroutineContext context) {
        return context instanceof ExecutionContext ? (ExecutionContext) context : new ExecutionContextView(context);
    }
}
