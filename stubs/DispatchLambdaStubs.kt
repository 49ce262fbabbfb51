// Stand-ins for the library types that DispatchLambda's bodies use, under the names the code uses:
// kotlin's abstract collection and map printing, ktor's URL encoding, client plugin install and
// engine-job link, coroutine jobs and completion handles (over real kotlinx.coroutines jobs), the
// saved-state bundle holder, navigation's destination resolving, Compose's lazy-list item builder
// and a few small holders, callbacks and events. Each does its small real work; nothing is drawn.
package unnamed

import android.graphics.RectF
import android.os.Bundle
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/** kotlin.collections.AbstractCollection: prints its elements, itself as a marker. */
abstract class CollectionBase<E> : java.util.AbstractCollection<E>() {
    override fun toString(): String = joinToString(", ", "[", "]") { DispatchLambda(0, this).invoke(it) as String }
}

/** kotlin.collections.AbstractMap: prints its entries as key=value, itself as a marker. */
abstract class MapBase<K, V> : java.util.AbstractMap<K, V>() {
    override fun toString(): String = entries.joinToString(", ", "{", "}") { DispatchLambda(1, this).invoke(it) as String }
}

fun interface PositionSource {
    fun fallbackLeft(): Number
}

class BoundsHolder(private var bounds: RectF? = null) {
    @JvmField var boundsDirty = false
    @JvmField var layoutDirty = false
    fun getBounds(): RectF? = bounds
}

class ViewEntry(@JvmField val holder: BoundsHolder?)

/** A cancellable job, cancelled with a cause. */
class CancellableJob(@JvmField val job: Job = Job()) {
    fun cancel(cause: Throwable?) = job.cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
}

class JobPair(@JvmField val primary: CompletableDeferred<Any?>, @JvmField val secondary: CancellableJob)

/** ktor's URL percent-encoding: unreserved bytes stay, a space is %20, any other byte %XX. */
object UrlEncoding {
    @JvmField val allowedBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()
    @JvmField val extraAllowedBytes: Set<Byte> = "-._~".map { it.code.toByte() }.toSet()

    @JvmStatic
    fun percentEncode(byte: Byte): String = "%%%02X".format(byte.toInt() and 0xFF)

    /** Encodes a URL component byte by byte through DispatchLambda's encoder. */
    @JvmStatic
    fun encode(text: String): String {
        val builder = StringBuilder()
        val encoder = DispatchLambda(4, builder)
        text.toByteArray().forEach { encoder.invoke(it) }
        return builder.toString()
    }
}

/** Compose's MutableIntState. */
class IntState(@JvmField var value: Int = 0) {
    fun set(value: Int) { this.value = value }
}

class IoFailureFlag {
    @JvmField var ioFailed = false
}

open class Element
class ElementCollector(@JvmField val elements: MutableList<Element> = mutableListOf())

object ArrayHelpers {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, items: Array<out T>) = target.addAll(items)
}

open class Event
class ValueEvent(@JvmField val value: Any?) : Event()
class PayloadEvent(@JvmField val payload: Any?) : Event()

fun interface ValueSink {
    fun accept(value: Any?)
}

fun interface PayloadSink {
    fun accept(payload: Any?)
}

/** ktor's HttpClient as its plugins see it: its job, attributes and plugin configurations. */
class ClientScope(@JvmField val config: ClientConfig = ClientConfig()) {
    @JvmField val job: Job = Job()
    @JvmField val attributes: Attributes = Attributes(concurrent = true)
}

class ClientConfig(@JvmField val pluginConfigs: MutableMap<Any?, Any?> = mutableMapOf())

/** The installed plugins of a client, by key. */
class PluginRegistry : HashMap<Any?, Any?>()

object PluginKeys {
    @JvmField val REGISTRY = AttributeKey<PluginRegistry>("ApplicationPluginRegistry", typeInfo<PluginRegistry>())
}

/** The factory of the client's plugin registry. */
class DefaultFactory(private val kind: Int) : () -> PluginRegistry {
    override fun invoke() = PluginRegistry()
}

/** A ktor client plugin: its key, its prepared value from a configuration, and its install into a client. */
interface Plugin {
    fun getKey(): Any?
    fun prepare(configure: FileDeleter): Any?
    fun install(prepared: Any?, client: ClientScope)
}

fun interface ResourceHandle { fun close() }
fun interface CloseableHandle { fun close() }
fun interface ClosableStream { fun close() }
fun interface Releasable { fun release() }
fun interface ActiveSession { fun close() }

/** kotlinx.coroutines' CompletableJob; in a call's context, the call's task. */
open class CompletableTask(@JvmField val job: CompletableJob = Job()) : kotlin.coroutines.CoroutineContext.Element {
    override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = Key
    companion object Key : kotlin.coroutines.CoroutineContext.Key<CompletableTask>

    fun complete() = job.complete()
    fun completeExceptionally(error: Throwable) = job.completeExceptionally(error)
    suspend fun join() = job.join()
}

class RequestJob : CompletableTask()

class JobOwner(@JvmField val job: CompletableTask)

object JobUtils {
    @JvmStatic
    fun cancelWithCause(task: CompletableTask, message: String, cause: Throwable) = task.job.cancel(message, cause)
}

class DebugLogger(name: String) {
    private val logger = org.slf4j.LoggerFactory.getLogger(name)
    fun trace(message: String) = logger.trace(message)
}

object EngineLog {
    @JvmField val LOGGER = DebugLogger("io.ktor.client.engine")
}

open class JobHandle(@JvmField val job: Job = Job()) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}

class WorkerJob : JobHandle()

fun interface ScopeHandle { fun cancel(cause: CancellationException?) }

fun interface IndexLookup { fun lookup(index: Int): Any? }

class EntryOwner

object StringNormalizer {
    @JvmStatic
    fun normalize(text: String): String = text.trim().lowercase()
}

class NamedEntry(@JvmField val name: String, @JvmField val owner: EntryOwner)

fun interface Cancelable { fun cancel() }

fun interface CancelableSource { fun current(): Any? }

class PendingCall(@JvmField val source: CancelableSource)

class SavedStateHolder(@JvmField var savedState: Bundle? = null)

/** A navigation destination: its route and the arguments it takes from argument values. */
data class Destination(val route: String, val argumentNames: List<String> = emptyList()) {
    fun argumentsFor(values: Collection<Any?>): Map<String, Any?> = argumentNames.zip(values).toMap()
}

class ArgumentBundle(private val arguments: Map<String, Any?> = emptyMap()) {
    fun values(): Collection<Any?> = arguments.values
}

class RouteEntry(@JvmField val route: Destination?, @JvmField val arguments: ArgumentBundle)

class NavigatorState {
    fun createEntry(target: Destination, arguments: Map<String, Any?>) = RouteEntry(target, ArgumentBundle(arguments))
}

/** Navigation's destination lookup: a route to the destination that now stands for it. */
class DestinationResolver(private val targets: Map<Destination, Destination>) {
    private val state = NavigatorState()
    fun resolve(route: Destination): Destination? = targets[route]
    fun getState() = state
}

class OptionSource(@JvmField val options: List<Any?>?)
class OptionTarget(@JvmField var options: List<Any?>? = null)

/** Compose's LazyListScope item content: a composable block with its key. */
class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)

class LazyListBuilder(@JvmField val items: MutableList<ComposableBlock> = mutableListOf())

object ListScopes {
    @JvmStatic
    fun addItem(list: LazyListBuilder, block: ComposableBlock) { list.items += block }
}

object CollectionUtils {
    /** The two maps' entries, the second's winning. */
    @JvmStatic
    fun merge(first: Map<Any?, Any?>, second: Map<Any?, Any?>): Map<Any?, Any?> = first + second

    /** kotlin's joinToString with its defaults (mask 62): the items' texts between the separators. */
    @JvmStatic
    fun joinToText(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}
