/*
 * A context element that carries a value together with the ThreadLocal it belongs to, and is
 * looked up by a key built from that ThreadLocal.
 */
package unnamed;

public final class ThreadLocalContextElement implements ContextElement {
    
    public final Object value;
    
    public final ThreadLocal threadLocal;
    
    public final ThreadLocalContextKey key;
    
    public ThreadLocalContextElement(ContextValue value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the ThreadLocal alone, not from the value.
        this.key = new ThreadLocalContextKey(this.threadLocal);
    }
    
    
    @Override
    public final Object fold(CoroutineFunction operation, Object initial) {
        // As a single element, fold applies the operation exactly once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }
    
    
    @Override
    public final ExecutionContext minusKey(ContextKey otherKey) {
        boolean res = this.key.equals(otherKey);
        if (res) {
            // Removing this element's own key leaves an empty context; any other key leaves this
            // element unchanged.
            return EmptyExecutionContext.INSTANCE;
        } else {
            return this;
        }
    }
    
    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return CallListener.combineContexts(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    
    @Override
    public final ContextElement get(ContextKey otherKey) {
        boolean res = this.key.equals(otherKey);
        
        // Returns null unless the requested key equals this element's key.
        if (!res) { return null; }
        
        return this;
    }
    
    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
