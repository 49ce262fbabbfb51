/*
 * Builder of CacheItem: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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

public final class CacheItemBuilder extends GeneratedMessageV3.Builder<CacheItemBuilder> {
    /**
     * Bit 0 (value 1) covers key_ and bit 1 (value 2) covers size_. Setters, mergeFrom and parsing
     * raise them; clear, clearKey and clearSize lower them.
     */
    private int bitField0;
    private String key_ = "";
    private long size_ = 0L;

    CacheItemBuilder() {
    }

    CacheItemBuilder(Object parent) {
        super(CacheItem.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CacheConfigProto.cacheItemFieldAccessorTable.ensureFieldAccessorsInitialized(CacheItem.class, CacheItemBuilder.class);
    }

    @Override
    public CacheItemBuilder clear() {
        // Resets the base class's state, such as unknown fields, first, then this builder's own
        // values and mask.
        super.clear();
        bitField0 = 0;
        key_ = "";
        size_ = 0L;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CacheConfigProto.cacheItemDescriptor;
    }

    @Override
    public CacheItem getDefaultInstanceForType() {
        return CacheItem.DEFAULT_INSTANCE;
    }

    @Override
    public CacheItem build() {
        // Throws newUninitializedMessageException when the result reports it is not initialized;
        // buildPartial skips that check.
        CacheItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public CacheItem buildPartial() {
        // The message starts from its own initial values, and only fields whose bit is set are
        // copied. For example, with mask 2 only size_ carries over and key_ stays empty.
        CacheItem result = new CacheItem(this);
        if ((bitField0 & 1) != 0) {
            result.key_ = key_;
        }
        if ((bitField0 & 2) != 0) {
            result.size_ = size_;
        }
        // Marks the builder clean, so the next change notifies a parent builder again.
        onBuilt();
        return result;
    }

    @Override
    public CacheItemBuilder mergeFrom(Message other) {
        if (other instanceof CacheItem) {
            return mergeFrom((CacheItem) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CacheItemBuilder mergeFrom(CacheItem other) {
        if (other == CacheItem.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-default values overwrite; merging an item with size 0 into a builder holding
        // size 5 leaves 5 in place.
        if (!other.key_.isEmpty()) {
            key_ = other.key_;
            bitField0 |= 1;
        }
        if (other.size_ != 0L) {
            size_ = other.size_;
            bitField0 |= 2;
        }
        // The unknown fields of other are added to this builder's own.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public CacheItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is refused before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 shifted left by 3, combined with wire type 2
                    // (length-delimited); the string must be valid UTF-8.
                    case 10:
                        key_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    // Tag 16 is field 2 shifted left by 3, combined with wire type 0 (varint).
                    case 16:
                        size_ = input.readInt64();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognized fields are kept as unknown fields; parseUnknownField
                        // returns false on an end-group tag, which ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the protobuf exception only wrapped one.
            throw e.unwrapIOException();
        } finally {
            // Runs on failure too, so fields read before an error stay set with their bits raised.
            onChanged();
        }
        return this;
    }


    public String getKey() {
        return key_;
    }

    public CacheItemBuilder setKey(String value) {
        key_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public CacheItemBuilder clearKey() {
        key_ = "";
        // Lowering bit 0 makes buildPartial leave the message's own empty key.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    public CacheItemBuilder setKeyBytes(ByteString value) {
        // Decodes the bytes as UTF-8 and stores them through setKey, which raises bit 0.
        return setKey(value.toStringUtf8());
    }

    public long getSize() {
        return size_;
    }

    public CacheItemBuilder setSize(long value) {
        size_ = value;
        // A zero value still raises bit 1, so buildPartial copies it, though the built message's
        // writeTo skips a zero size.
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public CacheItemBuilder clearSize() {
        size_ = 0L;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
