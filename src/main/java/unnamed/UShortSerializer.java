/*
 * Serializes an unsigned short wrapper as an inline primitive under the serial name kotlin.UShort,
 * writing and reading its raw short bits. serialize and deserialize use the same static
 * descriptor, so the encoder and decoder see the same inline type on both sides.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer
{
    public static final UShortSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;
    
    static {
        INSTANCE = new UShortSerializer();
        descriptor = SerialDescriptors.primitive(ShortKind.INSTANCE, "kotlin.UShort");
    }
    
    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return UShortSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        // The raw 16 bits travel as a signed short: an unsigned 65535 is held and written as -1,
        // and deserialize wraps the same bits back.
        final short value = ((UShortValue)o).value;
        encoder.encodeInline(UShortSerializer.descriptor).encodeShort(value);
    }
    
    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final short value = decoder.decodeInline(UShortSerializer.descriptor).decodeShort();
        return new UShortValue(value);
    }
}
