package unnamed;

/**
 * Holds a ScopeContext, returns it from i and shows it in toString.
 */
public final class xf1 implements yh1 {
    public final ScopeContext q;

    public xf1(ScopeContext q) {
        this.q = q;
    }

    @Override
    public final ScopeContext i() {
        return q;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + q + ")";
    }
}
