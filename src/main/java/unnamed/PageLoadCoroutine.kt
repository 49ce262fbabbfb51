package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class PageLoadCoroutine(
    private val repository: PageRepository,
    private val holder: PageHolder
) {
    suspend fun run(): PageLoadResult {
        val lock = Mutex()
        val done = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()

        result.element = (repository.load(true) as PageLoadResult).data

        val scope = PageSnapshot(lock, done, result, repository)

        holder.pending?.forEach { callback -> callback(scope) }
        // Cleared after the run, so each queued callback is invoked at most once.
        holder.pending = null

        lock.lock()
        try {
            // Set under the same Mutex handed to PageSnapshot, and only after every pending
            // callback has run.
            done.element = true
        } finally {
            lock.unlock(null)
        }

        val pageList = result.element
        // A null page list gets id 0.
        val id = pageList?.hashCode() ?: 0
        val stats = repository.counter().count()
        val controller = PageLoadResult(id, stats, pageList)
        return controller
    }
}
