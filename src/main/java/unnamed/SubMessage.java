/*
 * The sub-message of a CacheConfig: string name = 1, int32 value = 2.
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
 * A built instance is treated as fixed, and that is what makes it sound to cache the serialized
 * size and the hash after their first computation.
 */
public final class SubMessage extends GeneratedMessageV3 {
    /**
     * Holds "" and 0. Builders compare against it by identity to skip merges and to start empty.
     */
    public static final SubMessage DEFAULT_INSTANCE = new SubMessage();
    public static final Parser<SubMessage> PARSER = new com.google.protobuf.AbstractParser<SubMessage>() {
        @Override
        public SubMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            SubMessageBuilder builder = new SubMessageBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches the fields read before the failure, so a caller
                // can recover them from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain I/O failure is wrapped in InvalidProtocolBufferException, with the same
                // partial message attached.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // This uses buildPartial, not build, so no initialization check is made here.
            return builder.buildPartial();
        }
    };

    /**
     * Package-private so that SubMessageBuilder can write them in buildPartial and read them in
     * mergeFrom.
     */
    String name_ = "";
    int value_ = 0;
    /**
     * -1 means not yet checked. With no required fields the check stores 1, and nothing here
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;

    private SubMessage() {
    }

    SubMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new SubMessage();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return CacheConfigProto.subMessageDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheConfigProto.subMessageFieldAccessorTable.ensureFieldAccessorsInitialized(SubMessage.class, SubMessageBuilder.class);
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public int getValue() {
        return value_;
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
        // Fields at their default, "" or 0, are not written at all, so the default instance
        // serializes to no bytes beyond its unknown fields.
        if (!name_.isEmpty()) {
            output.writeString(1, name_);
        }
        if (value_ != 0) {
            output.writeInt32(2, value_);
        }
        // Unknown fields are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. For name "ab" and value 5, field 1 takes 1 tag byte, 1 length
        // byte and 2 data bytes, which is 4; field 2 takes 1 tag byte and 1 varint byte, which is
        // 2; the size is 6 before unknown fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, name_);
        }
        if (value_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, value_);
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
        if (!(obj instanceof SubMessage)) {
            // An object that is not a SubMessage goes to the superclass comparison.
            return super.equals(obj);
        }
        SubMessage other = (SubMessage) obj;
        if (!name_.equals(other.name_)) {
            return false;
        }
        if (value_ != other.value_) {
            return false;
        }
        // Equal fields are not enough: the unknown fields must match as well.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field number is mixed in before its value, over the same fields equals compares, so
        // equal messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + name_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + value_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public SubMessageBuilder newBuilderForType() {
        // The default instance's toBuilder yields a new, empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public SubMessageBuilder toBuilder() {
        // mergeFrom copies only non-default fields, so an empty name or a 0 value leaves its bit
        // clear. buildPartial then keeps the same default.
        return this == DEFAULT_INSTANCE ? new SubMessageBuilder() : new SubMessageBuilder().mergeFrom(this);
    }

    @Override
    protected SubMessageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder, which passes itself as the parent.
        return new SubMessageBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // Any other object makes the cast throw ClassCastException.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<SubMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public SubMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
