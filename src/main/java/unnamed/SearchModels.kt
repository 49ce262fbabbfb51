/*
 * Describes how a search result's episode is read and written with kotlinx.serialization. The
 * companion returns one shared serializer object, built from an ordered list of eight named
 * elements and two lambdas: one makes the episode from the decoded values by position, and the
 * other lists the episode's properties in that same order. The element order, the v[i] indexes and
 * the property list must change together.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import unnamed.ModelSerializer.Element

/** SearchMediaEpisode's companion: its serializer. */
class SearchMediaEpisodeCompanion {
    /**
     * Returns the same object on every call.
     */
    fun serializer(): KSerializer<Any> = SearchMediaEpisodeSerializer
}

/** A model's lazily made element serializer (kind 18: the list of an episode's badges, each as the service sends it). */
class SerializerThunk(val kind: Int) : () -> Any? {
    /**
     * Makes a new list serializer on each call, and its items are kept as untyped JSON elements.
     */
    override fun invoke(): Any? = ListSerializer(JsonElement.serializer())
}

/** SearchMediaEpisode's serializer: every element is required but `badges`. */
object SearchMediaEpisodeSerializer : ModelSerializer(
    "dev.example.newbv.biliapi.http.entity.search.SearchMediaEpisode",
    listOf(
        Element("id", Int.serializer()), Element("cover", String.serializer()), Element("title", String.serializer()),
        Element("url", String.serializer()), Element("release_date", String.serializer()),
        @Suppress("UNCHECKED_CAST")
        Element("badges", (SearchMediaEpisode.childSerializers[5].value as KSerializer<Any>).nullable, optional = true),
        Element("index_title", String.serializer()), Element("long_title", String.serializer()),
    ),
    { seen, v ->
        SearchMediaEpisode(seen, v[0] as Int? ?: 0, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as List<*>?,
            v[6] as String?, v[7] as String?)
    },
    { (it as SearchMediaEpisode).run { listOf(id, cover, title, url, releaseDate, badges, indexTitle, longTitle) } },
    modelChecks = true,
)
