/*
 * Stands for kotlinx.serialization's CompositeEncoder as AbstractEncoder: encodeElement picks the
 * element that the next encodeDouble writes (encodeDoubleElement).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ElementEncoder {
    private final CompositeEncoder encoder;
    private SerialDescriptor descriptor;
    private int index;

    public ElementEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
        return true;
    }

    public void encodeDouble(double value) {
        encoder.encodeDoubleElement(descriptor, index, value);
    }
}
