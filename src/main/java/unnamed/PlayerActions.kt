/*
 * Models the player's quick actions and their saved JSON. An ActionEntry puts an ActionType in a
 * slot id. For storage, an action is an ActionDto holding an id, a parameter object and a type
 * name, and ActionListHolder wraps the list under "actions". ActionParamsSerializer and
 * ActionListSerializer map these to JSON objects, and ActionCodec turns a saved ActionDto back
 * into an entry and reduces a list of entries to one per slot id.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.floatOrNull

/** A quick action of the player. */
sealed class ActionType

/**
 * Actions without parameters are singletons; fromDto maps each type name to one of them.
 */
object ActionOpenSettings : ActionType()
object ActionOpenRelatedVideos : ActionType()
object ActionPlayPrevious : ActionType()
object ActionPlayNext : ActionType()
object ActionOpenVideoDetail : ActionType()
object ActionOpenUpPage : ActionType()
object ActionOpenComments : ActionType()
object ActionOpenInteraction : ActionType()
object ActionToggleLoop : ActionType()
object ActionToggleDanmaku : ActionType()
object ActionToggleDanmakuMask : ActionType()
object ActionToggleSubtitle : ActionType()
object ActionTogglePersistentBottomProgress : ActionType()
/**
 * The only action with a parameter: fromDto reads it from params "speed" under the type
 * "set_playback_speed".
 */
data class ActionSetPlaybackSpeed(@JvmField val speed: Float) : ActionType()

/** A quick action in its slot. */
data class ActionEntry(@JvmField val id: Int, @JvmField val action: ActionType)

/** An action's parameters, saved as a JSON object. */
@Serializable(with = ActionParamsSerializer::class)
class ActionParams(@JvmField val values: Map<String, Any?>) {
    /**
     * Equality and hash follow the map's contents, so ActionDto, a data class, compares params by
     * value.
     */
    override fun equals(other: Any?) = other is ActionParams && other.values == values

    override fun hashCode() = values.hashCode()
}

object ActionParamsSerializer : KSerializer<ActionParams> {
    /**
     * Reuses JsonObject's descriptor, so params appear in the JSON as a plain object.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    /**
     * JsonNumber values are written through toJson. Any other value becomes a JSON string of its
     * toString, so true becomes "true", and null becomes JSON null.
     */
    override fun serialize(encoder: Encoder, value: ActionParams) = JsonObject.serializer().serialize(
        encoder, JsonObject(value.values.mapValues { (_, it) -> if (it is JsonNumber) it.toJson() else JsonPrimitive(it?.toString()) }),
    )

    /**
     * The map's values are the JsonElements as read, which is why fromDto looks for a
     * JsonPrimitive under "speed".
     */
    override fun deserialize(decoder: Decoder) = ActionParams(JsonObject.serializer().deserialize(decoder))
}

/** A saved action: its slot id, parameters and type name. */
@Serializable
data class ActionDto(val id: Int, val params: ActionParams, val type: String)

/** The saved form: {"actions": [...]}. */
@Serializable(with = ActionListSerializer::class)
class ActionListHolder(@JvmField val actions: List<ActionDto>)

object ActionListSerializer : SerializerType<ActionListHolder> {
    private val list = ListSerializer(ActionDto.serializer())
    override val descriptor = buildClassSerialDescriptor("ActionListHolder") { element("actions", list.descriptor) }

    override fun serialize(encoder: Encoder, value: ActionListHolder) =
        encoder.encodeStructure(descriptor) { encodeSerializableElement(descriptor, 0, list, value.actions) }

    /**
     * A body without "actions" yields an empty list; an index that is neither 0 nor done throws
     * through error().
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var actions = emptyList<ActionDto>()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> actions = decodeSerializableElement(descriptor, 0, list)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        ActionListHolder(actions)
    }
}

/** The quick actions' JSON form and their order: one entry per slot id, the last one given for an id kept, in the order given. */
object ActionCodec {
    /**
     * ignoreUnknownKeys lets saved JSON with keys that ActionDto lacks still decode.
     */
    @JvmField val json = JsonCodec(Json { ignoreUnknownKeys = true })

    /**
     * Anything that is not an ActionEntry is dropped, and reversing before distinctBy keeps the
     * last entry per id. For A (id 1), B (id 2), C (id 1), the reversed view is C, B, A and the
     * result is C, B.
     */
    @JvmStatic fun normalize(list: List<*>): ActionsWrapper =
        ActionsWrapper(list.filterIsInstance<ActionEntry>().asReversed().distinctBy { it.id })

    /** The entry a saved action stands for; null for an unknown type or a speed that is missing. */
    @JvmStatic fun fromDto(dto: ActionDto): ActionEntry? {
        // An unknown type name makes the when null, and the method returns null. For a speed, a
        // params "speed" of 1.5 or "1.5" gives 1.5f, while "fast", a missing key or a
        // non-primitive value gives null.
        val action = when (dto.type) {
            "open_settings" -> ActionOpenSettings
            "open_related_videos" -> ActionOpenRelatedVideos
            "play_previous" -> ActionPlayPrevious
            "play_next" -> ActionPlayNext
            "open_video_detail" -> ActionOpenVideoDetail
            "open_up_page" -> ActionOpenUpPage
            "open_comments" -> ActionOpenComments
            "open_interaction" -> ActionOpenInteraction
            "toggle_loop" -> ActionToggleLoop
            "toggle_danmaku" -> ActionToggleDanmaku
            "toggle_danmaku_mask" -> ActionToggleDanmakuMask
            "toggle_subtitle" -> ActionToggleSubtitle
            "toggle_persistent_bottom_progress" -> ActionTogglePersistentBottomProgress
            "set_playback_speed" -> (dto.params.values["speed"] as? JsonPrimitive)?.floatOrNull?.let(::ActionSetPlaybackSpeed)
            else -> null
        } ?: return null
        return ActionEntry(dto.id, action)
    }
}
