package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataStoreInitializer(
    private val store: DataStoreBase,
    private val initTasks: InitTasks
) {
    suspend fun run(): StoreData {
        val lock = Mutex()
        val done = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()

        result.element = (store.load(true) as StoreData).data

        val initializerApi = InitializerApi(lock, done, result, store)

        initTasks.pending?.forEach { callback -> callback(initializerApi) }
        // Cleared after the run, so each queued callback is invoked at most once.
        initTasks.pending = null

        lock.lock()
        try {
            // Set under the same Mutex handed to InitializerApi, and only after every pending
            // callback has run.
            done.element = true
        } finally {
            lock.unlock(null)
        }

        val data = result.element
        // A null value gets hash 0.
        val hash = data?.hashCode() ?: 0
        val version = store.counter().count()
        return StoreData(hash, version, data)
    }
}
