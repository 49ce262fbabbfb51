/*
 * Gives back a shared pool entry once: the first close lowers its reference count under the pool
 * lock and releases it at zero if a release is pending.
 */
package unnamed;

public final class PoolLease implements AutoCloseable {
    public final ResourcePool pool;
    public final PoolEntry entry;
    public boolean released;

    public PoolLease(ResourcePool pool, PoolEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (released) {
            return;
        }

        released = true;

        synchronized (pool.lock) {
            int usageCount = --entry.refCount;
            if (usageCount == 0 && entry.releasePending) {
                pool.release(entry);
            }
        }
    }
}
