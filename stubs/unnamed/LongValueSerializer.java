/* Stands for kotlinx.serialization's LongSerializer. */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

public final class LongValueSerializer extends SerializersUtil.Wrapped {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(LongSerializer.INSTANCE);
    }
}
