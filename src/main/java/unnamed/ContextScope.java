/*
 * Holds one ScopeContext, set at construction and returned unchanged by i(), and prints it in a
 * CoroutineScope-style string.
 */
package unnamed;

public final class ContextScope implements yh1 {
    public final ScopeContext context;

    public ContextScope(ScopeContext context) {
        this.context = context;
    }

    @Override
    public final ScopeContext i() {
        return context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
