/*
 * A part of ServiceSettings: int32 size = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * size is held directly; 0 counts as absent when writing, sizing and hashing, so it cannot be told
 * apart from an unset size.
 */
public final class Pages extends bh3 {
    public static final Pages DEFAULT_INSTANCE = new Pages();
    /**
     * Reads through a fresh PagesBuilder and returns what c() gives, without build()'s
     * isInitialized check.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new PagesBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                // An IOException that is not already an n84 is wrapped, keeping its message and
                // its cause.
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    public int size = 0;
    /**
     * -1 means not yet checked, 1 means complete, and 0 means incomplete.
     */
    public byte memoizedIsInitialized = -1;

    private Pages() {
    }

    public Pages(tf3 builder) {
        super(builder);
    }

    public int getSize() {
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No field is checked, so the first call stores 1 and every later call returns true at the
        // first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // A size of 0 is not written and parses back as 0.
        if (size != 0) {
            output.writeInt32(1, size);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Any value other than -1 is reused as the size already computed, so size must not change
        // after the first call.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        // Example: size 300 costs 3 bytes (the tag and a two-byte varint), while a negative size
        // such as -1 costs 11, because negative int32 values are written as ten-byte varints.
        if (size != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(1, size);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a Pages are compared by the superclass.
        if (!(obj instanceof Pages)) {
            return super.equals(obj);
        }
        Pages other = (Pages) obj;
        if (size != other.size) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that itself comes out as 0 is worked out on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (size != 0) {
            // The int is added as it is, since it serves as its own hash value.
            hash = on0.q(hash, 37, 1, 53) + size;
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final PagesBuilder toBuilder() {
        PagesBuilder builder = new PagesBuilder();
        // The default instance has nothing to copy, so its builder starts empty.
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
        return new PagesBuilder(parent);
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
        // The access table comes from ServiceSettingsProto, which Pages is a part of.
        return ServiceSettingsProto.pagesFieldAccessorTable.d(Pages.class, PagesBuilder.class);
    }
}
