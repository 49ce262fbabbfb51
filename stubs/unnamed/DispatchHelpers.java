/* Stands for kotlinx.coroutines' resumeCancellableWith: resumes through the continuation's dispatcher. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchHelpers {
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
