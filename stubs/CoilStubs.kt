/*
 * Plain stand-ins for coil's disk cache (not usable here) as PoolLease reaches it: DiskLruCache
 * (ResourcePool: its lock and removeEntry as release) and its Entry (PoolEntry: the count of open
 * snapshots as refCount, zombie as releasePending).
 */
package unnamed

/** DiskLruCache: the entries by key; release removes one. */
class ResourcePool {
    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<String, PoolEntry>()

    fun release(entry: PoolEntry) {
        entries.remove(entry.key)
    }
}

/** DiskLruCache.Entry. */
class PoolEntry(@JvmField val key: String) {
    @JvmField var refCount = 0
    @JvmField var releasePending = false
}
