package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** The modules of a PGC web page's initial state, as the page sends them: each module's JSON by its name. */
class PgcModules(@JvmField val entries: JsonObject) {
    override fun equals(other: Any?) = other is PgcModules && other.entries == entries

    override fun hashCode() = entries.hashCode()

    override fun toString() = "PgcModules(entries=$entries)"
}

/** PgcModules' serializer: the modules' JSON object. */
object PgcModulesSerializer : KSerializer<Any> {
    override val descriptor get() = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) = JsonObject.serializer().serialize(encoder, (value as PgcModules).entries)

    override fun deserialize(decoder: Decoder): Any = PgcModules(JsonObject.serializer().deserialize(decoder))
}
