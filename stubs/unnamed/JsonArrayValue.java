/* Stands for kotlinx.serialization's JsonArray: its content is the real one; SERIALIZER is JsonArraySerializer. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

/**
 * Wraps a JsonArray rather than being one, so unlike the real class it is no List; SERIALIZER
 * reads and writes this wrapper.
 */
public final class JsonArrayValue {
    public static final KSerializer<Object> SERIALIZER = new KSerializer<Object>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonArray.Companion.serializer().getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            JsonArray.Companion.serializer().serialize(encoder, ((JsonArrayValue) value).content);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return new JsonArrayValue(JsonArray.Companion.serializer().deserialize(decoder));
        }
    };

    public final JsonArray content;

    public JsonArrayValue(JsonArray content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonArrayValue && content.equals(((JsonArrayValue) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
