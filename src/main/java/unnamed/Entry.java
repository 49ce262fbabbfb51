/*
 * An entry of a Config: string key = 1, string value = 2.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Immutable key/value message. Both fields default to empty strings, and an empty string counts as
 * unset: writeTo and getSerializedSize skip it.
 */
public final class Entry extends GeneratedMessageV3 {
    public static final Entry DEFAULT_INSTANCE = new Entry();
    /**
     * On any parse error, the partially read message is attached through setUnfinishedMessage, so
     * callers can see what was read before the failure.
     */
    public static final Parser<Entry> PARSER = new com.google.protobuf.AbstractParser<Entry>() {
        @Override
        public Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            EntryBuilder builder = new EntryBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    String key_ = "";
    String value_ = "";
    /**
     * Memo of isInitialized: -1 means not yet checked and 1 means initialized. Nothing here sets
     * 0, so the first check always stores 1.
     */
    private byte memoizedIsInitialized = -1;

    private Entry() {
    }

    /**
     * Used by EntryBuilder.buildPartial, which then copies in only the fields whose bit is set.
     */
    Entry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Entry();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.entryDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
    }

    public String getKey() {
        return key_;
    }

    /**
     * Encodes key_ to UTF-8 anew on each call; the bytes are not kept.
     */
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    public String getValue() {
        return value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1, then field 2, then the unknown fields. An empty key or value writes
        // nothing.
        if (!key_.isEmpty()) {
            output.writeString(1, key_);
        }
        if (!value_.isEmpty()) {
            output.writeString(2, value_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. After the first computation, the stored result is
        // returned.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!key_.isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes. For
            // example, key "ab" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, key_);
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, value_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            // An object that is not an Entry is left to the superclass's equality.
            return super.equals(obj);
        }
        Entry other = (Entry) obj;
        if (!key_.equals(other.key_)) {
            return false;
        }
        if (!value_.equals(other.value_)) {
            return false;
        }
        // Unknown fields must match too, so entries with the same key and value but different
        // unknown data are not equal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really comes out as zero is
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor's hash is mixed in with factor 19, then each field number with 37 and its
        // value with 53, and finally the unknown fields with 29.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + key_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + value_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public EntryBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public EntryBuilder toBuilder() {
        // The default instance gets a blank builder. Any other entry is merged in, which copies
        // only its non-empty fields.
        return this == DEFAULT_INSTANCE ? new EntryBuilder() : new EntryBuilder().mergeFrom(this);
    }

    @Override
    protected EntryBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new EntryBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // The cast throws ClassCastException when parent is not a BuilderParent.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<Entry> getParserForType() {
        return PARSER;
    }

    @Override
    public Entry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
