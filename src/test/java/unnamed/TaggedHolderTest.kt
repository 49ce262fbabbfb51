/*
 * Exercises TaggedHolder, a single class whose constructor overloads and leading numbers select
 * unrelated behaviours. They include emoji span handling, a lock file, record serialization, a
 * cached unmodifiable map snapshot, a manifest stream filter, protobuf extension writing, an HTTP
 * statement, a gRPC status listener, a flat config map, a qualified-name table, a class route
 * lookup and an item pruner. Each test builds the kind it needs and feeds it real input built from
 * Android, protobuf or gRPC types. Only the HTTP test starts a local StandInService and an
 * activity.
 */
package unnamed

import android.net.Uri
import android.widget.EditText
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/** TaggedHolder's kinds, each doing its library's work on real input. */
@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    @Test
    fun emojiHelperAndSpanCallback() {
        val context = RuntimeEnvironment.getApplication()
        // Building the EditText kind twice leaves SpanEditableFactory.instance set.
        TaggedHolder(EditText(context))
        TaggedHolder(EditText(context))
        assertTrue(SpanEditableFactory.instance != null)
        val spans = TaggedHolder(1, null, SpanFactory())
        // With GlyphMatch(4), applySpan returns true and produces no result; with GlyphMatch(0),
        // it produces a SpanBuffer holding exactly one GlyphSpan for the surrogate pair from 2
        // until 4.
        assertTrue(spans.applySpan("ab\uD83D\uDE00", 2, 4, GlyphMatch(4)))
        assertNull(spans.getResult())
        spans.applySpan("ab\uD83D\uDE00", 2, 4, GlyphMatch(0))
        val text = (spans.getResult() as SpanBuffer).text
        assertEquals(1, text.getSpans(0, text.length, GlyphSpan::class.java).size)
    }

    @Test
    fun lockFileSerializeAndMapSnapshot() {
        val path = File(RuntimeEnvironment.getApplication().filesDir, "db/cache").path
        // Locking twice on the same holder does not throw, and path plus ".lck" ends up on disk.
        TaggedHolder(path).apply { lockFile(); lockFile() }
        assertTrue(File("$path.lck").exists())
        val record = CacheRecord("ab", "c", 1L, 2L, byteArrayOf(1, 2, 3))
        val writer = TaggedHolder(30)
        // Kind 30 can be reused: a second serialize of the same record gives the same 24-byte
        // size.
        assertEquals(24, writer.serialize(record)!!.size)
        assertEquals(24, writer.serialize(record)!!.size)
        val properties = TaggedHolder(12)
        // primary is a HashMap here. The snapshot taken between the two writes keeps "a", and a
        // later call returns the very same snapshot object, so it is built once and not refreshed.
        @Suppress("UNCHECKED_CAST") (properties.primary as HashMap<Any?, Any?>)["Referer"] = "a"
        val snapshot = properties.getUnmodifiableMap()
        @Suppress("UNCHECKED_CAST") (properties.primary as HashMap<Any?, Any?>)["Referer"] = "b"
        assertEquals("a", snapshot["Referer"])
        assertSame(snapshot, properties.getUnmodifiableMap())
    }

    @Test
    fun manifestParserKeepsOnlyTheGivenStreams() {
        // copy records the stream keys it was given, so the result shows which keys the holder
        // passed on.
        class Manifest(val keys: List<*>) : FilterableManifest {
            override fun copy(streamKeys: List<*>) = Manifest(streamKeys)
        }
        val parser = object : ManifestParser {
            override fun readTransformed(uri: Uri, inputStream: InputStream) = Manifest(listOf("all"))
        }
        val uri = Uri.parse("http://127.0.0.1/a.m3u8")
        // A non-empty key list copies the parsed manifest down to those keys; an empty list
        // returns the parser's manifest unchanged.
        assertEquals(listOf("v1"), (TaggedHolder(5, parser, listOf("v1")).readTransformed(uri, "".byteInputStream()) as Manifest).keys)
        assertEquals(listOf("all"), (TaggedHolder(5, parser, emptyList<Any>()).readTransformed(uri, "".byteInputStream()) as Manifest).keys)
    }

    @Test
    fun extensionWriterWritesFieldsBelowTheLimitInOrder() {
        val fields = FieldSetData()
        // Fields 1 and 3 lie below the limit of 5 and field 7 lies above it. Field 3 is repeated,
        // so its list is written as one tagged string per element.
        fields.fields[ExtensionKey(1, WireKind.VARINT)] = 150
        fields.fields[ExtensionKey(3, WireKind.STRING, true)] = listOf("a", "b")
        fields.fields[ExtensionKey(7, WireKind.GROUP)] = GroupMessage { it.output.writeInt32(1, 5) }
        val extensionWriter = TaggedHolder(ExtendableMessage(fields))
        val bytes = ByteArrayOutputStream()
        val output = CodedOutputStream.newInstance(bytes)
        // The first call writes only the fields below 5. The second call, with limit 100, writes
        // the rest without repeating them, and firstPart marks the byte offset where its output
        // starts.
        extensionWriter.writeFieldsUpTo(5, CodedWriter(output))
        output.flush()
        val firstPart = bytes.size()
        extensionWriter.writeFieldsUpTo(100, CodedWriter(output))
        output.flush()
        val input = CodedInputStream.newInstance(bytes.toByteArray())
        // A tag is the field number shifted left by 3, ORed with the wire type: 0 for varint, 2
        // for length-delimited, 3 and 4 for group start and end. So 1 shl 3 is 8, and 3 shl 3 or 2
        // is 26.
        assertEquals(1 shl 3, input.readTag()); assertEquals(150, input.readInt32())
        assertEquals(3 shl 3 or 2, input.readTag()); assertEquals("a", input.readString())
        assertEquals(3 shl 3 or 2, input.readTag()); assertEquals("b", input.readString())
        assertEquals(firstPart, input.totalBytesRead)
        // The group for field 7 wraps the nested field 1 with value 5 between its start and end
        // tags.
        assertEquals(7 shl 3 or 3, input.readTag()); assertEquals(1 shl 3, input.readTag()); assertEquals(5, input.readInt32())
        assertEquals(7 shl 3 or 4, input.readTag())
    }

    @Test
    fun httpStatementRunsTheHandlerAndEndsTheSession() {
        val service = StandInService(0).start()
        val url = "http://127.0.0.1:${service.port}/x/project/info"
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val statement = TaggedHolder(RequestTemplate(url), RequestExecutor(controller.get().httpClient))
            // toString shows the request URL; the handler receives the response and returns its
            // status value, 200.
            assertEquals("HttpStatement[$url]", statement.toString())
            assertEquals(200, runBlocking { statement.retrieveLatestPageInfo { it.status.value } })
        }
    }

    @Test
    fun callTracerCountsOutcomesAndForwards() {
        val seen = mutableListOf<Boolean>()
        val delegate = object : StreamListener {
            override fun onHeaders(headers: HeaderSet) {}
            override fun onReady() {}
            override fun onMessage(source: MessageSource) {}
            // Records isOk for each forwarded status, so the forwarding order can be checked.
            override fun dispatchStatus(status: CallStatus, progress: CallProgress, headers: HeaderSet) { seen += status.isOk() }
            override fun toString() = "delegate-listener"
        }
        val tracker = CallTracker()
        // Kind 15 forwards each dispatchStatus to the delegate and counts it on the tracker
        // owner's counters: the OK status adds one to succeeded, and UNAVAILABLE adds one to
        // failed.
        val listener = TaggedHolder(15, delegate, tracker)
        listener.dispatchStatus(CallStatus(io.grpc.Status.Code.OK), CallProgress.PROCESSED, HeaderSet())
        listener.dispatchStatus(CallStatus(io.grpc.Status.Code.UNAVAILABLE), CallProgress.PROCESSED, HeaderSet())
        assertEquals(listOf(true, false), seen)
        assertEquals(1L, (tracker.owner.counters.succeeded as Counter).count)
        assertEquals(1L, (tracker.owner.counters.failed as Counter).count)
        // Kind 16 with a null tracker still names its delegate in toString.
        assertTrue(TaggedHolder(16, delegate, null).toString().contains("delegate=delegate-listener"))
    }

    @Test
    fun mapConfigListsAndChildren() {
        val root = TaggedHolder(25)
        // Lists are stored flat: "hosts.size" gives the count and "hosts.0" and "hosts.1" the
        // entries.
        @Suppress("UNCHECKED_CAST") (root.primary as LinkedHashMap<Any?, Any?>).putAll(mapOf("hosts.size" to "2", "hosts.0" to "a", "hosts.1" to "b", "port" to "1"))
        assertEquals(listOf("a", "b"), root.child("hosts")!!.getStringList())
        // child returns null for a name with no matching keys.
        assertNull(root.child("missing"))
        try {
            // "port" has a plain value but no "port.size" key, so reading it as a list throws a
            // ConfigException that names the missing size key.
            root.child("port")!!.getStringList()
            fail()
        } catch (e: ConfigException) {
            assertEquals("Property port.size not found.", e.message)
        }
    }

    @Test
    fun nameTableAndClassLookup() {
        // Each QualifiedName holds a string index, a parent index (-1 for none) and a kind. Entry
        // 3 walks 3, 2, 1, 0 to give com/x/A.B: packages are joined by "/" and classes by ".".
        val strings = StringTable(listOf("com", "x", "A", "B", "L"))
        val names = QualifiedNameTable(listOf(
            QualifiedName(0, -1, NameKind.PACKAGE), QualifiedName(1, 0, NameKind.PACKAGE),
            QualifiedName(2, 1, NameKind.CLASS), QualifiedName(3, 2, NameKind.CLASS), QualifiedName(4, 3, NameKind.LOCAL)))
        val table = TaggedHolder(strings, names)
        assertEquals("com/x/A.B", table.getPath(3))
        // Only the LOCAL entry 4 is flagged; the CLASS entry 3 is not.
        assertEquals(false, table.isFlagged(3))
        assertEquals(true, table.isFlagged(4))
        val key = RouteKey("com/x", "A")
        // Kind 27 looks the key up in the RouteRegistry and wraps a hit as a ClassRoute with its
        // data; an unregistered key returns null.
        val finder = TaggedHolder(27, RouteRegistry(mapOf(key to "data")), RouteFactory(ClassFinderSettings(Any())))
        assertEquals(ClassRoute(key, "data"), finder.resolveRoute(key))
        assertNull(finder.resolveRoute(RouteKey("com/x", "Z")))
    }

    @Test
    fun pruneKeepsSevenItemsPerKey() {
        // Nine items fall under key "a" and one under "b", since the key is each string's first
        // character.
        val items = ItemList().apply { repeat(9) { add("a$it") }; add("b") }
        val filter = TaggedHolder(KeySelector { (it as String).take(1) })
        // Pruning keeps the first seven "a" items, a0 to a6, drops a7 and a8, and leaves "b" in
        // place.
        filter.pruneRemovedItems(items)
        assertEquals((0 until 7).map { "a$it" } + "b", items)
        // "a1" and "a2" map to the same key "a", and areEqual holds for them.
        assertTrue(filter.areEqual("a1", "a2"))
        assertEquals(1, TaggedHolder.countWraps(3, 3))
    }
}
