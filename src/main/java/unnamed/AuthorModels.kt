/*
 * Defines the author's verification, pendant and membership records, and the serializers for them
 * and for Author. Each serializer is a ModelSerializer built from a serial name, an ordered
 * element list, a lambda that builds an object from the value list indexed in that order, and a
 * lambda that lists an object's values in the same order. AuthorSerializer nests the other three
 * as the serializers for official_verify, pendant and vip, and passes its builder's first argument
 * on to Author as seen. A null face_nft, mid or pub_ts becomes false, 0L or 0; other null slots
 * pass through as null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ModelSerializer.Element

/** The author's official verification: its kind (-1 none) and description. */
data class OfficialVerify(val type: Int, val desc: String)

/** The author's avatar pendant. */
data class Pendant(val pid: Long, val name: String, val image: String, val expire: Long)

/** The author's membership: its type and status, and when it runs out (ms). */
data class Vip(val type: Int, val status: Int, val dueDate: Long)

/** Author's companion: its serializer. */
class AuthorCompanion {
    /**
     * Returns the single AuthorSerializer object typed as KSerializer<Any>, so callers cast
     * decoded values to Author.
     */
    fun serializer(): KSerializer<Any> = AuthorSerializer
}

/** OfficialVerify's serializer; OfficialVerifyCompanion is its companion. */
object OfficialVerifySerializer {
    @JvmField val a: KSerializer<Any> = ModelSerializer(
        "dev.example.newbv.biliapi.http.entity.dynamic.Author.OfficialVerify",
        listOf(Element("type", Int.serializer()), Element("desc", String.serializer())),
        { _, v -> OfficialVerify(v[0] as Int, v[1] as String) },
        { (it as OfficialVerify).let { o -> listOf(o.type, o.desc) } },
    )
}

/** Pendant's serializer; PendantCompanion is its companion. */
object PendantSerializer : ModelSerializer(
    "dev.example.newbv.biliapi.http.entity.dynamic.Author.Pendant",
    listOf(Element("pid", Long.serializer()), Element("name", String.serializer()), Element("image", String.serializer()), Element("expire", Long.serializer())),
    { _, v -> Pendant(v[0] as Long, v[1] as String, v[2] as String, v[3] as Long) },
    { (it as Pendant).let { p -> listOf(p.pid, p.name, p.image, p.expire) } },
)

/** Vip's serializer; VipCompanion is its companion. */
object HolderSerializer : ModelSerializer(
    "dev.example.newbv.biliapi.http.entity.dynamic.Author.Vip",
    listOf(Element("type", Int.serializer()), Element("status", Int.serializer()), Element("due_date", Long.serializer())),
    { _, v -> Vip(v[0] as Int, v[1] as Int, v[2] as Long) },
    { (it as Vip).let { p -> listOf(p.type, p.status, p.dueDate) } },
)

/** Author's serializer: every element is required but `following`, which defaults to false. */
object AuthorSerializer : ModelSerializer(
    "dev.example.newbv.biliapi.http.entity.dynamic.Author",
    listOf(
        Element("face", String.serializer()), Element("face_nft", Boolean.serializer()),
        Element("following", Boolean.serializer(), optional = true, default = false), Element("jump_url", String.serializer()),
        Element("label", String.serializer()), Element("mid", Long.serializer()), Element("name", String.serializer()),
        Element("official_verify", OfficialVerifySerializer.a), Element("pendant", PendantSerializer), Element("pub_action", String.serializer()),
        Element("pub_location_text", String.serializer()), Element("pub_time", String.serializer()), Element("pub_ts", Int.serializer()),
        Element("type", String.serializer()), Element("vip", HolderSerializer),
    ),
    { seen, v ->
        Author(seen, v[0] as String?, v[1] as Boolean? ?: false, v[2] as Boolean, v[3] as String?, v[4] as String?, v[5] as Long? ?: 0L,
            v[6] as String?, v[7] as OfficialVerify?, v[8] as Pendant?, v[9] as String?, v[10] as String?, v[11] as String?,
            v[12] as Int? ?: 0, v[13] as String?, v[14] as Vip?)
    },
    {
        (it as Author).run {
            // The order must match the element list slot for slot, e.g. faceNft at index 1 for
            // face_nft; a swap would write values under the wrong names.
            listOf(face, faceNft, following, jumpUrl, label, mid, name, officialVerify, pendant, pubAction, pubLocationText, pubTime, pubTs, type, vip)
        }
    },
    modelChecks = true,
)
