/*
 * Stand-in for kotlinx.coroutines' DispatchException: a failure thrown by a dispatcher, which the
 * exception handlers unwrap to its cause.
 */
package unnamed;

public class CoroutineFailure extends RuntimeException {
    public final Throwable cause;

    public CoroutineFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
