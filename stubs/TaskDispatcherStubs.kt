/*
 * Stand-ins for the library types that TaskDispatcher's library bodies use, under the names the
 * code uses: kotlinx.serialization's descriptors (built by the real buildSerialDescriptor), ktor's
 * request cookies (parsed by the real parseClientCookiesHeader), okio's class-path file system
 * (over the real okio FileSystem, Path and openZip), kotlin's Pair, EmptyMap and string helpers,
 * and plain holders for the unidentified small types (state store, input, preview, font list,
 * screen observers, sizes). Each does its small real work; nothing is drawn.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import io.ktor.http.Headers
import io.ktor.http.parseClientCookiesHeader
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip
import java.util.function.Consumer
import kotlin.reflect.KClass

/** A holder of a state store whose current value is a snapshot. */
class StoreHolder(@JvmField val store: SnapshotStore)
class SnapshotStore(@JvmField val current: StateHolder)
class StateSnapshot

class InputSource
class InputAdapter(@JvmField val input: InputSource)

fun interface RenderProgress {
    fun fraction(): Float
}

class ScaledSize(@JvmField val size: Float)

enum class Direction { Vertical, Horizontal, Both }

object UiMath {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float) = start + (stop - start) * fraction

    /** The fill layout of a direction: which axes it fills (width, height). */
    @JvmStatic fun layoutFor(direction: Direction) = Pair(direction != Direction.Vertical, direction != Direction.Horizontal)
}

class PreviewSource(@JvmField val uri: String)
class Preview(@JvmField val source: PreviewSource)

object Previews {
    @JvmStatic fun create(source: PreviewSource) = Preview(source)
}

/** kotlinx.serialization's SerialDescriptor. */
open class SerialShape(@JvmField val descriptor: SerialDescriptor)

/** kotlinx.serialization's SerialDescriptorImpl: a built descriptor and its type parameters. */
class SerialShapeImpl(descriptor: SerialDescriptor, @JvmField val typeParameters: Array<SerialShape>) : SerialShape(descriptor)

/** kotlinx.serialization's ContextDescriptor: a descriptor with the class it was made for. */
class ContextualShape(original: SerialShapeImpl, @JvmField val baseClass: TypeRef) : SerialShape(original.descriptor)

/** A KClass. */
class TypeRef(@JvmField val kClass: KClass<*>)

object SerialKinds {
    @JvmField val OPEN: SerialKind = PolymorphicKind.OPEN
    @JvmField val SEALED: SerialKind = PolymorphicKind.SEALED
}

object ShapeBuilders {
    /** buildSerialDescriptor: the builder adds the elements. */
    @JvmStatic fun build(name: String, kind: SerialKind, typeParameters: Array<SerialShape>, builder: (ClassSerialDescriptorBuilder) -> Unit) =
        SerialShapeImpl(buildSerialDescriptor(name, kind, *typeParameters.map { it.descriptor }.toTypedArray()) { builder(this) }, typeParameters)
}

/** kotlinx.serialization's PolymorphicSerializer: its base class. */
class PolymorphicCodec(@JvmField val baseClass: TypeRef)

/** The polymorphic descriptor's elements: the type's name and the value, looked up in context. */
class ElementsBuilder(val kind: Int, private val codec: PolymorphicCodec) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${codec.baseClass.kClass.simpleName}>", SerialKind.CONTEXTUAL))
    }
}

/** A sealed class's serializer (SealedClassSerializer): its subclasses' serializers by serial name. */
class SearchItemCodec(@JvmField val subclasses: Map<String, SerialDescriptor>)

/** The sealed descriptor's elements: the type's name, and the value as one element per subclass. */
class SearchItemElements(private val codec: SearchItemCodec, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<SearchResultItem>", SerialKind.CONTEXTUAL) {
            codec.subclasses.forEach { (name, descriptor) -> element(name, descriptor) }
        })
    }
}

object Extensions {
    /** kotlinx.serialization's hashCodeImpl: name, type parameters, element names and kinds. */
    @JvmStatic fun describe(shape: SerialShapeImpl, typeParameters: Array<SerialShape>): Int {
        val descriptor = shape.descriptor
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.map { it.descriptor }.toTypedArray().contentHashCode()
        result = 31 * result + descriptor.elementDescriptors.fold(1) { acc, it -> 31 * acc + it.serialName.hashCode() }
        return 31 * result + descriptor.elementDescriptors.fold(1) { acc, it -> 31 * acc + it.kind.hashCode() }
    }
}

/** ktor-server's request cookies: the call whose headers they come from. */
class CookieRequest(@JvmField val call: CookieCall)

fun interface CookieCall {
    fun headers(): Headers
}

object CookieParser {
    /** A Cookie header's name=value pairs, by ktor's parseClientCookiesHeader. */
    @JvmStatic fun parse(header: String, skipEscaped: Boolean): Map<String, String> = parseClientCookiesHeader(header, skipEscaped)
}

object EmptyMap : Map<Any?, Any?> by emptyMap()

/** okio's FileSystem. */
open class FileSystemBase(@JvmField val fileSystem: FileSystem)

/** okio's ZipFileSystem: a zip file's entries read as a file system. */
class ZipFileSystem(fileSystem: FileSystem) : FileSystemBase(fileSystem)

/** okio's Path. */
class FsPath(@JvmField val path: Path) {
    override fun toString() = path.toString()
}

object FsPaths {
    @JvmStatic fun of(text: String) = FsPath(text.toPath())
}

/** kotlin's Pair of a file system and a path in it. */
class PathPair(@JvmField val first: FileSystemBase, @JvmField val second: FsPath)

/** okio's keepPath: class files stay out of the resources. */
class EntryFilter(val kind: Int) : (FsPath) -> Boolean {
    override fun invoke(path: FsPath) = !path.path.name.endsWith(".class", ignoreCase = true)
}

object Zips {
    /** okio's openZip; the public form reads every entry, so the filter is left to the reader. */
    @JvmStatic fun open(zip: FsPath, fileSystem: FileSystemBase, filter: EntryFilter) = ZipFileSystem(fileSystem.fileSystem.openZip(zip.path))
}

/** okio's ResourceFileSystem: the class loader whose roots it reads and the system file system. */
class ClassPathFileSystem(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: FileSystemBase) {
    companion object {
        @JvmField val ROOT = FsPaths.of("/")
    }
}

object Lists {
    @JvmStatic fun plus(first: Collection<Any?>, second: Iterable<Any?>) = first + second
}

object Prefixes {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

object Search {
    /** indexOf with its defaults' mask: from the start, case-sensitive. */
    @JvmStatic fun indexOf(startIndex: Int, mask: Int, text: String, needle: String) = text.indexOf(needle, startIndex)
}

/** A font list: its own entries and the fonts whose entries follow them. */
class FontSource(private val entries: List<Any?>) {
    fun entries() = entries
}

class FontManager(@JvmField val source: FontSource, @JvmField val fonts: List<FontSource>)

class FontCollector(private val builder: ListBuilder, val kind: Int) : Consumer<FontSource> {
    override fun accept(font: FontSource) {
        builder.addAll(font.entries())
    }
}

/** A screen that keeps observers in its registry. */
interface ObserverHost {
    fun registry(): MutableList<HostObserver>
}

open class HostScreen : ObserverHost {
    private val observers = mutableListOf<HostObserver>()

    override fun registry() = observers
}

class HostObserver(val kind: Int, @JvmField val host: ObserverHost)

/** The danmaku renderer's style cache key. */
class CacheKey {
    companion object {
        @JvmField val DEFAULT = CacheKey()
    }
}

/** The danmaku renderer's drawing cache by style. */
class StyleCache {
    private val entries = HashMap<CacheKey, Any?>()

    fun lookup(key: CacheKey) = entries[key]
}

class RenderConfig(@JvmField val cache: StyleCache)
