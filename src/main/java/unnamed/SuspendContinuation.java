/*
 * Continuation that stores a resumed result and re-enters the owning SuspendableInsertionHashMap's
 * invoke with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    // Locals kept across suspension points.
    public SuspendableInsertionHashMap L$0;
    public FileDeleter L$1;
    public Object result;
    public int label;
    public final SuspendableInsertionHashMap this$0;

    public SuspendContinuation(SuspendableInsertionHashMap suspendableInsertionHashMap, ContinuationRef continuation) {
        super(continuation);
        this.this$0 = suspendableInsertionHashMap;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits unchanged, before re-entering
        // invoke.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(this, null);
    }
}
