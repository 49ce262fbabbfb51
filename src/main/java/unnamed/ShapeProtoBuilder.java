/*
 * Builder of ShapeProto, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeProtoBuilder extends xg3 {
    /**
     * Bit value 1 marks width as set and bit value 2 marks height.
     */
    public int bitField0;
    public int width = 0;
    public int height = 0;

    public ShapeProtoBuilder() {
        super(null);
    }

    public ShapeProtoBuilder(a2 parent) {
        super(parent);
    }

    /**
     * Copies a field only when its bit is set; an unset field keeps the message's default of 0.
     * The result's isInitialized cache is reset to -1 so the new message computes its own.
     */
    @Override
    public final ShapeProto c() {
        ShapeProto result = new ShapeProto(this);
        result.memoizedIsInitialized = -1;
        if ((bitField0 & 1) != 0) {
            result.width = width;
        }
        if ((bitField0 & 2) != 0) {
            result.height = height;
        }
        D();
        return result;
    }

    /**
     * isInitialized is always true for this message, so build returns what c() returns.
     */
    @Override
    public final FullMessage build() {
        ShapeProto result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    /**
     * Only non-zero fields of other overwrite this builder, so a 0 in other never clears a value.
     * Example: if this builder has width 3 and other has width 0 and height 7, the result is width
     * 3, height 7, and bitField0 becomes 1 | 2 = 3.
     */
    public final void mergeFrom(ShapeProto other) {
        if (other == ShapeProto.DEFAULT_INSTANCE) {
            return;
        }
        if (other.width != 0) {
            width = other.width;
            bitField0 |= 1;
            E();
        }
        if (other.height != 0) {
            height = other.height;
            bitField0 |= 2;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    /**
     * getClass() throws at once on a null registry. Each tag is (fieldNumber << 3) | wireType: 8
     * is field 1 as a varint, 16 is field 2 as a varint, and 0 ends the input. Any other tag goes
     * to L, and a false return stops reading. E() in finally runs even when parsing fails, and
     * fields read before the failure stay set with their bits.
     */
    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        width = input.t();
                        bitField0 |= 1;
                        break;
                    case 16:
                        height = input.t();
                        bitField0 |= 2;
                        break;
                    default:
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            E();
        }
    }

    /**
     * g_2, j and n are three entry points to the same stream merge; they differ only in what they
     * return.
     */
    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void j(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final nk5 n(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * A ShapeProto takes the typed merge; any other message goes to the superclass merge.
     */
    @Override
    public final z1 h_2(FullMessage other) {
        if (other instanceof ShapeProto) {
            mergeFrom((ShapeProto) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        h_2(other);
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return ShapeProto.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ProtoDescriptors.shapeDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Binds the accessor table to ShapeProto and this builder.
     */
    @Override
    public final hg3 y() {
        return ProtoDescriptors.shapeFieldAccessorTable.d(ShapeProto.class, ShapeProtoBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
