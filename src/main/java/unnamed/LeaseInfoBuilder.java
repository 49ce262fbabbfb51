/*
 * Builder of LeaseInfo: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Mutable builder whose values are copied into a new LeaseInfo when building, so setter calls made
 * later do not change messages already built.
 */
public final class LeaseInfoBuilder extends GeneratedMessageV3.Builder<LeaseInfoBuilder> {
    /**
     * Bit 1 marks holder as set and bit 2 marks expiresAt.
     */
    private int bitField0;
    private String holder_ = "";
    private long expiresAt_ = 0L;

    LeaseInfoBuilder() {
    }

    LeaseInfoBuilder(Object parent) {
        super(LeaseInfo.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.leaseInfoFieldAccessorTable.ensureFieldAccessorsInitialized(LeaseInfo.class, LeaseInfoBuilder.class);
    }

    @Override
    public LeaseInfoBuilder clear() {
        // Both the values and the bits are reset, so a following buildPartial copies no field.
        super.clear();
        bitField0 = 0;
        holder_ = "";
        expiresAt_ = 0L;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return LeaseProtos.leaseInfoDescriptor;
    }

    @Override
    public LeaseInfo getDefaultInstanceForType() {
        return LeaseInfo.DEFAULT_INSTANCE;
    }

    @Override
    public LeaseInfo build() {
        LeaseInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LeaseInfo buildPartial() {
        LeaseInfo result = new LeaseInfo(this);
        // Fields whose bit is unset keep LeaseInfo's defaults, the empty string and 0.
        if ((bitField0 & 1) != 0) {
            result.holder_ = holder_;
        }
        if ((bitField0 & 2) != 0) {
            result.expiresAt_ = expiresAt_;
        }
        onBuilt();
        return result;
    }

    @Override
    public LeaseInfoBuilder mergeFrom(Message other) {
        if (other instanceof LeaseInfo) {
            return mergeFrom((LeaseInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public LeaseInfoBuilder mergeFrom(LeaseInfo other) {
        // Merging the default instance changes nothing; onChanged is not even called.
        if (other == LeaseInfo.DEFAULT_INSTANCE) {
            return this;
        }
        // An empty holder or a zero expiresAt never overwrites: a builder at ("a", 0) merged with
        // ("", 9) becomes ("a", 9).
        if (!other.holder_.isEmpty()) {
            holder_ = other.holder_;
            bitField0 |= 1;
        }
        if (other.expiresAt_ != 0L) {
            expiresAt_ = other.expiresAt_;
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
    public LeaseInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before anything is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // 10 is field 1 as length-delimited (1*8+2), 16 is field 2 as a varint (2*8+0),
                // and 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bytes that are not valid UTF-8 make this read throw, and the catch below
                        // handles the exception.
                        holder_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 16:
                        expiresAt_ = input.readInt64();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognized tags are stored as unknown fields, and a false return ends
                        // the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Throws the wrapped IOException if there is one, and otherwise the parse exception
            // itself.
            throw e.unwrapIOException();
        } finally {
            // Runs on failure too, so a parent builder is notified of the fields read before the
            // error.
            onChanged();
        }
        return this;
    }

    /** The parser's name for mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
    }

    public String getHolder() {
        return holder_;
    }

    public LeaseInfoBuilder setHolder(String value) {
        // Sets the bit even for an empty string; buildPartial then copies "" and writeTo omits it.
        holder_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public LeaseInfoBuilder clearHolder() {
        holder_ = "";
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getHolderBytes() {
        // Builds a new UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(holder_);
    }

    public LeaseInfoBuilder setHolderBytes(ByteString value) {
        // Decodes the bytes as UTF-8 and goes through setHolder, so the bit and the onChanged call
        // are handled there.
        return setHolder(value.toStringUtf8());
    }

    public long getExpiresAt() {
        return expiresAt_;
    }

    public LeaseInfoBuilder setExpiresAt(long value) {
        expiresAt_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public LeaseInfoBuilder clearExpiresAt() {
        // Resetting both the value and the bit makes buildPartial skip the field.
        expiresAt_ = 0L;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
