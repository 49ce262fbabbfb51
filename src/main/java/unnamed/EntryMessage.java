/*
 * An entry of a ContainerMessage or RepeatedMessage: string key = 1, string value = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Key/value message built on bh3 and its codec types. Empty strings count as unset: they are not
 * written, sized or hashed.
 */
public final class EntryMessage extends bh3 {
    public static final EntryMessage defaultInstance = new EntryMessage();
    /**
     * The parser fills a fresh EntryMessageBuilder through g_2 and returns its c() result. I/O
     * errors become n84 with their cause kept, and no partial message is attached.
     */
    public static final k2 parser = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new EntryMessageBuilder();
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
    public String key = "";
    public String value = "";
    /**
     * Memo of isInitialized: -1 means not yet checked and 1 means initialized. Nothing in this
     * class sets 0.
     */
    public byte memoizedIsInitialized = -1;

    private EntryMessage() {
    }

    /**
     * Called from EntryMessageBuilder.c(), which then copies in only the fields whose bit is set.
     */
    public EntryMessage(tf3 builder) {
        super(builder);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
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
        // Writes field 1, then field 2, then the unknown fields. An empty key or value is skipped.
        if (!key.isEmpty()) {
            output.writeString(1, key);
        }
        if (!value.isEmpty()) {
            output.writeString(2, value);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size is not yet computed. Once computed, the stored size is returned.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!key.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, key);
        }
        if (!value.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(2, value);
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
        if (!(obj instanceof EntryMessage)) {
            return super.equals(obj);
        }
        EntryMessage other = (EntryMessage) obj;
        if (!key.equals(other.key)) {
            return false;
        }
        if (!value.equals(other.value)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 * 41. Each non-empty field then adds its field number and its value's hash
        // through on0.q with 37 and 53. Unlike Entry, empty fields are left out of the hash.
        int hash = 779 + getDescriptorForType().hashCode();
        if (!key.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + key.hashCode();
        }
        if (!value.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + value.hashCode();
        }
        // The unknown fields are folded in with factor 29. Zero still means not computed, so a
        // zero hash is recomputed on each call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final EntryMessageBuilder toBuilder() {
        EntryMessageBuilder builder = new EntryMessageBuilder();
        // Only a non-default message is merged in, through h_2, which copies its non-empty fields.
        if (this != defaultInstance) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new EntryMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return parser;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return MessageDescriptors.entryAccessorTable.d(EntryMessage.class, EntryMessageBuilder.class);
    }
}
