/*
 * Builder of Entry: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Mutable side of Entry. Setters set a bit in bitField0, the clear methods drop it, and
 * buildPartial copies only the fields whose bit is set.
 */
public final class EntryBuilder extends GeneratedMessageV3.Builder<EntryBuilder> {
    private int bitField0;
    private String key_ = "";
    private String value_ = "";

    EntryBuilder() {
    }

    EntryBuilder(Object parent) {
        // The parent is cast through Entry.parentOf before it reaches the superclass constructor.
        super(Entry.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.entryFieldAccessorTable.ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
    }

    @Override
    public EntryBuilder clear() {
        super.clear();
        // After super.clear, both fields and their bits go back to their empty state.
        bitField0 = 0;
        key_ = "";
        value_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.entryDescriptor;
    }

    @Override
    public Entry getDefaultInstanceForType() {
        return Entry.DEFAULT_INSTANCE;
    }

    @Override
    public Entry build() {
        // Entry's isInitialized only ever returns true, so this throw is not reached for Entry.
        Entry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Entry buildPartial() {
        // A field whose bit is not set keeps Entry's empty-string default in the result.
        Entry result = new Entry(this);
        if ((bitField0 & 1) != 0) {
            result.key_ = key_;
        }
        if ((bitField0 & 2) != 0) {
            result.value_ = value_;
        }
        onBuilt();
        return result;
    }

    @Override
    public EntryBuilder mergeFrom(Message other) {
        if (other instanceof Entry) {
            return mergeFrom((Entry) other);
        }
        // Any other Message goes to the superclass's generic merge.
        super.mergeFrom(other);
        return this;
    }

    public EntryBuilder mergeFrom(Entry other) {
        // The default instance holds nothing to merge, so this returns before onChanged.
        if (other == Entry.DEFAULT_INSTANCE) {
            return this;
        }
        // An empty string in other counts as unset and never overwrites a value here. Example:
        // this key "a", other key "" and other value "b" give key "a" and value "b".
        if (!other.key_.isEmpty()) {
            key_ = other.key_;
            bitField0 |= 1;
        }
        if (!other.value_.isEmpty()) {
            value_ = other.value_;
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
    public EntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any tag is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 with wire type 2, length-delimited (1<<3|2). Tag 18 is field 2
                // (2<<3|2). Tag 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException.
                        key_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 18:
                        value_ = input.readStringRequireUtf8();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unknown tags are kept. A false return, as for an end-group tag, ends the
                        // loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            // Runs even after a failed read, so fields read before the error are reported as
            // changed.
            onChanged();
        }
        return this;
    }


    public String getKey() {
        return key_;
    }

    public EntryBuilder setKey(String value) {
        key_ = value;
        // The bit is set even for an empty string, so buildPartial still copies it.
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public EntryBuilder clearKey() {
        key_ = "";
        // Dropping bit 1 makes buildPartial leave the built key at Entry's empty default.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    public EntryBuilder setKeyBytes(ByteString value) {
        // toStringUtf8 replaces malformed byte sequences instead of rejecting them, unlike the
        // strict check used when parsing.
        return setKey(value.toStringUtf8());
    }

    public String getValue() {
        return value_;
    }

    public EntryBuilder setValue(String value) {
        value_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public EntryBuilder clearValue() {
        value_ = "";
        // Dropping bit 2 makes buildPartial leave the built value at Entry's empty default.
        bitField0 &= ~2;
        onChanged();
        return this;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    public EntryBuilder setValueBytes(ByteString value) {
        return setValue(value.toStringUtf8());
    }

}
