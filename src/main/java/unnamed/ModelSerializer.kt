package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The serialization plugin's generated `$serializer` of the models whose serializer the first
 * commit lacks: elements are decoded in any order into a seen-mask and values that build the
 * model; a missing required element fails with the MissingFieldException (in the model's own
 * constructor where it checks them, modelChecks); the model's values are encoded in element
 * order, an optional one left out while it holds its default unless the format encodes defaults.
 */
open class ModelSerializer(
    serialName: String,
    private val elements: List<Element>,
    private val build: (Int, Array<Any?>) -> Any,
    private val values: (Any) -> List<Any?>,
    private val modelChecks: Boolean = false,
) : KSerializer<Any> {
    class Element(val name: String, serializer: KSerializer<*>, val optional: Boolean = false, val default: Any? = null) {
        @Suppress("UNCHECKED_CAST")
        val serializer = serializer as KSerializer<Any?>
    }

    private val required = elements.indices.filter { !elements[it].optional }.fold(0) { mask, i -> mask or (1 shl i) }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        elements.forEach { element(it.name, it.serializer.descriptor, isOptional = it.optional) }
    }

    /** The descriptor, under the name the models' constructors call it. */
    fun a(): SerialDescriptor = descriptor

    override fun deserialize(decoder: Decoder): Any = decoder.decodeStructure(descriptor) {
        val read = arrayOfNulls<Any?>(elements.size)
        var seen = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in elements.indices) SerializationErrors.unknownIndex(index)
            read[index] = decodeSerializableElement(descriptor, index, elements[index].serializer, read[index])
            seen = seen or (1 shl index)
        }
        if (!modelChecks && seen and required != required) PluginExceptions.throwMissingFieldException(seen, required, descriptor)
        elements.forEachIndexed { i, element -> if (seen and (1 shl i) == 0) read[i] = element.default }
        build(seen, read)
    }

    override fun serialize(encoder: Encoder, value: Any) = encoder.encodeStructure(descriptor) {
        values(value).forEachIndexed { i, item ->
            val element = elements[i]
            if (!element.optional || shouldEncodeElementDefault(descriptor, i) || item != element.default) {
                encodeSerializableElement(descriptor, i, element.serializer, item)
            }
        }
    }
}
