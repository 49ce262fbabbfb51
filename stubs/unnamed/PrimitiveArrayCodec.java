/*
 * Stands for kotlinx.serialization's PrimitiveArraySerializer under its renamed members: size
 * (collectionSize), createEmpty (empty), wrapBuffer (toBuilder), writeElement (readElement: one
 * element decoded into the builder), writeElements (writeContent). The real serializer does the
 * rest; descriptor is its array descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public abstract class PrimitiveArrayCodec extends PrimitiveArraySerializer<Object, Object, ArrayBufferBase> {
    public final ArrayDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer<Object> elementCodec) {
        super(elementCodec);
        this.descriptor = new ArrayDescriptor(getDescriptor());
    }

    public abstract int size(Object array);

    public abstract Object createEmpty();

    public abstract Object wrapBuffer(Object array);

    public abstract void writeElement(ElementDecoder decoder, int index, Object builder);

    public abstract void writeElements(ElementEncoder encoder, Object content, int size);

    @Override
    protected int collectionSize(Object array) {
        return size(array);
    }

    @Override
    protected Object empty() {
        return createEmpty();
    }

    @Override
    protected ArrayBufferBase toBuilder(Object array) {
        return (ArrayBufferBase) wrapBuffer(array);
    }

    @Override
    protected void readElement(CompositeDecoder decoder, int index, ArrayBufferBase builder, boolean checkIndex) {
        writeElement(new ElementDecoder(decoder), index, builder);
    }

    @Override
    protected void writeContent(CompositeEncoder encoder, Object content, int size) {
        writeElements(new ElementEncoder(encoder), content, size);
    }
}
