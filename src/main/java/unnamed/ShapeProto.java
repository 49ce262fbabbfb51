/*
 * The shape of an ItemProto: int32 width = 1, int32 height = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * width is field 1 and height is field 2, both int32; 0 means unset for each.
 */
public final class ShapeProto extends bh3 {
    public static final ShapeProto DEFAULT_INSTANCE = new ShapeProto();
    /**
     * ShapeProtoBuilder.g_2 reads the whole stream into the builder. An n84 passes through
     * unchanged, and any other IOException is wrapped in an n84. c() builds the result without an
     * initialization check.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new ShapeProtoBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    public int width = 0;
    public int height = 0;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    private ShapeProto() {
    }

    public ShapeProto(tf3 builder) {
        super(builder);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * There are no required fields, so the first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Zero values are skipped, so a message with both fields 0 writes only its unknown fields.
     */
    @Override
    public final void writeTo(u11 output) {
        if (width != 0) {
            output.writeInt32(1, width);
        }
        if (height != 0) {
            output.writeInt32(2, height);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Has to test exactly the same conditions as writeTo. Example: width 5 takes 2 bytes (tag plus
     * a one-byte varint). A negative width such as -1 is sign-extended to a 10-byte varint, so it
     * takes 11 bytes.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (width != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(1, width);
        }
        if (height != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(2, height);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Objects of another type fall back to super.equals; otherwise both fields and the unknown
     * fields must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShapeProto)) {
            return super.equals(obj);
        }
        ShapeProto other = (ShapeProto) obj;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * The cached value 0 means not yet computed. Each non-zero field adds its value to on0.q
     * applied to the hash and that field's number, with 37 and 53 as the other arguments.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (width != 0) {
            hash = on0.q(hash, 37, 1, 53) + width;
        }
        if (height != 0) {
            hash = on0.q(hash, 37, 2, 53) + height;
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    /**
     * h_2 sends a ShapeProto to ShapeProtoBuilder.mergeFrom, which copies the non-zero fields. The
     * default instance is skipped because it has nothing to copy.
     */
    @Override
    public final ShapeProtoBuilder toBuilder() {
        ShapeProtoBuilder builder = new ShapeProtoBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new ShapeProtoBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        // Binds the accessor table to ShapeProto and ShapeProtoBuilder.
        return ProtoDescriptors.shapeFieldAccessorTable.d(ShapeProto.class, ShapeProtoBuilder.class);
    }
}
