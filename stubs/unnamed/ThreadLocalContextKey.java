/* Stands for kotlinx.coroutines' ThreadLocalKey: equal for the same ThreadLocal. */
package unnamed;

import kotlinx.coroutines.internal.ThreadLocalKey;

/**
 * Unlike ThreadLocalKey itself, this key never equals a bare ThreadLocalKey of the same
 * ThreadLocal.
 */
public final class ThreadLocalContextKey implements ContextKey {
    private final ThreadLocalKey key;

    public ThreadLocalContextKey(ThreadLocal<?> threadLocal) {
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadLocalContextKey && key.equals(((ThreadLocalContextKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
