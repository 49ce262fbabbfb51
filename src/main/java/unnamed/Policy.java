/*
 * The policy of a Config: string name = 1, int32 level = 2.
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
 * An empty name_ and a level_ of 0 are neither written nor counted in the size, so a default
 * Policy with no unknown fields encodes to zero bytes.
 */
public final class Policy extends GeneratedMessageV3 {
    public static final Policy DEFAULT_INSTANCE = new Policy();
    public static final Parser<Policy> PARSER = new com.google.protobuf.AbstractParser<Policy>() {
        @Override
        public Policy parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            PolicyBuilder builder = new PolicyBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse failure the exception carries the fields read so far through
                // setUnfinishedMessage; a plain IOException is first wrapped as an
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    String name_ = "";
    int level_ = 0;
    private byte memoizedIsInitialized = -1;

    private Policy() {
    }

    Policy(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Policy();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.policyDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to the accessors of Policy
        // and PolicyBuilder, which protobuf's reflective get and set by field descriptor rely on.
        return ConfigProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(Policy.class, PolicyBuilder.class);
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        // Encodes name_ as UTF-8 into a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(name_);
    }

    public int getLevel() {
        return level_;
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
        if (!name_.isEmpty()) {
            output.writeString(1, name_);
        }
        if (level_ != 0) {
            output.writeInt32(2, level_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // int32 is written as a signed varint: a level_ of 300 takes 1 tag byte plus 2 value bytes
        // (3 in all), while any negative level takes 1 plus 10, so 11 bytes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, name_);
        }
        if (level_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, level_);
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
        if (!(obj instanceof Policy)) {
            return super.equals(obj);
        }
        Policy other = (Policy) obj;
        if (!name_.equals(other.name_)) {
            return false;
        }
        if (level_ != other.level_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. Unlike the size and the output, this hash mixes in both fields
        // even at their defaults; equal messages still hash the same, since equals compares both.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + name_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + level_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public PolicyBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public PolicyBuilder toBuilder() {
        // A non-default Policy is copied into a fresh builder through mergeFrom; the default one
        // skips that copy.
        return this == DEFAULT_INSTANCE ? new PolicyBuilder() : new PolicyBuilder().mergeFrom(this);
    }

    @Override
    protected PolicyBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new PolicyBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // A parent that is not a BuilderParent makes this cast throw ClassCastException.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<Policy> getParserForType() {
        return PARSER;
    }

    @Override
    public Policy getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
