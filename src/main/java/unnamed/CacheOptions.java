/*
 * The options of a CacheEntry: int64 ttlSeconds = 1, bool compress = 2.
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
 * Holds two settings as a protobuf message: a 64-bit ttlSeconds (field 1) and a compress flag
 * (field 2). Values come from CacheOptionsBuilder, whose buildPartial writes the package-private
 * fields right after construction, or from PARSER, which streams input into a builder.
 * Serialization, size, equality and hash are written out per field, and the wire form leaves out
 * fields at their default. Size, hash and isInitialized are computed once and cached, so the
 * fields must be settled before any of them is read.
 */
public final class CacheOptions extends GeneratedMessageV3 {
    /**
     * Built with every field at its default; toBuilder and mergeFrom compare against this exact
     * object to skip work.
     */
    public static final CacheOptions DEFAULT_INSTANCE = new CacheOptions();
    public static final Parser<CacheOptions> PARSER = new com.google.protobuf.AbstractParser<CacheOptions>() {
        @Override
        public CacheOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            CacheOptionsBuilder builder = new CacheOptionsBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a malformed stream the exception carries whatever the builder had read so
                // far, through setUnfinishedMessage.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped, so parsePartialFrom throws only
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    long ttlSeconds_ = 0L;
    boolean compress_ = false;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    private CacheOptions() {
    }

    CacheOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new CacheOptions();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CacheEntryProto.cacheOptionsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheEntryProto.cacheOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(CacheOptions.class, CacheOptionsBuilder.class);
    }

    public long getTtlSeconds() {
        return ttlSeconds_;
    }

    public boolean getCompress() {
        return compress_;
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
        // Defaults are skipped, so with ttlSeconds 0 and compress false only unknown fields are
        // written.
        if (ttlSeconds_ != 0L) {
            output.writeInt64(1, ttlSeconds_);
        }
        if (compress_) {
            output.writeBool(2, compress_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        // Example: ttlSeconds 60 costs 2 bytes (1 tag byte plus 1 varint byte) and compress true
        // costs 2 more, 4 in all; a negative ttlSeconds takes a 10-byte varint.
        size = 0;
        if (ttlSeconds_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, ttlSeconds_);
        }
        if (compress_) {
            size += CodedOutputStream.computeBoolSize(2, compress_);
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
        if (!(obj instanceof CacheOptions)) {
            // An argument that is not a CacheOptions falls back to the inherited comparison.
            return super.equals(obj);
        }
        CacheOptions other = (CacheOptions) obj;
        if (ttlSeconds_ != other.ttlSeconds_) {
            return false;
        }
        if (compress_ != other.compress_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed mark, so a hash that works out to 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its field number before its value.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(ttlSeconds_);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashBoolean(compress_);
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public CacheOptionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public CacheOptionsBuilder toBuilder() {
        // The default instance needs no merge; any other instance copies its non-default fields
        // into a fresh builder.
        return this == DEFAULT_INSTANCE ? new CacheOptionsBuilder() : new CacheOptionsBuilder().mergeFrom(this);
    }

    @Override
    protected CacheOptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CacheOptionsBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // Throws ClassCastException when parent is not a BuilderParent.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<CacheOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public CacheOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
