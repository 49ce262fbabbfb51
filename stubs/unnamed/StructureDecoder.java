/* Stands for kotlinx.serialization's CompositeDecoder. */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Wraps a CompositeDecoder and forwards each call unchanged, but unlike the library interface it
 * takes only ValueSerializer element serializers, not any DeserializationStrategy.
 */
public final class StructureDecoder {
    private final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    @SuppressWarnings("unchecked")
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) (Object) serializer, previous);
    }

    @SuppressWarnings("unchecked")
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) (Object) serializer, previous);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeDoubleElement(descriptor, index);
    }

    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
