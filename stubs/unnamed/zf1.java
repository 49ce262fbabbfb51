/* ContinuationImpl under the name zf1: x is invokeSuspend. */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class zf1 extends ContinuationFrame {
    public zf1(Continuation<Object> completion) {
        super(completion);
    }

    /** A completion passed on under the renamed Continuation (yf1). */
    @SuppressWarnings("unchecked")
    public zf1(yf1 completion) {
        super((Continuation<Object>) completion);
    }

    public abstract Object x(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return x(result);
    }
}
