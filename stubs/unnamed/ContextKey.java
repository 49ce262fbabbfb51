/* Stands for kotlin's CoroutineContext.Key of a renamed element. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<ContextElement> {
}
