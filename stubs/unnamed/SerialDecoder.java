/* Stands for kotlinx.serialization's Decoder; s() is beginStructure. */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class SerialDecoder {
    private final Decoder decoder;

    public SerialDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public CompositeSerialDecoder s(up8 descriptor) {
        return new CompositeSerialDecoder(decoder.beginStructure(descriptor));
    }
}
