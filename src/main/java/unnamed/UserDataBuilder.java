/*
 * Builder of UserData: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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

/**
 * Bit 1 of bitField0 tracks mid and bit 2 tracks name. buildPartial copies a field into the
 * message only when its bit is set.
 */
public final class UserDataBuilder extends GeneratedMessageV3.Builder<UserDataBuilder> {
    private int bitField0;
    private long mid_ = 0L;
    private String name_ = "";

    UserDataBuilder() {
    }

    UserDataBuilder(Object parent) {
        // The parent is passed through UserData.parentOf, which casts it.
        super(UserData.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.userDataFieldAccessorTable.ensureFieldAccessorsInitialized(UserData.class, UserDataBuilder.class);
    }

    @Override
    public UserDataBuilder clear() {
        // super.clear drops unknown fields. The lines after it reset this builder's own bits and
        // values.
        super.clear();
        bitField0 = 0;
        mid_ = 0L;
        name_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return LeaseProtos.userDataDescriptor;
    }

    @Override
    public UserData getDefaultInstanceForType() {
        return UserData.DEFAULT_INSTANCE;
    }

    @Override
    public UserData build() {
        UserData result = buildPartial();
        if (!result.isInitialized()) {
            // Applies buildPartial's output to the initialization check before returning it.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UserData buildPartial() {
        UserData result = new UserData(this);
        // Example: after setName("a") alone, bitField0 is 2, so the result keeps mid_ at 0 and
        // gets name_ "a".
        if ((bitField0 & 1) != 0) {
            result.mid_ = mid_;
        }
        if ((bitField0 & 2) != 0) {
            result.name_ = name_;
        }
        onBuilt();
        return result;
    }

    @Override
    public UserDataBuilder mergeFrom(Message other) {
        // Messages of other types are merged field by field through the superclass.
        if (other instanceof UserData) {
            return mergeFrom((UserData) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDataBuilder mergeFrom(UserData other) {
        // Fields of other that hold defaults do not clear values in this builder. Example: a
        // builder with mid 5 merged with mid 0 and name "x" keeps mid 5 and takes name "x".
        if (other == UserData.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.mid_ != 0L) {
            mid_ = other.mid_;
            bitField0 |= 1;
        }
        if (!other.name_.isEmpty()) {
            name_ = other.name_;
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
    public UserDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before anything is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Tag 8 is field 1 as a varint (1<<3|0).
                // Tag 18 is field 2 as length-delimited (2<<3|2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        mid_ = input.readInt64();
                        bitField0 |= 1;
                        break;
                    case 18:
                        // Name bytes that are not valid UTF-8 make the read throw.
                        name_ = input.readStringRequireUtf8();
                        bitField0 |= 2;
                        break;
                    default:
                        // A false return from parseUnknownField ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the parse exception wraps an IOException, that underlying IOException is
            // rethrown.
            throw e.unwrapIOException();
        } finally {
            // Runs even after a failure. Fields read before the error stay in the builder.
            onChanged();
        }
        return this;
    }

    /** mergeFrom on the parser's wrapped stream and registry. */
    public void mergeFrom(CodedInput input, ExtensionLookup registry) throws IOException {
        // Unwraps the stream and registry held by the two wrapper types and passes them to the
        // overload above.
        mergeFrom(input.input, registry.registry);
    }

    public long getMid() {
        return mid_;
    }

    public UserDataBuilder setMid(long value) {
        mid_ = value;
        // The bit is set even when value is 0, so buildPartial still copies the 0.
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public UserDataBuilder clearMid() {
        mid_ = 0L;
        // Clearing the bit makes buildPartial leave the message's mid at its default.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public String getName() {
        return name_;
    }

    public UserDataBuilder setName(String value) {
        name_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public UserDataBuilder clearName() {
        name_ = "";
        bitField0 &= ~2;
        onChanged();
        return this;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public UserDataBuilder setNameBytes(ByteString value) {
        return setName(value.toStringUtf8());
    }

}
