/*
 * CoroutineScope whose coroutine context is the provider passed at construction, stored next to a
 * ByteReadChannel.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PluginContextHolder implements CoroutineScope {
    public final ByteReadChannel context;
    public final CoroutineContext provider;

    public PluginContextHolder(ByteReadChannel context, CoroutineContext provider) {
        // Only provider is null-checked; context may be null.
        provider.getClass();
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.provider;
    }

}
