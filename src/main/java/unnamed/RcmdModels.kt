package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import unnamed.ModelSerializer.Element

/** A recommended video's uploader; face, mid and name are all required. */
class Owner(seen: Int, @JvmField val mid: Long, @JvmField val face: String?, @JvmField val name: String?) {
    init {
        if (seen and 7 != 7) PluginExceptions.throwMissingFieldException(seen, 7, OwnerSerializer.INSTANCE.a())
    }
}

/** A recommended video. */
data class RcmdItem(val id: Long, val bvid: String, val title: String, val pic: String, val duration: Int, val owner: Owner?)

object RcmdItemSerializer : ModelSerializer(
    "dev.example.newbv.biliapi.http.entity.home.RcmdTopData.RcmdItem",
    listOf(
        Element("id", Long.serializer()), Element("bvid", String.serializer()), Element("title", String.serializer()),
        Element("pic", String.serializer()), Element("duration", Int.serializer()), Element("owner", OwnerSerializer.INSTANCE, optional = true),
    ),
    { _, v -> RcmdItem(v[0] as Long, v[1] as String, v[2] as String, v[3] as String, v[4] as Int, v[5] as Owner?) },
    { (it as RcmdItem).run { listOf(id, bvid, title, pic, duration, owner) } },
)

/** A block of the recommendation that the app passes on as the service sends it (business card, floor info, user feature). */
data class NullableMessage(val json: JsonElement)

object NullableMessageSerializer : ValueSerializer {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: ValueEncoder, value: Any?) = JsonElement.serializer().serialize(encoder.encoder, (value as NullableMessage).json)

    override fun deserialize(decoder: ValueDecoder): Any = NullableMessage(JsonElement.serializer().deserialize(decoder.decoder))
}
