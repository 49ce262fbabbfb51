/*
 * Builder of RetentionSpec: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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

public final class RetentionSpecBuilder extends GeneratedMessageV3.Builder<RetentionSpecBuilder> {
    /**
     * Presence bits: value 1 stands for maxAgeSeconds, value 2 for maxCount.
     */
    private int bitField0;
    private long maxAgeSeconds_ = 0L;
    private int maxCount_ = 0;

    RetentionSpecBuilder() {
    }

    RetentionSpecBuilder(Object parent) {
        super(RetentionSpec.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.retentionSpecFieldAccessorTable.ensureFieldAccessorsInitialized(RetentionSpec.class, RetentionSpecBuilder.class);
    }

    @Override
    public RetentionSpecBuilder clear() {
        // super.clear drops the unknown fields; the bits are reset too so a later buildPartial
        // copies nothing.
        super.clear();
        bitField0 = 0;
        maxAgeSeconds_ = 0L;
        maxCount_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return LeaseProtos.retentionSpecDescriptor;
    }

    @Override
    public RetentionSpec getDefaultInstanceForType() {
        return RetentionSpec.DEFAULT_INSTANCE;
    }

    @Override
    public RetentionSpec build() {
        // RetentionSpec.isInitialized always ends up true, so this check never throws and build
        // returns exactly what buildPartial returns.
        RetentionSpec result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RetentionSpec buildPartial() {
        // Fields whose bit is clear keep the message's zero defaults; a field explicitly set to 0
        // copies 0, giving the same result.
        RetentionSpec result = new RetentionSpec(this);
        if ((bitField0 & 1) != 0) {
            result.maxAgeSeconds_ = maxAgeSeconds_;
        }
        if ((bitField0 & 2) != 0) {
            result.maxCount_ = maxCount_;
        }
        onBuilt();
        return result;
    }

    @Override
    public RetentionSpecBuilder mergeFrom(Message other) {
        // A RetentionSpec takes the typed path below; any other message goes through the library's
        // reflective merge.
        if (other instanceof RetentionSpec) {
            return mergeFrom((RetentionSpec) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RetentionSpecBuilder mergeFrom(RetentionSpec other) {
        if (other == RetentionSpec.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-zero values overwrite, so a zero in other never clears a value: merging
        // maxAgeSeconds 60 and maxCount 0 into a builder holding maxCount 5 gives 60 and 5.
        if (other.maxAgeSeconds_ != 0L) {
            maxAgeSeconds_ = other.maxAgeSeconds_;
            bitField0 |= 1;
        }
        if (other.maxCount_ != 0) {
            maxCount_ = other.maxCount_;
            bitField0 |= 2;
        }
        // Unknown fields are merged into the builder's, not replaced.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RetentionSpecBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is refused before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Tags join field number and wire type as number*8+type: 8 is field 1 as varint,
                // 16 field 2 as varint, and 0 means end of input; a field seen twice keeps the
                // last value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        maxAgeSeconds_ = input.readInt64();
                        bitField0 |= 1;
                        break;
                    case 16:
                        maxCount_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields; false comes back for an
                        // end-group tag, which stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // An I/O error wrapped inside the parse exception is thrown as the original
            // IOException.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields read before the error stay set in the
            // builder with their bits on.
            onChanged();
        }
        return this;
    }

    /** The parser's name for mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
    }

    public long getMaxAgeSeconds() {
        return maxAgeSeconds_;
    }

    /**
     * Any value sets the bit, including 0; buildPartial then copies it.
     */
    public RetentionSpecBuilder setMaxAgeSeconds(long value) {
        maxAgeSeconds_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public RetentionSpecBuilder clearMaxAgeSeconds() {
        // Zero plus a cleared bit make the field read as unset again.
        maxAgeSeconds_ = 0L;
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public int getMaxCount() {
        return maxCount_;
    }

    public RetentionSpecBuilder setMaxCount(int value) {
        maxCount_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public RetentionSpecBuilder clearMaxCount() {
        maxCount_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
