/*
 * Stands for kotlinx.coroutines' JobSupport under the members a coroutine (CoroutineScopeBase)
 * calls and overrides: makeCompletingOnce, completeWith (afterResume), describeCancellation
 * (cancellationExceptionMessage), dispatchTo (handleOnCompletionException, the failure wrapped as
 * a CoroutineFailure) and resumeValue (onCompletionInternal). The real JobSupport keeps the state.
 */
package unnamed;

import kotlinx.coroutines.JobSupport;

@SuppressWarnings("deprecation")
public abstract class DeferredJob extends JobSupport {
    public DeferredJob(boolean active) {
        super(active);
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public void completeWith(Object state) {
        afterCompletion(state);
    }

    public String describeCancellation() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected String cancellationExceptionMessage() {
        return describeCancellation();
    }

    public void dispatchTo(CoroutineFailure exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception.cause);
    }

    @Override
    public void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        dispatchTo(exception instanceof CoroutineFailure ? (CoroutineFailure) exception : new CoroutineFailure(exception));
    }

    public void resumeValue(Object state) {
    }

    @Override
    protected void onCompletionInternal(Object state) {
        resumeValue(state);
    }
}
