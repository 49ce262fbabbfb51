/*
 * Stands for kotlinx.serialization's Encoder and CompositeEncoder, one renamed name for both: v()
 * beginStructure, p0() encodeStringElement, i0() encodeLongElement, g0() encodeIntElement (index
 * and value first), l0() encodeSerializableElement, k0() encodeNullableSerializableElement, S0()
 * shouldEncodeElementDefault (of the format: the caller names no element), r0() endStructure; and for
 * ktor-io's decoding of a packet in a charset (L0).
 */
package unnamed;

import java.nio.charset.Charset;
import kotlinx.io.Source;
import kotlinx.io.SourcesKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class sq8 {
    private final Encoder encoder;
    private final CompositeEncoder composite;

    public sq8(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private sq8(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public sq8 v(up8 descriptor) {
        return new sq8(encoder.beginStructure(descriptor));
    }

    public void p0(up8 descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    public void i0(up8 descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public void g0(int index, int value, up8 descriptor) {
        composite.encodeIntElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public void l0(up8 descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    @SuppressWarnings("unchecked")
    public void k0(up8 descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    public boolean S0(up8 descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    public void r0(up8 descriptor) {
        composite.endStructure(descriptor);
    }

    public static String L0(Source source, Charset charset) {
        return new String(SourcesKt.readByteArray(source), charset);
    }

    /** media3's Log.i: an info line under the tag. */
    public static void D0(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** ktor-io's close of a byte channel (with no cause). */
    public static void N(io.ktor.utils.io.ByteChannel channel) {
        channel.close();
    }
}
