/*
 * A lease: string holder = 1, int64 expiresAt = 2; LeaseInfoParser is its parser.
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
 * Immutable message holding a string and an int64. An empty string and 0 count as unset and are
 * skipped when writing, sizing and merging.
 */
public final class LeaseInfo extends GeneratedMessageV3 {
    public static final LeaseInfo DEFAULT_INSTANCE = new LeaseInfo();
    /**
     * Parsing is handed to LeaseInfoParser, which merges the input into a builder taken from
     * DEFAULT_INSTANCE.
     */
    public static final Parser<LeaseInfo> PARSER = new LeaseInfoParser();

    /**
     * Package-private so that LeaseInfoBuilder.buildPartial can assign them directly; holder_
     * starts as the empty string, not null.
     */
    String holder_ = "";
    long expiresAt_ = 0L;
    /**
     * -1 means not yet computed and 1 means initialized; the shown code stores only 1.
     */
    private byte memoizedIsInitialized = -1;

    private LeaseInfo() {
    }

    LeaseInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new LeaseInfo();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return LeaseProtos.leaseInfoDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.leaseInfoFieldAccessorTable.ensureFieldAccessorsInitialized(LeaseInfo.class, LeaseInfoBuilder.class);
    }

    public String getHolder() {
        return holder_;
    }

    public ByteString getHolderBytes() {
        // Encodes the string to UTF-8 on each call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(holder_);
    }

    public long getExpiresAt() {
        return expiresAt_;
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
        // There are no required fields, so once 1 is cached every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Example: holder "ab" takes 1 tag byte, 1 length byte and 2 data bytes, which is 4. An
        // expiresAt of 1 adds 2 more.
        if (!holder_.isEmpty()) {
            output.writeString(1, holder_);
        }
        if (expiresAt_ != 0L) {
            output.writeInt64(2, expiresAt_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The first call computes and stores the size, and later calls
        // return the stored value.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!holder_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, holder_);
        }
        if (expiresAt_ != 0L) {
            // A negative expiresAt takes 10 varint bytes plus its tag byte.
            size += CodedOutputStream.computeInt64Size(2, expiresAt_);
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
        // Arguments that are not a LeaseInfo are compared by the superclass.
        if (!(obj instanceof LeaseInfo)) {
            return super.equals(obj);
        }
        LeaseInfo other = (LeaseInfo) obj;
        if (!holder_.equals(other.holder_)) {
            return false;
        }
        if (expiresAt_ != other.expiresAt_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means no hash is cached, so a hash that computes to 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + holder_.hashCode();
        hash = (37 * hash) + 2;
        // hashLong folds the 64-bit value into an int by XOR-ing its high and low halves.
        hash = (53 * hash) + Internal.hashLong(expiresAt_);
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public LeaseInfoBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public LeaseInfoBuilder toBuilder() {
        // Non-default instances are copied through mergeFrom, which takes only a nonempty holder,
        // a nonzero expiresAt and the unknown fields.
        return this == DEFAULT_INSTANCE ? new LeaseInfoBuilder() : new LeaseInfoBuilder().mergeFrom(this);
    }

    @Override
    protected LeaseInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new LeaseInfoBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<LeaseInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public LeaseInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
