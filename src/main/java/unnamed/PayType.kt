package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** A payment's pay type, as the service sends it: its flags by name. */
class PayType(@JvmField val flags: JsonObject)

/** PayType's serializer: the flags' JSON object. */
object PayTypeSerializer : KSerializer<Any> {
    override val descriptor get() = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) = JsonObject.serializer().serialize(encoder, (value as PayType).flags)

    override fun deserialize(decoder: Decoder): Any = PayType(JsonObject.serializer().deserialize(decoder))
}
