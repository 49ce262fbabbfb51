/*
 * Stands for kotlinx.serialization's Encoder and CompositeEncoder under one name (the encoder that
 * a structure is begun on, and the structure's encoder). encodeElement picks the element that the
 * next encodeDouble writes, as AbstractEncoder does.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class StructureEncoder extends ValueEncoder {
    private final CompositeEncoder composite;
    private SerialDescriptor elementDescriptor;
    private int elementIndex = -1;

    public StructureEncoder(Encoder encoder) {
        super(encoder);
        this.composite = null;
    }

    StructureEncoder(CompositeEncoder composite) {
        super(null);
        this.composite = composite;
    }

    /**
     * Always asks about element 0, whatever element the caller means. The real
     * CompositeEncoder.shouldEncodeElementDefault takes the element's own index, so a format can
     * decide separately for each element.
     */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return composite.shouldEncodeElementDefault(descriptor, 0);
    }

    @SuppressWarnings("unchecked")
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        composite.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) (Object) serializer, value);
    }

    @SuppressWarnings("unchecked")
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) (Object) serializer, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        composite.encodeLongElement(descriptor, index, value);
    }

    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
        return true;
    }

    @Override
    public void encodeDouble(double value) {
        if (composite == null) {
            super.encodeDouble(value);
        } else {
            composite.encodeDoubleElement(elementDescriptor, elementIndex, value);
        }
    }

    public void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
