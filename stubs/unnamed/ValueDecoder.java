/* Stands for kotlinx.serialization's Decoder. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Only structure, inline and short decoding pass through, whereas the real Decoder offers every
 * primitive.
 */
public final class ValueDecoder {
    final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(decoder.beginStructure(descriptor));
    }

    public ValueDecoder decodeInline(SerialDescriptor descriptor) {
        return new ValueDecoder(decoder.decodeInline(descriptor));
    }

    public short decodeShort() {
        return decoder.decodeShort();
    }
}
