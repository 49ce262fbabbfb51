/* Stands for kotlinx.serialization's JsonObjectSerializer (INSTANCE), for JsonObjectValue. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializes and yields JsonObjectValue wrappers, where the real serializer handles JsonObject
 * itself.
 */
public final class JsonObjectSerializer implements KSerializer<Object> {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonObject.Companion.serializer().serialize(encoder, ((JsonObjectValue) value).content);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new JsonObjectValue(JsonObject.Companion.serializer().deserialize(decoder));
    }
}
