/*
 * A part of ConfigMessage: string name = 1, int32 version = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message holding a name and a version on the bh3 base, shaped like the
 * GeneratedMessageV3 classes beside it. PARSER fills a new SpecMessageBuilder through g_2 and
 * returns its c() result, and c() copies only the fields whose bits are set. toBuilder reverses
 * this by merging into a fresh builder through h_2. An empty name and a zero version are left out
 * of writeTo, getSerializedSize and hashCode alike. As a result, explicitly set defaults and unset
 * fields compare and hash the same.
 */
public final class SpecMessage extends bh3 {
    public static final SpecMessage DEFAULT_INSTANCE = new SpecMessage();
    /**
     * Unlike SourceOptions.PARSER, no partial message is attached: an n84 passes through
     * unchanged, and any other IOException is wrapped with its message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new SpecMessageBuilder();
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
    /**
     * Public and mutable so SpecMessageBuilder.c can set it after construction; the empty string
     * stands for unset.
     */
    public String name = "";
    public int version = 0;
    /**
     * -1 means not yet checked; the first isInitialized call stores 1.
     */
    public byte memoizedIsInitialized = -1;

    private SpecMessage() {
    }

    public SpecMessage(tf3 builder) {
        super(builder);
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        // Zero is not written. Example: version 300 writes tag byte 16 and then the varint bytes
        // 0xAC 0x02.
        if (version != 0) {
            output.writeInt32(2, version);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        // Example: name "abc" adds 1 + 1 + 3 = 5 bytes and version 300 adds 1 + 2 = 3, for 8 bytes
        // plus the unknown fields; the result is cached after the first call.
        serializedSize = 0;
        if (!name.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, name);
        }
        if (version != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(2, version);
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
        if (!(obj instanceof SpecMessage)) {
            // Objects that are not SpecMessage go to the inherited equals.
            return super.equals(obj);
        }
        SpecMessage other = (SpecMessage) obj;
        if (!name.equals(other.name)) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 * 41, the same starting value that StyleOptions reaches step by step. Fields
        // at their defaults are skipped and leave the hash unchanged.
        int hash = 779 + getDescriptorForType().hashCode();
        if (!name.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + name.hashCode();
        }
        if (version != 0) {
            hash = on0.q(hash, 37, 2, 53) + version;
        }
        // The result is cached; a hash of 0 looks like not computed and is recomputed on each
        // call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final SpecMessageBuilder toBuilder() {
        SpecMessageBuilder builder = new SpecMessageBuilder();
        // The default instance yields an empty builder with no merge.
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
        return new SpecMessageBuilder(parent);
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
        return ConfigProto.specMessageFieldAccessTable.d(SpecMessage.class, SpecMessageBuilder.class);
    }
}
