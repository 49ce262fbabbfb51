/* Stands for kotlin.coroutines.Continuation (also ContinuationRef). */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
