/*
 * Packs two DataStore operations into one suspend callable, chosen by kind. The first constructor
 * refreshes caller-owned refs with the file's data and version and recovers from corruption by
 * rewriting. The second runs a transform on freshly loaded data, rejects in-place mutation and
 * writes only a changed result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * first and second hold different types depending on kind, and invoke casts them back, so they
 * must match the constructor that set kind.
 */
class DataStoreUpdate private constructor(
    private val kind: Int,
    private val store: DataStoreImpl,
    private val first: Any?,
    private val second: Any?
) {

    constructor(data: Ref.ObjectRef<Any?>, store: DataStoreImpl, version: Ref.IntRef) : this(0, store, data, version)

    constructor(store: DataStoreImpl, context: CoroutineContext, transform: suspend (Any?) -> Any?) : this(1, store, context, transform)

    suspend operator fun invoke(): Any? {
        when (kind) {
            // Results go into the caller's refs rather than the return value, which is Unit.
            0 -> {
                val data = first as Ref.ObjectRef<Any?>
                val version = second as Ref.IntRef
                try {
                    data.element = store.readDataFromFileOrDefault()
                    // The version is taken only after the read has succeeded.
                    version.element = store.counter().count()
                } catch (e: CorruptionException) {
                    // Reading failed: write the current data back and take the new version
                    version.element = store.writeData(data.element, true)
                }
                return Unit
            }
            else -> {
                val current = store.load(true)
                @Suppress("UNCHECKED_CAST")
                val transform = second as suspend (Any?) -> Any?
                val newData = withContext(first as CoroutineContext) { transform(current.data) }
                // Runs after the transform. If the transform changed current.data in place, its hash
                // no longer matches current.hash and this throws.
                check((current.data?.hashCode() ?: 0) == current.hash) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // When the transform returns an equal value, nothing is written and that value is
                // still returned.
                if (current.data != newData) {
                    store.writeData(newData, true)
                }
                return newData
            }
        }
    }
}
