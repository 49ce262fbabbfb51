/*
 * Stands for kotlinx.serialization's CompositeDecoder: f() decodeElementIndex, j()
 * decodeStringElement, C() decodeLongElement, q() decodeIntElement, p() decodeSerializableElement,
 * w() decodeNullableSerializableElement, m() endStructure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class CompositeSerialDecoder {
    private final CompositeDecoder decoder;

    public CompositeSerialDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int f(up8 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String j(up8 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public long C(up8 descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public int q(up8 descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    @SuppressWarnings("unchecked")
    public Object p(up8 descriptor, int index, DeserializationStrategy<?> deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, previous);
    }

    @SuppressWarnings("unchecked")
    public Object w(up8 descriptor, int index, DeserializationStrategy<?> deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, previous);
    }

    public void m(up8 descriptor) {
        decoder.endStructure(descriptor);
    }
}
