/* Stands for kotlinx.coroutines' DispatchException as a coroutine's start unwraps it: cause is the failure. */
package unnamed;

public class CoroutineWrapperException extends CoroutineFailure {
    public CoroutineWrapperException(Throwable cause) {
        super(cause);
    }
}
