/*
 * How long and how many to keep: int64 maxAgeSeconds = 1, int32 maxCount = 2; RetentionSpecParser is its parser.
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

public final class RetentionSpec extends GeneratedMessageV3 {
    /**
     * Shared empty message; toBuilder tests for this exact instance to skip merging, and
     * RetentionSpecParser starts its builders from it.
     */
    public static final RetentionSpec DEFAULT_INSTANCE = new RetentionSpec();
    public static final Parser<RetentionSpec> PARSER = new RetentionSpecParser();

    /**
     * Package-private so RetentionSpecBuilder.buildPartial can write set or parsed values straight
     * into a new message; zero is both the default and the value treated as absent.
     */
    long maxAgeSeconds_ = 0L;
    int maxCount_ = 0;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 1 true, 0 false; only 1 is ever
     * stored, since no field is checked.
     */
    private byte memoizedIsInitialized = -1;

    private RetentionSpec() {
    }

    /**
     * Used by RetentionSpecBuilder.buildPartial, which then fills in the fields whose bits are
     * set.
     */
    RetentionSpec(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives protobuf's reflection a fresh empty message of this type.
     */
    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new RetentionSpec();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return LeaseProtos.retentionSpecDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its builder on first use; later
        // calls reuse them.
        return LeaseProtos.retentionSpecFieldAccessorTable.ensureFieldAccessorsInitialized(RetentionSpec.class, RetentionSpecBuilder.class);
    }

    public long getMaxAgeSeconds() {
        return maxAgeSeconds_;
    }

    public int getMaxCount() {
        return maxCount_;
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
        // Proto3 rule: a zero field is not written; for maxAgeSeconds 3600 and maxCount 0 only tag
        // byte 8 and the two-byte varint of 3600 go out, three bytes, followed by any unknown
        // fields kept from parsing.
        if (maxAgeSeconds_ != 0L) {
            output.writeInt64(1, maxAgeSeconds_);
        }
        if (maxCount_ != 0) {
            output.writeInt32(2, maxCount_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not yet computed; the cache is never cleared, so
        // it relies on the fields not changing once it is filled.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // With maxAgeSeconds 3600 and maxCount 5, field 1 costs one tag byte plus two varint bytes
        // and field 2 one plus one, 5 bytes before unknown fields; a negative maxCount is
        // sign-extended and takes 10 varint bytes.
        if (maxAgeSeconds_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, maxAgeSeconds_);
        }
        if (maxCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, maxCount_);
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
        if (!(obj instanceof RetentionSpec)) {
            // Other message types fall back to the base comparison of descriptors and field
            // values.
            return super.equals(obj);
        }
        RetentionSpec other = (RetentionSpec) obj;
        if (maxAgeSeconds_ != other.maxAgeSeconds_) {
            return false;
        }
        if (maxCount_ != other.maxCount_) {
            return false;
        }
        // Unknown fields count too, so equal values with different unknown fields are not equal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed, so a hash that happens to be 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes the descriptor, each field number and its value with fixed primes, so equal
        // messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(maxAgeSeconds_);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + maxCount_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public RetentionSpecBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public RetentionSpecBuilder toBuilder() {
        // The default instance has nothing to copy, so a plain new builder is enough; otherwise
        // mergeFrom copies the non-zero fields and the unknown fields.
        return this == DEFAULT_INSTANCE ? new RetentionSpecBuilder() : new RetentionSpecBuilder().mergeFrom(this);
    }

    @Override
    protected RetentionSpecBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RetentionSpecBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // A parent of any other type fails here with ClassCastException.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<RetentionSpec> getParserForType() {
        return PARSER;
    }

    @Override
    public RetentionSpec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
