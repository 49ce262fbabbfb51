/*
 * Plain stand-ins for androidx.datastore's core (not usable here) as DataStoreUpdate and
 * DataStoreInitializer reach it: DataStoreImpl (and DataStoreBase as the init step sees it), its
 * coordinator's version (VersionCounter), Data (StoreData), the init tasks (InitTasks), the
 * InitializerApi, CorruptionException, and the store's Serializer (StoreSerializer).
 * The store keeps its value in one file.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** CorruptionException: the stored bytes cannot be read as a value. */
class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)

/** Serializer: the default value, and the value from and to the stored bytes (readFrom throws CorruptionException on corrupt bytes). */
interface StoreSerializer {
    val defaultValue: Any?

    fun readFrom(bytes: ByteArray): Any?

    fun writeTo(value: Any?): ByteArray
}

/** DataStoreImpl's Data: the value with its hash and version. */
class StoreData(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val data: Any?)

/** The coordinator's version: count is getVersion. */
class VersionCounter {
    private val version = AtomicInteger()

    fun count(): Int = version.get()

    fun incrementAndGet(): Int = version.incrementAndGet()
}

/** DataStoreImpl as the init step sees it: load is readDataOrHandleCorruption, counter the coordinator. */
abstract class DataStoreBase {
    abstract suspend fun load(hasWriteFileLock: Boolean): Any

    abstract fun counter(): VersionCounter

    abstract suspend fun writeData(newData: Any?, updateCache: Boolean): Int
}

/** The init tasks that have not run yet. */
class InitTasks(@JvmField var pending: List<suspend (InitializerApi) -> Unit>?)

/** InitializerApi: an init task's updateData, refused once initialization is complete. */
class InitializerApi(
    private val lock: Mutex,
    private val done: Ref.BooleanRef,
    private val result: Ref.ObjectRef<Any?>,
    private val store: DataStoreBase
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        check(!done.element) { "InitializerApi.updateData should not be called after initialization is complete." }
        val newValue = transform(result.element)
        if (newValue != result.element) {
            store.writeData(newValue, false)
            result.element = newValue
        }
        result.element
    }
}

/**
 * DataStoreImpl over one file: data and updateData are its public calls. The first of them runs the
 * init step (DataStoreInitializer) with the init tasks; updates run one at a time (DataStoreUpdate).
 */
class DataStoreImpl(
    private val file: File,
    private val serializer: StoreSerializer,
    private val corruptionHandler: (CorruptionException) -> Any?,
    initTasks: List<suspend (InitializerApi) -> Unit> = emptyList()
) : DataStoreBase() {
    private val coordinator = VersionCounter()
    private val lock = Mutex()
    private val holder = InitTasks(initTasks)
    private var cached: StoreData? = null

    override fun counter(): VersionCounter = coordinator

    /** readDataFromFileOrDefault. */
    suspend fun readDataFromFileOrDefault(): Any? = if (file.exists()) serializer.readFrom(file.readBytes()) else serializer.defaultValue

    /** writeData: writes the value through a scratch file, gives the new version. */
    override suspend fun writeData(newData: Any?, updateCache: Boolean): Int {
        val scratch = File(file.path + ".tmp")
        scratch.writeBytes(serializer.writeTo(newData))
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
        val version = coordinator.incrementAndGet()
        if (updateCache) cached = StoreData(newData?.hashCode() ?: 0, version, newData)
        return version
    }

    /** readDataOrHandleCorruption: on corrupt bytes, the handler's value is written in their place (DataStoreUpdate's recovery step). */
    override suspend fun load(hasWriteFileLock: Boolean): StoreData = try {
        val value = readDataFromFileOrDefault()
        StoreData(value?.hashCode() ?: 0, coordinator.count(), value)
    } catch (e: CorruptionException) {
        val data = Ref.ObjectRef<Any?>().apply { element = corruptionHandler(e) }
        val version = Ref.IntRef()
        DataStoreUpdate(data, this, version)()
        StoreData(data.element?.hashCode() ?: 0, version.element, data.element)
    }

    private suspend fun initialized(): StoreData = cached ?: DataStoreInitializer(this, holder).run().also { cached = it }

    /** The current value. */
    suspend fun data(): Any? = lock.withLock { initialized().data }

    /** updateData: the transform's value of the current one, written when it differs. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        initialized()
        DataStoreUpdate(this, currentCoroutineContext(), transform)()
    }
}
