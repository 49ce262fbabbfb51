/* Stands for kotlinx.serialization's JsonObjectSerializer (a), for the JsonObject cc4. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class fc4 implements KSerializer<Object> {
    public static final fc4 a = new fc4();

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonObject.Companion.serializer().serialize(encoder, ((cc4) value).q);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new cc4(JsonObject.Companion.serializer().deserialize(decoder));
    }
}
