/*
 * Accumulates the fourteen fields of a CacheEntry message (mostly strings, plus a size, a rank,
 * three flags and a nested CacheOptions) and copies them into an immutable CacheEntry. Values come
 * from merging another CacheEntry, parsing wire-format input tag by tag, or reflective setters.
 * Each path raises one bit of bitField0 per field and calls onChanged. buildPartial starts every
 * result field at its default and overwrites only the flagged ones. Only options may be held
 * either as a plain message or inside a lazily created SingleFieldBuilder.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

public final class CacheEntryBuilder extends GeneratedBuilder implements CacheEntryOrBuilder {

    public String key;

    public long sizeBytes;

    public String path;

    public String title;

    public String author;

    public String description;

    public String category;

    public boolean enabled;

    public String thumbnail;

    /**
     * Plain storage for options while optionsBuilder is null; getSubBuilder moves it into the
     * builder and sets this field to null.
     */
    public CacheOptions options;

    public SingleFieldBuilder optionsBuilder;

    public boolean pinned;

    public boolean hidden;

    public String source;

    public int rank;

    /**
     * One bit per field in declaration order, from 1 for key up to 8192 for rank, with options at
     * 512. A set bit means the field was assigned and is copied on build.
     */
    public int bitField0;

    public CacheEntryBuilder(BuilderParent parent) {
        super(parent);
        key = path = title = author = description = category = thumbnail = source = "";
    }

    public CacheEntryBuilder() {
        // Strings start empty, never null, matching the defaults buildPartial writes; numbers and
        // flags keep Java's zero and false.
        super(null);
        key = "";
        path = "";
        title = "";
        author = "";
        description = "";
        category = "";
        thumbnail = "";
        source = "";
        // When CacheEntry wants field builders up front, the options builder is created at once
        // instead of on first use.
        if (CacheEntry.alwaysUseFieldBuilders()) {
            getSubBuilder();
        }
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return CacheEntryProto.descriptor;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable2 table = CacheEntryProto.fieldAccessTable;
        table.ensureFieldAccessorsInitialized(CacheEntry.class, CacheEntryBuilder.class);
        return table;
    }

    @Override
    public final AbstractBuilder cloneBuilder() {
        return (CacheEntryBuilder) cloneInternal();
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return CacheEntry.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteProtoMessage getDefaultInstanceForType() {
        return CacheEntry.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ProtoMessage build() {
        CacheEntry result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final CacheEntry buildPartial() {
        CacheEntry result = new CacheEntry(this);
        // Every field is reset to its default first, so an unflagged field reads as empty, zero or
        // false even if the builder holds another value for it.
        result.key = "";
        result.sizeBytes = 0;
        result.path = "";
        result.title = "";
        result.author = "";
        result.description = "";
        result.category = "";
        result.enabled = false;
        result.thumbnail = "";
        result.pinned = false;
        result.hidden = false;
        result.source = "";
        result.rank = 0;
        result.memoizedSize = -1;
        int from_bitField0 = bitField0;
        if (from_bitField0 != 0) {
            int to_bitField0 = 0;
            if ((from_bitField0 & 1) != 0) {
                result.key = key;
            }
            if ((from_bitField0 & 2) != 0) {
                result.sizeBytes = sizeBytes;
            }
            if ((from_bitField0 & 4) != 0) {
                result.path = path;
            }
            if ((from_bitField0 & 8) != 0) {
                result.title = title;
            }
            if ((from_bitField0 & 16) != 0) {
                result.author = author;
            }
            if ((from_bitField0 & 32) != 0) {
                result.description = description;
            }
            if ((from_bitField0 & 64) != 0) {
                result.category = category;
            }
            if ((from_bitField0 & 128) != 0) {
                result.enabled = enabled;
            }
            if ((from_bitField0 & 256) != 0) {
                result.thumbnail = thumbnail;
            }
            // Options is the only field with a presence bit in the message: builder bit 512
            // becomes message bit 1. A builder with bitField0 = 513 (key and options set) yields a
            // message bitField0 of 1, with key copied but given no bit.
            if ((from_bitField0 & 512) != 0) {
                SingleFieldBuilder singleBuilder = optionsBuilder;
                result.options = singleBuilder == null ? options : (CacheOptions) singleBuilder.build();
                to_bitField0 |= 1;
            }
            if ((from_bitField0 & 1024) != 0) {
                result.pinned = pinned;
            }
            if ((from_bitField0 & 2048) != 0) {
                result.hidden = hidden;
            }
            if ((from_bitField0 & 4096) != 0) {
                result.source = source;
            }
            if ((from_bitField0 & 8192) != 0) {
                result.rank = rank;
            }
            result.bitField0 |= to_bitField0;
        }
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (CacheEntryBuilder) cloneInternal();
    }

    @Override
    public final AbstractBuilder setField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final LiteBuilder setFieldValue(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder putField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder addRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final LiteBuilder addRepeatedFieldValue(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder appendRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder mergeUnknownFieldsFrom(UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final void addUnknownFields(UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final Builder replaceUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ProtoMessage other) {
        if (other instanceof CacheEntry) {
            mergeFromEntry((CacheEntry) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final Builder mergeFromMessage(ProtoMessage other) {
        if (other instanceof CacheEntry) {
            mergeFromEntry((CacheEntry) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Copies each field of other that differs from its default and sets its bit. Empty strings,
     * zero numbers and false flags are skipped, so a merge can turn enabled, pinned or hidden on
     * but never off. The default instance returns at once, and unknown fields are merged last.
     */
    public final void mergeFromEntry(CacheEntry other) {
        if (other == CacheEntry.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.getKey().isEmpty()) {
            key = other.key;
            bitField0 |= 1;
            onChanged();
        }
        if (other.sizeBytes != 0) {
            sizeBytes = other.sizeBytes;
            bitField0 |= 2;
            onChanged();
        }
        if (!other.getPath().isEmpty()) {
            path = other.path;
            bitField0 |= 4;
            onChanged();
        }
        if (!other.getTitle().isEmpty()) {
            title = other.title;
            bitField0 |= 8;
            onChanged();
        }
        if (!other.getAuthor().isEmpty()) {
            author = other.author;
            bitField0 |= 16;
            onChanged();
        }
        if (!other.getDescription().isEmpty()) {
            description = other.description;
            bitField0 |= 32;
            onChanged();
        }
        if (!other.getCategory().isEmpty()) {
            category = other.category;
            bitField0 |= 64;
            onChanged();
        }
        if (other.enabled) {
            enabled = other.enabled;
            bitField0 |= 128;
            onChanged();
        }
        if (!other.getThumbnail().isEmpty()) {
            thumbnail = other.thumbnail;
            bitField0 |= 256;
            onChanged();
        }
        // Message bit 1 marks options as present in other. A non-default options already held here
        // is merged through the sub-builder, and a missing or default one is replaced. Once
        // optionsBuilder exists, the merge goes straight into it.
        if ((other.bitField0 & 1) != 0) {
            CacheOptions value = other.getOptions();
            if (optionsBuilder == null) {
                int bits = bitField0;
                if ((bits & 512) != 0) {
                    if (options != null && options != CacheOptions.DEFAULT_INSTANCE) {
                        bitField0 = bits | 512;
                        onChanged();
                        ((CacheOptionsBuilder) getSubBuilder().getBuilder()).mergeFromOptions(value);
                    } else {
                        options = value;
                    }
                } else {
                    options = value;
                }
            } else {
                optionsBuilder.mergeFrom(value);
            }
            if (options != null) {
                bitField0 |= 512;
                onChanged();
            }
        }
        if (other.pinned) {
            pinned = other.pinned;
            bitField0 |= 1024;
            onChanged();
        }
        if (other.hidden) {
            hidden = other.hidden;
            bitField0 |= 2048;
            onChanged();
        }
        if (!other.getSource().isEmpty()) {
            source = other.source;
            bitField0 |= 4096;
            onChanged();
        }
        if (other.rank != 0) {
            rank = other.rank;
            bitField0 |= 8192;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessageBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
        return this;
    }

    @Override
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
    }

    @Override
    public final MessageLiteBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
        return this;
    }

    /**
     * Reads tags until 0 or until parseUnknownField returns false. A tag is (field number << 3) |
     * wire type, where type 0 is a varint and 2 is length-delimited. So 16 = 2 << 3 | 0 is
     * sizeBytes as int64, and 82 = 10 << 3 | 2 is the options message. Each case sets the same bit
     * mergeFromEntry uses.
     */
    public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            int tag;
            // A null extensionRegistry fails here with NullPointerException before any input is
            // consumed.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            key = input.readString();
                            bitField0 |= 1;
                            break;
                        case 16:
                            sizeBytes = input.readInt64();
                            bitField0 |= 2;
                            break;
                        case 26:
                            path = input.readString();
                            bitField0 |= 4;
                            break;
                        case 34:
                            title = input.readString();
                            bitField0 |= 8;
                            break;
                        case 42:
                            author = input.readString();
                            bitField0 |= 16;
                            break;
                        case 50:
                            description = input.readString();
                            bitField0 |= 32;
                            break;
                        case 58:
                            category = input.readString();
                            bitField0 |= 64;
                            break;
                        case 64:
                            enabled = input.readBool();
                            bitField0 |= 128;
                            break;
                        case 74:
                            thumbnail = input.readString();
                            bitField0 |= 256;
                            break;
                        case 82:
                            // Each occurrence of field 10 merges into the existing options
                            // builder, so repeated occurrences combine rather than replace.
                            input.readMessage(getSubBuilder().getBuilder(), extensionRegistry);
                            bitField0 |= 512;
                            break;
                        case 88:
                            pinned = input.readBool();
                            bitField0 |= 1024;
                            break;
                        case 96:
                            hidden = input.readBool();
                            bitField0 |= 2048;
                            break;
                        case 106:
                            source = input.readString();
                            bitField0 |= 4096;
                            break;
                        case 112:
                            rank = input.readInt32();
                            bitField0 |= 8192;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse errors are replaced by their underlying IOException. onChanged runs in the
                // finally either way, and fields read before the failure stay set.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions escape although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates the options builder on first call, seeded with the current options or the default
     * instance. After that options is null, and readFields and mergeFromEntry reach the
     * sub-message through the returned builder.
     */
    public final SingleFieldBuilder getSubBuilder() {
        if (optionsBuilder == null) {
            CacheOptions message;
            if (optionsBuilder == null) {
                message = options;
                if (message == null) {
                    message = CacheOptions.DEFAULT_INSTANCE;
                }
            } else {
                message = (CacheOptions) optionsBuilder.getMessage();
            }
            optionsBuilder = new SingleFieldBuilder(message, getBuilderParent(), isClean);
            options = null;
        }
        return optionsBuilder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
