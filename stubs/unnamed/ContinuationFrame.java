/*
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function
 * (also under the names BaseContinuation, with resume as invokeSuspend, and zf1, with x).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
