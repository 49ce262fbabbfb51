/*
 * Serializes and deserializes double[] values through the shared PrimitiveArrayCodec machinery,
 * with DoubleCodec handling single elements. Decoding wraps an existing array in a DoubleBuffer
 * and appends one decoded double per element. Encoding writes each element's index and then its
 * value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleArrayAdapter extends PrimitiveArrayCodec {
    public static final DoubleArrayAdapter INSTANCE = new DoubleArrayAdapter(DoubleCodec.INSTANCE);

    @Override
    public final int size(Object array) {
        double[] it = (double[]) array;
        it.getClass();
        return it.length;
    }

    @Override
    public final Object createEmpty() {
        return new double[0];
    }

    @Override
    public final Object wrapBuffer(Object buffer) {
        // Position is set to the array length so newly decoded elements are appended after the
        // existing contents rather than overwriting them.
        double[] it = (double[]) buffer;
        it.getClass();
        DoubleBuffer builder = new DoubleBuffer();
        builder.values = it;
        builder.position = it.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int index, Object builder) {
        DoubleBuffer builder2 = (DoubleBuffer) builder;
        builder2.getClass();
        double value = decoder.decodeDoubleAt(this.descriptor, index);
        // Room is ensured before writing so that array[i] stays in bounds once position reaches
        // the current capacity.
        ArrayBufferBase.ensureRoom(builder2);
        double[] array = builder2.values;
        int i = builder2.position;
        builder2.position = i + 1;
        array[i] = value;
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object content, int size) {
        double[] values = (double[]) content;
        encoder.getClass();
        values.getClass();
        // Only the first size elements are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            double element = values[index];
            ArrayDescriptor descriptor = this.descriptor;
            descriptor.getClass();
            encoder.encodeElement(descriptor, index);
            encoder.encodeDouble(element);
        }
    }

    public DoubleArrayAdapter(KSerializer<Object> elementCodec) {
        super(elementCodec);
    }
}
