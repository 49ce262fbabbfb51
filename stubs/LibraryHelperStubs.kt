/*
 * Stand-ins for the library helpers that SharedUtils reaches under renamed names, each handing the
 * work to the function it stands for: kotlin-stdlib (Intrinsics.areEqual as Equality, Pair as
 * ValuePair, Result.Failure as FailureResult, EmptyList as ListHolder, collection, string and map
 * helpers, ReversedListReadOnly as ActionsWrapper with its iterator ListIteratorHolder, ListBuilder,
 * Function as Marker, closeFinally), kotlinx.serialization (Json as JsonCodec, KSerializer as
 * SerializerType, ArrayListSerializer as DtoListSerializer, a number literal as JsonNumber, the
 * navigation route's serial descriptor), kotlinx.coroutines (the exception handler lookup and the
 * fallback handlers, the state symbols), kotlin-reflect's type-parameter substitution, protobuf's
 * extendable messages, Room's statement encoder, and the material Surface.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.CoroutineContext


class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)

class FailureResult(@JvmField val exception: Throwable)

/** kotlin.collections.EmptyList. */
object ListHolder : List<Any?> by emptyList()

object IterableUtils {
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /** The same for TaggedHolder's int steps, which are no collection. */
    @JvmStatic fun sizeOrDefault(items: Any?, default: Int) = if (items is Collection<*>) items.size else default
}

object ListUtils {
    @JvmStatic fun plus(list: Collection<Any?>, element: Any?): List<Any?> = list + element

    @JvmStatic fun toList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()
}

object MapSizing {
    @JvmStatic fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun trim(text: String): CharSequence = text.trim()

    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

object StringMatcher {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

/** ReversedListReadOnly: the list read back to front. */
class ActionsWrapper(private val delegate: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = delegate.size

    override fun get(index: Int): Any? = delegate[size - 1 - index]

    override fun iterator(): Iterator<Any?> = ListIteratorHolder(delegate.listIterator(size))
}

/** The reversed list's iterator: it walks its delegate backwards. */
class ListIteratorHolder(@JvmField val delegate: ListIterator<Any?>) : Iterator<Any?> {
    override fun hasNext() = delegate.hasPrevious()

    override fun next() = delegate.previous()
}

/** kotlin.collections.builders.ListBuilder. */
class ListBuilder @JvmOverloads constructor(capacity: Int = 10) : ArrayList<Any?>(capacity) {
    fun build(): List<Any?> = this
}

object ListBuilders {
    @JvmStatic fun newBuilder() = ListBuilder()

    @JvmStatic fun build(builder: ListBuilder): ListBuilder = builder
}

object ListSorting {
    @JvmStatic fun sortInPlace(comparator: Comparator<Any?>, list: MutableList<Any?>) = list.sortWith(comparator)
}

/** kotlin.Function. */
interface Marker

object Closer {
    @JvmStatic fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try {
            closeable.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}

/** KSerializer. */
interface SerializerType<T> : KSerializer<T>

/** Json. */
class JsonCodec(private val json: Json) {
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)
}

/** ArrayListSerializer. */
class DtoListSerializer<T>(element: KSerializer<T>, mask: Int) : KSerializer<List<T>> by ListSerializer(element)

/** JsonLiteral: a number (isString false) or a string, as the JSON primitive it stands for. */
class JsonNumber(@JvmField val body: Any?, @JvmField val isString: Boolean) {
    fun toJson(): JsonPrimitive = if (isString) JsonPrimitive(body.toString()) else JsonPrimitive(body as Number?)
}

/** A serial descriptor's name and kind, as the navigation route lookup reads them. */
interface SerialRef {
    fun getSerialName(): String

    fun getKind(): Any
}

/** SerialKind.ENUM. */
object SerialKindEnum

/** CoroutineContext. */
class CoroutineContextHolder(@JvmField val context: CoroutineContext) {
    fun get(key: Any): Any? = context[key as CoroutineContext.Key<*>]
}

/** CoroutineExceptionHandler. */
fun interface ExceptionHandler {
    fun handleException(context: CoroutineContextHolder, throwable: Throwable)
}

object ExceptionUtils {
    @JvmStatic fun addSuppressed(throwable: Throwable, other: Throwable) = throwable.addSuppressed(other)
}

/** The handlers of last resort: the context's handler if it has one, else the thread's uncaught handler. */
object FallbackHandlers {
    @JvmStatic fun handle(context: CoroutineContextHolder, throwable: Throwable) {
        val handler = context.context[CoroutineExceptionHandler]
        if (handler != null) return handler.handleException(context.context, throwable)
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
    }
}

/** Symbol. */
class StateSymbol(@JvmField val symbol: String, private val kind: Int) {
    override fun toString() = "<$symbol>"
}

/** Type-parameter substitution (kotlin-reflect): a parameter's description and the substitution of its bounds. */
interface ParamRef : BoundClassifier {
    fun getAnnotations(): Any?
    fun isReified(): Boolean
    fun getVariance(): Any?
    fun getName(): Any?
    fun getSource(): Any?
    fun getTypeConstructor(): Any
    fun getUpperBounds(): List<BoundType>
}

interface BoundClassifier

interface BoundType {
    fun getConstructor(): TypeConstructor
}

interface TypeConstructor {
    fun getDeclarationDescriptor(): BoundClassifier?
}

interface ParamScope
interface TypeSubstitution

enum class VarianceKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

/** A new type parameter: its default type stands for it in the substituted bounds. */
open class BaseParamDescriptor(private val defaultType: BoundType) {
    fun getDefaultType(): BoundType = defaultType
}

class ParamDescriptor(defaultType: BoundType, private val name: Any?) : BaseParamDescriptor(defaultType) {
    @JvmField var initialized = false
    @JvmField val upperBounds = ArrayList<BoundType>()

    fun nameForLogging(): String = name.toString()

    companion object {
        @JvmStatic fun create(container: Any?, annotations: Any?, reified: Boolean, variance: Any?, name: Any?, index: Int, source: Any?): BaseParamDescriptor {
            lateinit var descriptor: ParamDescriptor
            val constructor = object : TypeConstructor {
                override fun getDeclarationDescriptor(): BoundClassifier? = null
            }
            descriptor = ParamDescriptor(object : BoundType {
                override fun getConstructor() = constructor
                override fun toString() = name.toString()
            }, name)
            return descriptor
        }
    }
}

class ParamMapping(@JvmField val type: BoundType)

class ParamMap(private val kind: Int, @JvmField val mappings: Map<Any, ParamMapping>)

class ParamScopeView(@JvmField val scope: ParamScope, private val kind: Int) : ParamScope

/** TypeSubstitutor: a bound whose constructor is mapped becomes the mapped type. */
class StyleTree(private val scope: ParamScope, private val map: ParamMap) {
    fun safeSubstitute(type: BoundType, variance: VarianceKind): BoundType = map.mappings[type.getConstructor()]?.type ?: type

    companion object {
        @JvmStatic fun create(scope: ParamScope, map: ParamMap) = StyleTree(scope, map)
    }
}

object NullChecks {
    /** A bound of kotlin.Any?, which upperBounds leaves out. */
    @JvmStatic fun isDefaultBound(type: BoundType): Boolean = type.toString() == "Any?"
}

/** tv-material's Surface (surface), and kotlin-reflect's check of a parameter's bounds on others (dependsOnParameters). */
object CommonHelpers {
    @JvmStatic fun surface(modifier: ColorModifier, shape: BorderShape?, colors: SurfaceColorsResult, content: CoroutineFunction, composer: UiComposer, changed: Int) {
        content.invoke(composer, changed shr 6 and 0xE)
    }

    @JvmStatic fun dependsOnParameters(parameter: ParamRef, visited: Any?, seen: Any?): Boolean =
        parameter.getUpperBounds().any { it.getConstructor().getDeclarationDescriptor() is ParamRef }
}

/** Protobuf's extendable message: the extension fields by descriptor. */
open class FieldHolder(@JvmField val extensions: FieldSet) {
    fun hasExtension(key: FieldKey): Boolean = extensions.map.containsKey(key.descriptor)

    fun getExtension(key: FieldKey): Any? = extensions.map[key.descriptor]?.let(key::fromFieldSetType)

    fun verifyExtension(key: FieldKey) {}
}

class FieldSet(@JvmField val map: FieldMap)

class FieldMap : HashMap<FieldDescriptor, Any?>()

class FieldDescriptor(@JvmField val isRepeated: Boolean)

open class FieldKey(@JvmField val descriptor: FieldDescriptor) {
    open fun fromFieldSetType(value: Any?): Any? = value
}

/** Room's prepared statement. */
interface EncoderState : AutoCloseable {
    fun flush()
    fun reset()
}

fun interface EncoderHolder {
    fun open(sql: String): EncoderState
}

/** The key of a removable item, as the abstract item hooks take it. */
class ItemKey(@JvmField val key: Any?)

/** A view over an array. */
class ArrayView(private val values: Array<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = values.size

    override fun get(index: Int): Any? = values[index]
}

/** A box for a value that may be null (null stored as ComposeHelpers.NULL_VALUE). */
class NullableBox(@JvmField val value: Any)

/** kotlin.collections' firstOrNull. */
object ListHelpers {
    @JvmStatic fun firstElement(list: List<*>): Any? = list.firstOrNull()
}

/** kotlin.ranges' coerceIn. */
object Clamp {
    @JvmStatic fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}


/** A data class's hash step: (the field's hash plus the running result) times the multiplier. */
object m76 {
    /** A string template: prefix, the number, suffix. */
    @JvmStatic fun o(value: Long, prefix: String, suffix: String) = prefix + value + suffix

    @JvmStatic fun k(value: Any?, result: Int, multiplier: Int): Int = (value.hashCode() + result) * multiplier
}
