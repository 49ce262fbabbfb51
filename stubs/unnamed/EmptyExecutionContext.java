/* Stands for kotlin's EmptyCoroutineContext. */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyExecutionContext extends ExecutionContextView {
    /**
     * This is never equal to the EmptyCoroutineContext it wraps.
     */
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
