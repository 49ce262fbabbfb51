package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/** The login data that the service hands over once a QR code is confirmed. */
@Serializable
data class LoginResponse(
    val uid: Long = 0,
    val token: String = "",
    val cookie: String = "",
    val nickname: String = "",
    val avatar: String = "",
    @Serializable(with = EpochMillisDateSerializer::class)
    val expire: Date = Date(0),
)

/** A date sent as milliseconds since the epoch. */
object EpochMillisDateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("EpochMillisDate", PrimitiveKind.LONG)
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)
    override fun deserialize(decoder: Decoder) = Date(decoder.decodeLong())
}
