// Stand-ins for the library types behind TaggedHolder's merged kinds, under the names the code uses:
// emoji2's edit-text helper pieces (over the emoji stand-in of Emoji2Stubs.kt), media3's filtering
// manifest parser contracts, protobuf's reflective repeated/map field access (over Java reflection
// on real generated messages) and extension writing (over CodedOutputStream), ktor's statement
// pieces (over a real ktor HttpClient), a gRPC call-tracing listener's contracts, ktor's map config
// helpers, kotlin-reflect's name table and class-data lookup, media3's event-message record and small
// Kotlin/Guava helpers. Each does its small real work; nothing is drawn.
package unnamed

import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import com.google.common.base.MoreObjects
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Message
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import java.io.InputStream
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// emoji2: EmojiEditTextHelper's pieces.

typealias InputField = EditText

/** emoji2's EmojiTextWatcher: marks the emoji of the changed range once emoji are loaded. */
class InputTextWatcher(private val field: InputField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val processor = TextProcessor.getInstance()
        if (s !is Spannable || !processor.loaded || count == 0) return
        val processed = processor.process(s, start, start + count, 0)
        if (processed is android.text.Spanned && processed !== s) {
            processed.getSpans(start, start + count, EmojiMark::class.java).forEach {
                s.setSpan(it, processed.getSpanStart(it), processed.getSpanEnd(it), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}

/** emoji2's EmojiEditableFactory: one shared instance. */
class SpanEditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField @Volatile var instance: SpanEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}

/** emoji2's EmojiProcessCallback. */
interface SpanCallback {
    fun applySpan(text: CharSequence, start: Int, end: Int, match: GlyphMatch): Boolean
    fun getResult(): Any?
}

/** A matched emoji: its metadata flags (bit 4: already shown by the font, no span). */
class GlyphMatch(@JvmField val flags: Int)

/** emoji2's EmojiSpan for a match. */
class GlyphSpan(@JvmField val match: GlyphMatch)

/** The spannable that collects the spans of one processing run. */
class SpanBuffer(@JvmField val text: Spannable) {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)
}

class SpanFactory

// media3: FilteringHlsPlaylistParserFactory and FilteringManifestParser.

interface ManifestParser {
    fun readTransformed(uri: Uri, inputStream: InputStream): Any?
}

interface ParserFactory {
    fun copyWithRegistry(manifest: BaseManifest, previous: PreviousManifest): ManifestParser
    fun copy(): ManifestParser
}

/** A manifest that can be copied with only the given stream keys. */
interface FilterableManifest {
    fun copy(streamKeys: List<*>): Any
}

class BaseManifest
class PreviousManifest

// protobuf: the reflective accessors of repeated and map fields, and the extension writer.

typealias ProtoBuilder = Message.Builder

/** A generated message as the accessors reach it: through its methods, found by reflection. */
open class ReflectiveMessage {
    /** The map field with this number, kept as a list of entry messages. */
    open fun internalGetMapFieldReflection(number: Int): MapFieldData = throw UnsupportedOperationException("no map field $number")

    companion object {
        @JvmStatic
        fun findDefaultInstance(type: Class<*>, name: String): Method = type.getMethod(name)

        @JvmStatic
        fun invokeReflective(method: Method, target: Any?, vararg args: Any?): Any? = try {
            method.invoke(target, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}

/** A message builder as the accessors reach it. */
open class ReflectiveBuilder {
    open fun getMapField(number: Int): MapFieldData = throw UnsupportedOperationException("no map field $number")
    open fun getMutableMapField(number: Int): MapFieldData = getMapField(number)
}

/** A map field's entries as a list, and its default entry. */
class MapFieldData(private val defaultEntry: EntryMessage, private val entries: MutableList<Any?> = mutableListOf()) {
    fun getList(): List<Any?> = entries
    fun getMutableList(): MutableList<Any?> = entries
    fun getDefaultEntry(): EntryMessage = defaultEntry
}

/** A map entry message: its builder, by type or from itself. */
typealias EntryMessage = Message

class FieldDescriptorRef(@JvmField val number: Int)

class MapFieldInfo(@JvmField val descriptor: FieldDescriptorRef)

/** The methods of a repeated field named camelName on the message class and its builder class. */
class RepeatedFieldMethods(name: String, messageClass: Class<*>, builderClass: Class<*>) {
    @JvmField val getter: Method = messageClass.getMethod("get${name}List")
    @JvmField val repeatedGetter: Method = messageClass.getMethod("get$name", Int::class.javaPrimitiveType)
    @JvmField val counter: Method = messageClass.getMethod("get${name}Count")
    @JvmField val builderGetter: Method = builderClass.getMethod("get${name}List")
    @JvmField val adder: Method = builderClass.getMethod("add$name", repeatedGetter.returnType)
    @JvmField val clearer: Method = builderClass.getMethod("clear$name")
}

/** protobuf's FieldAccessorTable.FieldAccessor for repeated and map fields. */
interface MessageFieldAccessor {
    fun getField(builder: ReflectiveBuilder): Any?
    fun hasField2(builder: ReflectiveBuilder): Boolean
    fun getFieldBuilder2(builder: ReflectiveBuilder): ProtoBuilder
    fun getFieldValue(message: ReflectiveMessage): Any?
    fun getRepeatedField(message: ReflectiveMessage, i: Int): Any?
    fun hasFieldValue(message: ReflectiveMessage): Boolean
    fun getDefaultField(message: ReflectiveMessage): Any?
    fun getRepeatedFieldCount(message: ReflectiveMessage): Int
    fun newBuilderForField2(): ProtoBuilder
    fun addField(builder: ReflectiveBuilder, value: Any?)
    fun setField(builder: ReflectiveBuilder, value: Any?)
}

/** An extension field's key: number, wire kind and whether it repeats. */
data class ExtensionKey(val number: Int, val wireKind: WireKind, val isRepeated: Boolean = false)

/** The wire kinds of extension values, with their wire types. */
enum class WireKind(@JvmField val wireType: Int) { VARINT(0), FIXED64(1), STRING(2), GROUP(3), FIXED32(5) }

class FieldSetData(@JvmField val fields: java.util.SortedMap<ExtensionKey, Any?> = java.util.TreeMap(compareBy { it.number }))

/** A message with extensions, as the extension writer reads them. */
class ExtendableMessage(@JvmField val extensions: FieldSetData?)

typealias FieldEntrySet = Set<*>

/** protobuf's CodedOutputStream as the writer calls it. */
class CodedWriter(@JvmField val output: CodedOutputStream) {
    fun writeTag(number: Int, wireType: Int) = output.writeTag(number, wireType)
}

/** A group-encoded value: writes its fields between the group tags. */
fun interface GroupMessage {
    fun writeTo(writer: CodedWriter)
}

object ExtensionSet {
    /** Writes one value without its tag, as its wire kind says. */
    @JvmStatic
    fun writeElement(writer: CodedWriter, kind: WireKind, value: Any?) {
        val out = writer.output
        when (kind) {
            WireKind.VARINT -> out.writeInt64NoTag((value as Number).toLong())
            WireKind.FIXED64 -> out.writeFixed64NoTag((value as Number).toLong())
            WireKind.FIXED32 -> out.writeFixed32NoTag((value as Number).toInt())
            WireKind.STRING -> if (value is String) out.writeStringNoTag(value) else out.writeByteArrayNoTag(value as ByteArray)
            WireKind.GROUP -> (value as GroupMessage).writeTo(writer)
        }
    }
}

// ktor client: HttpStatement's pieces over a real HttpClient.

/** HttpRequestBuilder as the statement copies it. */
class RequestTemplate(@JvmField var url: String = "") {
    @JvmField var executionContext: kotlinx.coroutines.Job? = null
    @JvmField val attributes: Attributes = Attributes(concurrent = true)

    fun copyFrom(other: RequestTemplate) {
        url = other.url
        other.attributes.allKeys.forEach { @Suppress("UNCHECKED_CAST") attributes.put(it as AttributeKey<Any>, other.attributes[it]) }
    }
}

object RequestAttributes {
    @JvmField val MARKER = AttributeKey<Unit>("ResponseBodySaved")
}

/** The response of one call: its context (holding the call's task) and its body channel. */
class ServerResponse(private val response: HttpResponse, private val context: CoroutineContext) {
    fun context(): CoroutineContext = context
    @OptIn(io.ktor.utils.io.InternalAPI::class)
    fun content(): ByteReadChannel = response.rawContent
    val status get() = response.status
}

object ContextKeys {
    @JvmField val TASK: CoroutineContext.Key<CompletableTask> = CompletableTask.Key
}

/** A call: its response, made once. */
class ResponseCall(private val response: ServerResponse) {
    fun response(): ServerResponse = response
}

/** HttpClient as the statement runs a request through it. */
class RequestExecutor(private val client: HttpClient) {
    suspend fun execute(request: RequestTemplate): ResponseCall {
        val response = client.request(request.url)
        val task = CompletableTask()
        return ResponseCall(ServerResponse(response, task))
    }
}

object CallSupport {
    /** A call whose response body is read into memory, so it outlives the original. */
    @JvmStatic
    suspend fun save(call: ResponseCall): ResponseCall = call
}

object ContentChannels {
    @JvmStatic
    fun cancel(channel: ByteReadChannel) = channel.cancel()
}

object Cancellations {
    /** The cause a wrapped cancellation stands for, else the cancellation itself. */
    @JvmStatic
    fun unwrap(e: CancellationException): Throwable = e.cause?.takeIf { it is CancellationException } ?: e
}

fun interface ResponseHandler {
    suspend fun handle(response: ServerResponse): Any?
}

// gRPC: the call-tracing client stream listener.

class HeaderSet
class MessageSource
enum class CallProgress { PROCESSED, REFUSED, DROPPED }

class CallStatus(private val code: io.grpc.Status.Code) {
    fun isOk() = code == io.grpc.Status.Code.OK
}

interface StreamListener {
    fun onHeaders(headers: HeaderSet)
    fun onReady()
    fun onMessage(source: MessageSource)
    fun dispatchStatus(status: CallStatus, progress: CallProgress, headers: HeaderSet)
}

class Counter {
    @JvmField var count = 0L
    fun increment() { count++ }
}

class CallCounters(@JvmField val succeeded: Any = Counter(), @JvmField val failed: Any = Counter())
class CallOwner(@JvmField val counters: CallCounters = CallCounters())
class CallTracker(@JvmField val owner: CallOwner = CallOwner())

// ktor server: MapApplicationConfig's helpers.

class ConfigException(message: String, cause: Throwable?) : RuntimeException(message, cause)

object Concat {
    @JvmStatic
    fun of(vararg parts: Any?): String = parts.joinToString("")
}

/** An int range's iterator, as hasMore and nextInt. */
class IntSteps(private val range: IntRange) {
    inner class Steps {
        private val iterator = range.iterator()
        val hasMore get() = iterator.hasNext()
        fun nextInt() = iterator.nextInt()
    }
    fun iterator() = Steps()
}

object Ranges {
    @JvmStatic
    fun until(from: Int, to: Int) = IntSteps(from until to)
}

object LangUtils {
    /** A config path joined with a dot, unless the prefix is empty. */
    @JvmStatic
    fun plus(prefix: String, name: String) = if (prefix.isEmpty()) name else "$prefix.$name"

    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

// kotlin-reflect: the name table and class-data lookup.

class StringTable(@JvmField val strings: List<String>)

enum class NameKind { CLASS, PACKAGE, LOCAL }

class QualifiedName(@JvmField val nameIndex: Int, @JvmField val parentIndex: Int, @JvmField val kind: NameKind)

class QualifiedNameTable(@JvmField val names: List<QualifiedName>)

data class ValueTriple(val first: Any?, val second: Any?, val third: Any?)

interface NameTable {
    fun getPath(i: Int): String
    fun isFlagged(i: Int): Boolean
    fun getString(i: Int): String
}

/** A class's identity: its package path and relative name. */
data class RouteKey(val packagePath: String, val name: String)

/** The data found for a class. */
data class ClassRoute(val key: RouteKey, val data: Any?)

class RouteRegistry(@JvmField val entries: Map<RouteKey, Any?>)

class ClassMatch(@JvmField val target: RouteKey, @JvmField val data: Any?)

enum class LookupModes { DEFAULT }

object RouteLookup {
    @JvmStatic
    fun find(registry: RouteRegistry, key: RouteKey, mode: LookupModes): ClassMatch? =
        if (registry.entries.containsKey(key)) ClassMatch(key, registry.entries[key]) else null
}

object RouteKeys {
    @JvmStatic
    fun keyOf(target: RouteKey): RouteKey = target
}

class ClassFinderSettings(@JvmField val settings: Any?)

class RouteFactory(private val config: ClassFinderSettings) {
    fun config() = config
    fun create(match: ClassMatch) = ClassRoute(match.target, match.data)
}

interface RouteResolver {
    fun resolveRoute(key: RouteKey): ClassRoute?
}

// Small pieces: list filters, lazy values, a record, an error handler, to-string helper.

fun interface KeySelector {
    fun keyOf(item: Any?): Any?
}

interface ItemFilter {
    fun pruneRemovedItems(items: ItemList)
    fun areEqual(a: Any?, b: Any?): Boolean
}

/** An object-to-int map with its values array, as androidx.collection keeps it. */
class ObjectIntCounter {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(0)
    fun clear() { keys.clear(); values = IntArray(0) }
    fun indexOf(key: Any?) = keys.indexOf(key)
    fun set(value: Int, key: Any?) {
        val index = keys.indexOf(key)
        if (index >= 0) values[index] = value else { keys.add(key); values = values + value }
    }
}

class IndexBuffer(@JvmField val size: Int)
class ValueBuffer

class ValueSource
class StoredValue(@JvmField val value: Any?)

object Lazies {
    @JvmStatic
    fun of(value: Any?): LazyValue = LazyFactory.create(LazyThreadSafetyMode.NONE) { value }
}

/** media3's EventMessage. */
class CacheRecord(
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val firstNumber: Long,
    @JvmField val secondNumber: Long,
    @JvmField val payload: ByteArray,
)

object ErrorHandler {
    @JvmStatic
    fun handle(e: Throwable) {
        android.util.Log.w("ErrorHandler", e)
    }
}

/** Guava's MoreObjects.toStringHelper, its add taking the value first. */
object ToStrings {
    @JvmStatic
    fun of(owner: Any) = Helper(MoreObjects.toStringHelper(owner))

    class Helper(private val helper: MoreObjects.ToStringHelper) {
        fun add(value: Any?, name: String) = apply { helper.add(name, value) }
        override fun toString() = helper.toString()
    }
}
