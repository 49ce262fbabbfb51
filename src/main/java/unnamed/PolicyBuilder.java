/*
 * Builder of Policy: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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

public final class PolicyBuilder extends GeneratedMessageV3.Builder<PolicyBuilder> {
    /**
     * Bit 1 marks name_ as set and bit 2 marks level_. buildPartial copies only the fields whose
     * bit is on, so an unset field keeps Policy's own value.
     */
    private int bitField0;
    private String name_ = "";
    private int level_ = 0;

    PolicyBuilder() {
    }

    PolicyBuilder(Object parent) {
        super(Policy.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(Policy.class, PolicyBuilder.class);
    }

    @Override
    public PolicyBuilder clear() {
        super.clear();
        // Resetting the bits as well as the values makes a later buildPartial copy nothing.
        bitField0 = 0;
        name_ = "";
        level_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.policyDescriptor;
    }

    @Override
    public Policy getDefaultInstanceForType() {
        return Policy.DEFAULT_INSTANCE;
    }

    @Override
    public Policy build() {
        Policy result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Policy buildPartial() {
        Policy result = new Policy(this);
        // For example, after only setLevel(3), bitField0 is 2, so level_ is copied and name_ is
        // not.
        if ((bitField0 & 1) != 0) {
            result.name_ = name_;
        }
        if ((bitField0 & 2) != 0) {
            result.level_ = level_;
        }
        onBuilt();
        return result;
    }

    @Override
    public PolicyBuilder mergeFrom(Message other) {
        // A Policy takes the typed merge below. Any other Message goes through the base builder's
        // generic merge.
        if (other instanceof Policy) {
            return mergeFrom((Policy) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PolicyBuilder mergeFrom(Policy other) {
        // The default instance holds nothing to merge, so the builder is returned unchanged.
        if (other == Policy.DEFAULT_INSTANCE) {
            return this;
        }
        // An empty name or a zero level counts as absent. Merging therefore never overwrites a
        // value with "" or 0: if other.level_ is 0, this builder keeps its level.
        if (!other.name_.isEmpty()) {
            name_ = other.name_;
            bitField0 |= 1;
        }
        if (other.level_ != 0) {
            level_ = other.level_;
            bitField0 |= 2;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public PolicyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, plus the wire type. So 10 is field
                // 1 as length-delimited bytes, 16 is field 2 as a varint, and 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        name_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 16:
                        level_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // When parseUnknownField returns false, the loop ends. Other unknown
                        // fields are kept and skipped.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the parse exception wraps an IOException, that IOException is rethrown in its
            // place.
            throw e.unwrapIOException();
        } finally {
            // Placing onChanged in finally means fields read before a failure still notify the
            // parent.
            onChanged();
        }
        return this;
    }


    public String getName() {
        return name_;
    }

    public PolicyBuilder setName(String value) {
        name_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public PolicyBuilder clearName() {
        name_ = "";
        // With the bit cleared, buildPartial leaves Policy's name untouched.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getNameBytes() {
        // The name is encoded to UTF-8 again on each call.
        return ByteString.copyFromUtf8(name_);
    }

    public PolicyBuilder setNameBytes(ByteString value) {
        return setName(value.toStringUtf8());
    }

    public int getLevel() {
        return level_;
    }

    public PolicyBuilder setLevel(int value) {
        level_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public PolicyBuilder clearLevel() {
        level_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
