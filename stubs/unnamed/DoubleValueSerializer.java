/* Stands for kotlinx.serialization's DoubleSerializer. */
package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;

public final class DoubleValueSerializer extends SerializersUtil.Wrapped {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    private DoubleValueSerializer() {
        super(DoubleSerializer.INSTANCE);
    }
}
