/*
 * Stands for kotlinx.serialization's CompositeDecoder: f() decodeElementIndex, j()
 * decodeStringElement, C() decodeLongElement, m() endStructure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

public final class o91 {
    private final CompositeDecoder decoder;

    public o91(CompositeDecoder decoder) {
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

    public void m(up8 descriptor) {
        decoder.endStructure(descriptor);
    }
}
