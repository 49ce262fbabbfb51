/*
 * Base for a coroutine that is also its own job: it builds its context by adding itself to the
 * parent's, starts a block in one of four modes, and turns the block's final result into job
 * completion. resumeWith receives the block's outcome, wraps failures in HandledException and
 * completes the job. resumeValue later unpacks that final state and calls onCancelled or
 * onSuccess, which subclasses override. The constructor must finish before startCoroutine runs,
 * since starting reads this.context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineScopeBase extends DeferredJob implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            // Links this job under the Job element of the parent context, and only when the caller
            // asks for it.
            initParentJob((Job) parentContext.get(JobKey.Key));
        }
        // Adding this to the parent context puts this job under the job key, so code running in
        // the context sees this coroutine as its job.
        this.context = parentContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        // A subclass named MyCoroutine gives "MyCoroutine was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void dispatchTo(CoroutineFailure exception) {
        CompilerDebugSupport.handleCoroutineException(this.context, exception);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultUtils.exceptionOf(result);
        if (exception != null) {
            // The false flag marks the failure as not yet handled, and resumeValue reads this flag
            // back.
            result = new HandledException(exception, false);
        }
        Object makeCompletingOnce = makeCompletingOnce(result);
        // This marker means completion waits on child jobs, so nothing more is done now.
        if (makeCompletingOnce == BiliUiUtils.completingWaitingChildrenState) {
            return;
        }
        completeWith(makeCompletingOnce);
    }

    @Override
    public final void resumeValue(Object state) {
        if (state instanceof HandledException) {
            HandledException state2 = (HandledException) state;
            // The handled flag is true only when the value stored through the updater is 1.
            onCancelled(state2.exception, HandledException.handledUpdater.get(state2) == 1);
            return;
        }
        onSuccess(state);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    public final void startCoroutine(CoroutineStart start, CoroutineScopeBase receiver, CoroutineFunction block) {
        Object result2;
        int ordinal = start.ordinal();
        Unit unit = Unit.INSTANCE;
        // Ordinal 1 leaves the block unstarted and returns. Ordinal 2 resumes it through its
        // interceptor without the cancellable path, and ordinal 3 runs it at once on the calling
        // thread. Any other value calls IllegalStateLogger.fail.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    block.getClass();
                    Continuation interceptedContinuation = BiliUiUtils.interceptedContinuation(BiliUiUtils.wrapWithInterceptor(receiver, this, block));
                    interceptedContinuation.resumeWith(unit);
                } else if (ordinal == 3) {
                    try {
                        CoroutineContext context = this.context;
                        // The thread context is installed for the block and restored in the
                        // finally, even when the block throws.
                        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
                        try {
                            if (!(block instanceof SuspendLambda)) {
                                result2 = BiliUiUtils.invokeWithCollector(block, receiver, this);
                            } else {
                                ArityChecks.markArity(2, block);
                                result2 = block.invoke(receiver, this);
                            }
                        } finally {
                            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
                        }
                    } catch (Throwable th) {
                        // A CoroutineWrapperException is unwrapped so the job fails with its cause
                        // rather than with the wrapper.
                        resumeWith(ResultFailures.createFailure(th instanceof CoroutineWrapperException ? ((CoroutineWrapperException) th).cause : th));
                        return;
                    }
                    // A suspended block reports its result through resumeWith later, so only a
                    // direct result completes the job here.
                    if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return;
                    }
                    resumeWith(result2);
                    return;
                } else {
                    IllegalStateLogger.fail();
                    return;
                }
            }
            return;
        }
        // Ordinal 0 dispatches the block through the cancellable resume path. A failure while
        // starting goes to ExceptionHandling.handleStartFailure.
        try {
            Continuation interceptedContinuation2 = BiliUiUtils.interceptedContinuation(BiliUiUtils.wrapWithInterceptor(receiver, this, block));
            DispatchHelpers.resumeCancellable(interceptedContinuation2, unit);
        } catch (Throwable th2) {
            ExceptionHandling.handleStartFailure(this, th2);
            throw null;
        }
    }
}
