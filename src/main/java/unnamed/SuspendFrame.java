/*
 * Holds the resume result and state label for one suspended call, and on resume reenters
 * SuspendOperations.run with this frame as its continuation.
 */
package unnamed;

public final class SuspendFrame extends ContinuationFrame {

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that this frame is being resumed.
        label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, this);
    }

    public SuspendFrame(ContinuationHandle completion) {
        super(completion);
    }
}
