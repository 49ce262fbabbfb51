package unnamed

import kotlin.coroutines.CoroutineContext

class DataStoreUpdate private constructor(
    private val kind: Int,
    private val store: lt1,
    private val first: Any?,
    private val second: Any?
) {

    /**
     * Sets kind 0 for the read-and-record branch; the other constructor sets kind 1.
     */
    constructor(data: tp7, store: lt1, version: rp7) : this(0, store, data, version)

    constructor(store: lt1, context: CoroutineContext, transform: suspend (Any?) -> Any?) : this(1, store, context, transform)

    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val data = first as tp7
                val version = second as rp7
                try {
                    data.q = store.j()
                    version.q = store.h().a()
                } catch (e: ei1) {
                    // Reading failed: write the current data back and take the new version
                    version.q = store.k(data.q, true)
                }
                return Unit
            }
            else -> {
                val current = lt1.g(store, true)
                @Suppress("UNCHECKED_CAST")
                val transform = second as suspend (Any?) -> Any?
                val newData = M(first as CoroutineContext) { transform(current.b) }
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
