/*
 * Stands for kotlinx.serialization's BuiltinSerializersKt (nullable); wrap hands a real
 * KSerializer on as a ValueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerializersUtil {
    @SuppressWarnings("unchecked")
    public static ValueSerializer nullable(ValueSerializer serializer) {
        // Unlike kotlinx.serialization's nullable, which gives back the same serializer when its
        // descriptor is already nullable, this stub always returns a new Wrapped around the
        // library's result.
        return wrap(BuiltinSerializersKt.getNullable((KSerializer<Object>) (Object) serializer));
    }

    public static ValueSerializer wrap(KSerializer<?> serializer) {
        return new Wrapped(serializer);
    }

    public static class Wrapped implements ValueSerializer {
        private final KSerializer<Object> serializer;

        @SuppressWarnings("unchecked")
        Wrapped(KSerializer<?> serializer) {
            this.serializer = (KSerializer<Object>) serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializer.serialize(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return serializer.deserialize(decoder);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            serializer.serialize(encoder.encoder, value);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            return serializer.deserialize(decoder.decoder);
        }
    }
}
