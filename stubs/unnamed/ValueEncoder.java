/* Stands for kotlinx.serialization's Encoder. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Only structure, inline, short and double encoding pass through, whereas the real Encoder offers
 * every primitive.
 */
public class ValueEncoder {
    final Encoder encoder;

    public ValueEncoder(Encoder encoder) {
        this.encoder = encoder;
    }

    public StructureEncoder beginStructure(SerialDescriptor descriptor) {
        return new StructureEncoder(encoder.beginStructure(descriptor));
    }

    public ValueEncoder encodeInline(SerialDescriptor descriptor) {
        return new ValueEncoder(encoder.encodeInline(descriptor));
    }

    public void encodeShort(short value) {
        encoder.encodeShort(value);
    }

    public void encodeDouble(double value) {
        encoder.encodeDouble(value);
    }
}
