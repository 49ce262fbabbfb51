/*
 * Holds the resume state of a suspending call on SuspendTarget. When resumed, it stores the
 * incoming result, flags the label and re-enters owner.runSuspending with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationFrame {

    public int savedState;

    public Object result;

    public int label;

    public final SuspendTarget owner;

    public SuspendInvokeContinuation(SuspendTarget outer, Continuation completion) {
        super(completion);
        owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks that the call is being resumed.
        label |= 0x80000000;
        return owner.runSuspending(0, (SuspendInvokeContinuation) this);
    }
}
