/* Stands for kotlinx.serialization's JsonArray: its content is q; SERIALIZER is JsonArraySerializer. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class qb4 {
    public static final KSerializer<Object> SERIALIZER = new KSerializer<Object>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonArray.Companion.serializer().getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            JsonArray.Companion.serializer().serialize(encoder, ((qb4) value).q);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return new qb4(JsonArray.Companion.serializer().deserialize(decoder));
        }
    };

    public final JsonArray q;

    public qb4(JsonArray q) {
        this.q = q;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qb4 && q.equals(((qb4) other).q);
    }

    @Override
    public int hashCode() {
        return q.hashCode();
    }

    @Override
    public String toString() {
        return q.toString();
    }
}
