/* Stands for kotlinx.coroutines' handleCoroutineException: the failure's cause goes to the context's handler. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CompilerDebugSupport {
    public static void handleCoroutineException(CoroutineContext context, CoroutineFailure exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception.cause);
    }
}
