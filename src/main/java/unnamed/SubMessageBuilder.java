/*
 * Builder of SubMessage: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.Builder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import java.io.IOException;

public final class SubMessageBuilder extends GeneratedMessageV3.Builder<SubMessageBuilder> {
    /**
     * Bit value 1 marks name_ and 2 marks value_. The clear methods drop their bit, and clear()
     * zeroes all of them.
     */
    private int bitField0;
    private String name_ = "";
    private int value_ = 0;

    SubMessageBuilder() {
    }

    SubMessageBuilder(Object parent) {
        // SubMessage.parentOf casts the parent to BuilderParent, so any other object throws
        // ClassCastException here.
        super(SubMessage.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheConfigProto.subMessageFieldAccessorTable.ensureFieldAccessorsInitialized(SubMessage.class, SubMessageBuilder.class);
    }

    @Override
    public SubMessageBuilder clear() {
        // super.clear() empties the builder's unknown fields. Zeroing bitField0 keeps buildPartial
        // from copying the reset values.
        super.clear();
        bitField0 = 0;
        name_ = "";
        value_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CacheConfigProto.subMessageDescriptor;
    }

    @Override
    public SubMessage getDefaultInstanceForType() {
        return SubMessage.DEFAULT_INSTANCE;
    }

    @Override
    public SubMessage build() {
        SubMessage result = buildPartial();
        // SubMessage.isInitialized always ends up true, so this check passes and build returns the
        // same result as buildPartial.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SubMessage buildPartial() {
        // The superclass constructor takes the builder's unknown fields. After that, only fields
        // with their bit set are copied, and the rest keep "" and 0.
        SubMessage result = new SubMessage(this);
        if ((bitField0 & 1) != 0) {
            result.name_ = name_;
        }
        if ((bitField0 & 2) != 0) {
            result.value_ = value_;
        }
        onBuilt();
        return result;
    }

    @Override
    public SubMessageBuilder mergeFrom(Message other) {
        // A SubMessage takes the typed merge; any other Message goes through the superclass's
        // descriptor-based merge.
        if (other instanceof SubMessage) {
            return mergeFrom((SubMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SubMessageBuilder mergeFrom(SubMessage other) {
        if (other == SubMessage.DEFAULT_INSTANCE) {
            return this;
        }
        // Default values count as absent: other's name "" leaves a set name "x" unchanged, while
        // other's value 7 replaces this builder's value and sets bit 2.
        if (!other.name_.isEmpty()) {
            name_ = other.name_;
            bitField0 |= 1;
        }
        if (other.value_ != 0) {
            value_ = other.value_;
            bitField0 |= 2;
        }
        // Unknown fields are merged as well, so they survive the merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SubMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry fails before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 = (1 << 3) | 2 carries name as a length-delimited string, tag 16 = (2 <<
                // 3) | 0 carries value as a varint, and 0 marks the end of input. A later copy of
                // a field overwrites the earlier one.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bytes that are not valid UTF-8 make readStringRequireUtf8 throw
                        // InvalidProtocolBufferException.
                        name_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 16:
                        value_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Other tags are kept as unknown fields. A false return, which comes on an
                        // end-group tag, stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // unwrapIOException rethrows a wrapped IOException as itself, otherwise the parse
            // error.
            throw e.unwrapIOException();
        } finally {
            // onChanged runs on failure too, since fields read before the error remain set.
            onChanged();
        }
        return this;
    }

    /** mergeFrom under the name its container calls. */
    public SubMessageBuilder mergeFromSubMessage(SubMessage other) {
        return mergeFrom(other);
    }

    public String getName() {
        return name_;
    }

    public SubMessageBuilder setName(String value) {
        // Setting "" still sets bit 1, unlike mergeFrom, which would skip it.
        name_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public SubMessageBuilder clearName() {
        name_ = "";
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getNameBytes() {
        // Each call encodes name_ into a new ByteString.
        return ByteString.copyFromUtf8(name_);
    }

    public SubMessageBuilder setNameBytes(ByteString value) {
        // Decoded as UTF-8 and passed through setName, so the bit and the change notice follow the
        // same path.
        return setName(value.toStringUtf8());
    }

    public int getValue() {
        return value_;
    }

    public SubMessageBuilder setValue(int value) {
        // A value of 0 sets bit 2 too; clearValue is the only way to drop it.
        value_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public SubMessageBuilder clearValue() {
        value_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
