/* Stands for kotlinx.serialization's Decoder; s() is beginStructure. */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public final class nu1 {
    private final Decoder decoder;

    public nu1(Decoder decoder) {
        this.decoder = decoder;
    }

    public o91 s(up8 descriptor) {
        return new o91(decoder.beginStructure(descriptor));
    }
}
