/*
 * Holds the suspended state of DeflateRoutine.run in its fields. invokeSuspend stores the resumed
 * result, flags the label, and re-enters run with this frame so that it continues from the saved
 * step.
 */
package unnamed;

import java.util.zip.Deflater;

public final class DeflaterContinuation extends ContinuationFrame
{
    public Deflater deflater;
    public int label;
    public Object result;
    public OutputChannel stream;
    
    public DeflaterContinuation(final SuspendCallback completion) {
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return DeflateRoutine.run(null, null, null, this);
    }
}
