/*
 * On invoke, builds a list serializer from SeasonSectionItem's serializer and wraps it as a
 * KSerializer<Object> that passes the descriptor, encoding and decoding straight to it; any other
 * kind fails with IllegalStateException.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The models' serializer providers, one class for them all (kind): 27 is SeasonSection's episode list. */
public final class ChildSerializerProvider implements Function0<Object> {
    private final int kind;

    public ChildSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 27) {
            throw new IllegalStateException("no serializer provider " + kind);
        }
        // A new serializer is made on each invoke.
        KSerializer<List<SeasonSectionItem>> list = BuiltinSerializersKt.ListSerializer(SeasonSectionItem.Companion.serializer());
        return new KSerializer<Object>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return list.getDescriptor();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void serialize(Encoder encoder, Object value) {
                // Throws ClassCastException when value is not a List.
                list.serialize(encoder, (List<SeasonSectionItem>) value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return list.deserialize(decoder);
            }
        };
    }
}
