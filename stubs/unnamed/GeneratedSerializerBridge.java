/*
 * Stands for kotlinx.serialization's GeneratedSerializer under its renamed members: e()
 * childSerializers, c() typeParametersSerializers, a() descriptor, d() deserialize, b() serialize.
 * The real members hand the real decoder and encoder on to the renamed ones.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedSerializerBridge extends GeneratedSerializer<Object> {
    KSerializer<?>[] e();

    KSerializer<?>[] c();

    up8 a();

    Object d(SerialDecoder decoder);

    void b(sq8 encoder, Object value);

    @Override
    default KSerializer<?>[] childSerializers() {
        return e();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return c();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return d(new SerialDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new sq8(encoder), value);
    }
}
