/*
 * The limit settings message that StringBytesMessageBuilder builds: string text = 1, bytes data = 2.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with a string field and a bytes field. An empty text or empty data counts as
 * unset when writing, sizing and hashing.
 */
public final class LimitSettings extends bh3 {
    public static final LimitSettings DEFAULT_INSTANCE = new LimitSettings();
    /**
     * Parses into a new StringBytesMessageBuilder. Exceptions caught by the first handler pass
     * through unchanged, and any other IOException is wrapped with its message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new StringBytesMessageBuilder();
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
     * Public and non-final, so a builder can assign them directly.
     */
    public String text = "";
    public ByteString data = ByteString.EMPTY;
    /**
     * -1 means not yet computed and 1 means initialized; the shown code stores only 1.
     */
    public byte memoizedIsInitialized = -1;

    private LimitSettings() {
    }

    public LimitSettings(tf3 builder) {
        super(builder);
    }

    public String getText() {
        return text;
    }

    public ByteString getData() {
        return data;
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
        // There are no required fields, so after the first call the cached 1 makes every call
        // return true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // Example: empty text with 3 bytes of data writes only field 2, costing 1 tag byte, 1
        // length byte and 3 data bytes, which is 5 bytes.
        if (!text.isEmpty()) {
            output.writeString(1, text);
        }
        if (!data.isEmpty()) {
            output.writeBytes(2, data);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; the first call stores the size and later calls return it.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!text.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, text);
        }
        if (!data.isEmpty()) {
            serializedSize += CodedOutputStream.computeBytesSize(2, data);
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
        // Arguments of other types are compared by the superclass.
        if (!(obj instanceof LimitSettings)) {
            return super.equals(obj);
        }
        LimitSettings other = (LimitSettings) obj;
        if (!text.equals(other.text)) {
            return false;
        }
        if (!data.equals(other.data)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A hash of 0 is treated as not cached and is recomputed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 * 41, the same value LayoutOptions reaches before its first field. Unlike
        // LayoutOptions, empty fields are skipped here rather than mixed in, so with both fields
        // empty the result is (779 + descriptor hash) * 29 + the unknown-fields hash.
        int hash = 779 + getDescriptorForType().hashCode();
        if (!text.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + text.hashCode();
        }
        if (!data.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + data.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final StringBytesMessageBuilder toBuilder() {
        StringBytesMessageBuilder builder = new StringBytesMessageBuilder();
        // The default instance has nothing to copy, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Built from the default instance, so the returned builder starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        // The new builder is tied to the given parent.
        return new StringBytesMessageBuilder(parent);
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
        return LimitSettingsProto.fieldAccessTable.d(LimitSettings.class, StringBytesMessageBuilder.class);
    }
}
