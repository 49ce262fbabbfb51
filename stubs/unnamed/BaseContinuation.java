/* ContinuationImpl under the name BaseContinuation: resume is invokeSuspend. */
package unnamed;

public abstract class BaseContinuation extends ContinuationFrame {
    public BaseContinuation(ContinuationRef completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }
}
