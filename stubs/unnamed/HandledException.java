/*
 * Stands for kotlinx.coroutines' CompletedExceptionally (a job's failed final state): exception
 * is its cause, handledUpdater the real class's updater of its handled flag (1 once handled).
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.CompletedExceptionally;

public class HandledException extends CompletedExceptionally {
    public static final AtomicIntegerFieldUpdater handledUpdater;

    static {
        try {
            Field updater = CompletedExceptionally.class.getDeclaredField("_handled$volatile$FU");
            updater.setAccessible(true);
            handledUpdater = (AtomicIntegerFieldUpdater) updater.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Throwable exception;

    public HandledException(Throwable exception, boolean handled) {
        super(exception, handled);
        this.exception = exception;
    }
}
