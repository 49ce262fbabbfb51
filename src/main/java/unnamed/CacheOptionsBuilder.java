/*
 * Builder of CacheOptions: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Collects ttlSeconds and compress for a CacheOptions from setters, from another message or from a
 * protobuf stream, and records in bitField0 which fields were assigned. buildPartial creates the
 * message and copies in only the fields whose bit is set, which leaves the rest at the message's
 * defaults; build adds the isInitialized check. Every mutation ends with onChanged, so any parent
 * builder hears of it.
 */
public final class CacheOptionsBuilder extends GeneratedMessageV3.Builder<CacheOptionsBuilder> {
    /**
     * Bit 1 marks ttlSeconds_ as assigned and bit 2 marks compress_; the clear methods drop the
     * bit, so 3 & ~1 leaves 2.
     */
    private int bitField0;
    private long ttlSeconds_ = 0L;
    private boolean compress_ = false;

    CacheOptionsBuilder() {
    }

    CacheOptionsBuilder(Object parent) {
        super(CacheOptions.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheEntryProto.cacheOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(CacheOptions.class, CacheOptionsBuilder.class);
    }

    @Override
    public CacheOptionsBuilder clear() {
        super.clear();
        // The bits are reset along with the values, so a later buildPartial copies nothing.
        bitField0 = 0;
        ttlSeconds_ = 0L;
        compress_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CacheEntryProto.cacheOptionsDescriptor;
    }

    @Override
    public CacheOptions getDefaultInstanceForType() {
        return CacheOptions.DEFAULT_INSTANCE;
    }

    @Override
    public CacheOptions build() {
        CacheOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CacheOptions buildPartial() {
        // This builder goes to the base constructor before the flagged fields are copied into the
        // result.
        CacheOptions result = new CacheOptions(this);
        if ((bitField0 & 1) != 0) {
            result.ttlSeconds_ = ttlSeconds_;
        }
        if ((bitField0 & 2) != 0) {
            result.compress_ = compress_;
        }
        onBuilt();
        return result;
    }

    @Override
    public CacheOptionsBuilder mergeFrom(Message other) {
        // A CacheOptions takes the typed merge; any other message takes the generic,
        // descriptor-based path.
        if (other instanceof CacheOptions) {
            return mergeFrom((CacheOptions) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CacheOptionsBuilder mergeFrom(CacheOptions other) {
        // Merging the default instance changes nothing; otherwise only non-default values
        // overwrite, so merging ttlSeconds 0 into a builder that holds 60 keeps 60.
        if (other == CacheOptions.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.ttlSeconds_ != 0L) {
            ttlSeconds_ = other.ttlSeconds_;
            bitField0 |= 1;
        }
        if (other.compress_) {
            compress_ = other.compress_;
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
    public CacheOptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as
                // a varint, 16 is field 2 as a varint, and 0 marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // A value read here marks its bit even when it is 0 or false, unlike in
                        // mergeFrom(CacheOptions).
                        ttlSeconds_ = input.readInt64();
                        bitField0 |= 1;
                        break;
                    case 16:
                        compress_ = input.readBool();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognised tags are kept as unknown fields; a false return ends the
                        // loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // unwrapIOException turns a wrapped I/O failure back into the IOException it came
            // from.
            throw e.unwrapIOException();
        } finally {
            // Runs even after a failure, so fields read before the error still count as a change.
            onChanged();
        }
        return this;
    }

    /** mergeFrom under the name its container calls. */
    public CacheOptionsBuilder mergeFromOptions(CacheOptions other) {
        return mergeFrom(other);
    }

    public long getTtlSeconds() {
        return ttlSeconds_;
    }

    public CacheOptionsBuilder setTtlSeconds(long value) {
        ttlSeconds_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public CacheOptionsBuilder clearTtlSeconds() {
        ttlSeconds_ = 0L;
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public boolean getCompress() {
        return compress_;
    }

    public CacheOptionsBuilder setCompress(boolean value) {
        compress_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public CacheOptionsBuilder clearCompress() {
        compress_ = false;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
