/*
 * Holds the suspended state of DeflateRoutine.run in its fields. invokeSuspend stores the resumed
 * result, flags the label, and re-enters run with this frame so that it continues from the saved
 * step.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import java.util.zip.Deflater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeflaterContinuation extends ContinuationImpl
{
    public Deflater deflater;
    public int label;
    public Object result;
    public ByteWriteChannel stream;
    
    public DeflaterContinuation(final Continuation<Object> completion) {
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
