/*
 * An item of a CacheConfig: string key = 1, int64 size = 2.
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
 * Two-field message. Each field is written and sized only when it differs from its default (empty
 * key, zero size), and parsing goes through CacheItemBuilder.
 */
public final class CacheItem extends GeneratedMessageV3 {
    public static final CacheItem DEFAULT_INSTANCE = new CacheItem();
    /**
     * On failure, the partial message read so far is attached with setUnfinishedMessage. A plain
     * IOException is wrapped first, so callers receive an InvalidProtocolBufferException for
     * either kind of error.
     */
    public static final Parser<CacheItem> PARSER = new com.google.protobuf.AbstractParser<CacheItem>() {
        @Override
        public CacheItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            CacheItemBuilder builder = new CacheItemBuilder();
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

    /**
     * Package-private so CacheItemBuilder can read and write it directly in buildPartial and
     * mergeFrom.
     */
    String key_ = "";
    long size_ = 0L;
    private byte memoizedIsInitialized = -1;

    private CacheItem() {
    }

    CacheItem(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CacheItem();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CacheConfigProto.cacheItemDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheConfigProto.cacheItemFieldAccessorTable.ensureFieldAccessorsInitialized(CacheItem.class, CacheItemBuilder.class);
    }

    public String getKey() {
        return key_;
    }

    public ByteString getKeyBytes() {
        // Encodes key_ as UTF-8 into a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(key_);
    }

    public long getSize() {
        return size_;
    }

    @Override
    public boolean isInitialized() {
        // No field is required: the first call stores 1, and later calls read that cached value.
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
        if (!key_.isEmpty()) {
            // A tag byte for field 1, then the UTF-8 length and bytes; for example, key "ab" costs
            // 1 + 1 + 2 = 4 bytes.
            output.writeString(1, key_);
        }
        if (size_ != 0L) {
            output.writeInt64(2, size_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The skip conditions below match writeTo's, so the total
        // equals what writeTo emits.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!key_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, key_);
        }
        if (size_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, size_);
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
        if (!(obj instanceof CacheItem)) {
            return super.equals(obj);
        }
        CacheItem other = (CacheItem) obj;
        if (!key_.equals(other.key_)) {
            return false;
        }
        if (size_ != other.size_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 41, then 19× plus the descriptor hash, gives 779 + descriptor hash, the start
        // CacheConfig and CacheEntry use. Unlike them, key and size are mixed in here even when
        // empty or zero.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + key_.hashCode();
        hash = (37 * hash) + 2;
        // Internal.hashLong folds the long's upper and lower 32-bit halves into one int.
        hash = (53 * hash) + Internal.hashLong(size_);
        hash = (29 * hash) + getUnknownFields().hashCode();
        // A result of exactly 0 cannot be told from the unset cache, so it would be recomputed on
        // every call.
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public CacheItemBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public CacheItemBuilder toBuilder() {
        // The default instance yields a plain empty builder; any other instance is merged in,
        // which copies only its non-default fields.
        return this == DEFAULT_INSTANCE ? new CacheItemBuilder() : new CacheItemBuilder().mergeFrom(this);
    }

    @Override
    protected CacheItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder nested under a parent builder, which its onChanged calls notify.
        return new CacheItemBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<CacheItem> getParserForType() {
        return PARSER;
    }

    @Override
    public CacheItem getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
