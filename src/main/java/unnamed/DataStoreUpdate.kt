package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DataStoreUpdate private constructor(
    private val kind: Int,
    private val store: DataStoreImpl,
    private val first: Any?,
    private val second: Any?
) {

    /**
     * Sets kind 0 for the read-and-record branch; the other constructor sets kind 1.
     */
    constructor(data: Ref.ObjectRef<Any?>, store: DataStoreImpl, version: Ref.IntRef) : this(0, store, data, version)

    constructor(store: DataStoreImpl, context: CoroutineContext, transform: suspend (Any?) -> Any?) : this(1, store, context, transform)

    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val data = first as Ref.ObjectRef<Any?>
                val version = second as Ref.IntRef
                try {
                    data.element = store.j()
                    version.element = store.h().a()
                } catch (e: CorruptionException) {
                    // Reading failed: write the current data back and take the new version
                    version.element = store.k(data.element, true)
                }
                return Unit
            }
            else -> {
                val current = DataStoreImpl.g(store, true)
                @Suppress("UNCHECKED_CAST")
                val transform = second as suspend (Any?) -> Any?
                val newData = withContext(first as CoroutineContext) { transform(current.b) }
                // Runs after the transform. If the transform changed current.b in place, its hash
                // no longer matches current.c and this throws.
                check((current.b?.hashCode() ?: 0) == current.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // Data equal by equals() skips the write, so a transform that changes nothing
                // stores nothing.
                if (current.b != newData) {
                    store.k(newData, true)
                }
                return newData
            }
        }
    }
}
