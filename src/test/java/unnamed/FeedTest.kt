/*
 * Checks the feed code against data served by StandInService. The DynVideo gRPC call must page by
 * its cursor, and the JSON serializers for recommendations, dynamic authors and search episodes
 * must decode a live response and encode it back unchanged. withActivity builds one MainActivity
 * per test for its httpClient and gRPC client. roundTrip decodes and re-encodes with a single
 * serializer, so any dropped or altered field shows as inequality, and removing a required key
 * must raise MissingFieldException. The last test builds a TopData protobuf message field by field
 * through descriptor-based FieldInfo, then checks its encoding, merging and a truncated input.
 */
package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import io.grpc.Metadata
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInService

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var service: StandInService

    @Before
    fun start() {
        service = StandInService(0).start()
        AppSettings.apiBaseUrl = "http://127.0.0.1:${service.port}"
        AppSettings.grpcPort = service.grpcPort
    }

    @After
    fun stop() = service.stop()

    private fun withActivity(block: suspend (MainActivity) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { runBlocking { block(it.get()) } }

    /**
     * An unknown offset makes this call end in AppException, as the first test shows.
     */
    private suspend fun MainActivity.dynVideo(offset: String, pageSize: Int) = AppGrpc.call {
        dynVideoClient.fetchDynVideo(DynVideoRequest.newBuilder().setOffset(offset).setPageSize(pageSize).build(), Metadata())
    }

    /**
     * Only the response's data object is returned; !! fails the test if it is missing.
     */
    private suspend fun MainActivity.json(path: String) = Json.parseToJsonElement(httpClient.get(path).bodyAsText()).jsonObject["data"]!!.jsonObject

    /** The element decoded by the serializer and encoded back. */
    private fun roundTrip(serializer: KSerializer<*>, element: JsonElement): JsonElement {
        // The cast lets one helper take any serializer, whose values are only handed back to that
        // same serializer.
        @Suppress("UNCHECKED_CAST")
        val any = serializer as KSerializer<Any?>
        return Json.encodeToJsonElement(any, Json.decodeFromJsonElement(any, element))
    }

    /**
     * Builds a new object without the key, leaving the original element unchanged.
     */
    private fun JsonElement.without(key: String) = JsonObject(jsonObject - key)

    @Test
    fun dynVideoReturnsTheFirstPageThenTheNextByItsCursor() = withActivity { activity ->
        val ids = service.data["dynamic"]!!.jsonArray.map { it.jsonObject["dyn_id"]!!.jsonPrimitive.content }
        val first = activity.dynVideo("", 2)
        // The expected ids come from service.data, so the test follows whatever the service
        // serves. An empty offset asks for the first page.
        assertEquals(ids.subList(0, 2), first.itemsList.map { it.dynId })
        assertEquals("railways", first.itemsList[0].author)
        assertTrue(first.hasMore)
        // The first page's offset continues after its last item. A page of three reaches the end
        // of the five entries, so hasMore turns false.
        val second = activity.dynVideo(first.offset, 3)
        assertEquals(ids.subList(2, 5), second.itemsList.map { it.dynId })
        assertFalse(second.hasMore)
        // An offset that matches no item fails.
        assertThrows(AppException::class.java) { runBlocking { activity.dynVideo("no-such-id", 2) } }
    }

    @Test
    fun theRecommendationDecodesAndEncodesBackEqual() = withActivity { activity ->
        val page = activity.json("/x/web-interface/index/top/feed/rcmd?fresh_idx=2&ps=2")
        // The query asks for two items; this page holds 7003 and 7004.
        val decoded = Json.decodeFromJsonElement(RcmdTopDataSerializer.INSTANCE, page) as RcmdTopData
        assertEquals(listOf(7003L, 7004L), decoded.item.map { (it as RcmdItem).id })
        assertEquals("makers", (decoded.item[0] as RcmdItem).owner!!.name)
        // The side bar column decodes to the shared empty value.
        assertEquals(EmptyListValue.INSTANCE, decoded.sideBarColumn)
        // Equal after the round trip, so no field is lost or written back differently.
        assertEquals(page, roundTrip(RcmdTopDataSerializer.INSTANCE, page))
        // mid is required at the top level, and face is required in the owner.
        assertThrows(MissingFieldException::class.java) { roundTrip(RcmdTopDataSerializer.INSTANCE, page.without("mid")) }
        val owner = page["item"]!!.jsonArray[0].jsonObject["owner"]!!
        assertThrows(MissingFieldException::class.java) { roundTrip(OwnerSerializer.INSTANCE, owner.without("face")) }
    }

    @Test
    fun theDynamicAuthorsDecodeAndEncodeBackEqual() = withActivity { activity ->
        val authors = activity.json("/x/polymer/web-dynamic/v1/feed/all?page_size=5")["items"]!!.jsonArray
            .map { it.jsonObject["modules"]!!.jsonObject["module_author"]!! }
        // Five author modules, one for each item of the feed page.
        val decoded = authors.map { Json.decodeFromJsonElement(AuthorSerializer, it) as Author }
        // following differs between the first two authors, so both values are covered.
        assertEquals(listOf(true, false), decoded.take(2).map { it.following })
        // Decoding the same element twice gives equal objects.
        assertEquals(decoded[0], Json.decodeFromJsonElement(AuthorSerializer, authors[0]))
        authors.forEach { assertEquals(it, roundTrip(AuthorSerializer, it)) }
        assertThrows(MissingFieldException::class.java) { roundTrip(AuthorSerializer, authors[1].without("mid")) }
    }

    @Test
    fun searchEpisodesDecodeAndEncodeBackEqual() = withActivity { activity ->
        val episodes = activity.json("/x/web-interface/search/type?keyword=harbour")["result"]!!.jsonArray
            .flatMap { it.jsonObject["eps"]!!.jsonArray }
        // Episodes from every search result flattened together; two in all.
        assertEquals(2, episodes.size)
        episodes.forEach { assertEquals(it, roundTrip(SearchMediaEpisodeSerializer, it)) }
        // The second episode has no badges, which decodes as null and still encodes back equal.
        assertEquals(null, (Json.decodeFromJsonElement(SearchMediaEpisodeSerializer, episodes[1]) as SearchMediaEpisode).badges)
        assertThrows(MissingFieldException::class.java) { roundTrip(SearchMediaEpisodeSerializer, episodes[0].without("long_title")) }
    }

    /**
     * parsePartialFrom skips the required-field check, and the empty registry reads no extensions.
     */
    private fun parse(bytes: ByteArray) = TopData.PARSER.parsePartialFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry()) as TopData

    @Test
    fun topDataBuildsAndParsesBackEqual() {
        // Field descriptors keyed by name, so each setField names its field as the message's
        // descriptor does.
        val fields = RcmdTopProto.descriptor.descriptor.fields.associateBy { it.name }
        val builder = TopDataBuilder()
        // Sets a string, an int, a long and two sub-messages through the descriptor-based setter.
        mapOf("floorInfo" to "floor 2", "mid" to 42, "sideBarColumnValue" to 7L, "itemMessage" to ItemBuilder().setId(5).setName("x").build(),
            "businessCardMessage" to BusinessCardBuilder().setTitle("card").build()).forEach { (name, value) -> builder.setField(FieldInfo(fields[name]!!), value) }
        val built = builder.build() as TopData
        assertEquals(listOf("floor 2", 42, 7L, "x", "card"), listOf(built.floorInfo, built.mid, built.sideBarColumnValue, built.itemMessage.name, built.businessCardMessage.title))
        val bytes = built.toByteArray()
        // Parsing the encoded bytes back gives an equal message.
        assertEquals(built, parse(bytes))

        val update = TopDataBuilder().apply { setField(FieldInfo(fields["floorInfo"]!!), "floor 3"); setField(FieldInfo(fields["itemMessage"]!!), ItemBuilder().setId(9).build()) }.build() as TopData
        // Merging built and then update: fields set in update replace scalars, unset fields keep
        // built's values, and the sub-message merges field by field.
        val merged = TopDataBuilder().apply { mergeFrom(built); mergeFrom(update) }.build() as TopData
        // In protobuf, concatenated encodings parse as a merge, so the joined bytes must equal the
        // builder's merge.
        assertEquals(parse(bytes + update.toByteArray()), merged)
        // The id comes from update while the name survives from built, showing the sub-message
        // merged rather than being replaced.
        assertEquals(listOf("floor 3", 42, 9L, "x"), listOf(merged.floorInfo, merged.mid, merged.itemMessage.id, merged.itemMessage.name))
        // Dropping the last byte leaves a field cut short, which fails even in a partial parse.
        assertThrows(InvalidProtocolBufferException::class.java) { parse(bytes.copyOf(bytes.size - 1)) }
    }
}
