/*
 * Builder of Item: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Collects an id and a name for an Item and produces it with buildPartial or build, where
 * buildPartial copies only the fields whose bit is set. Input arrives through setId and setName,
 * through mergeFrom(Item), or through the tag loop in mergeFrom(CodedInputStream) that Item.PARSER
 * drives. Mutators report through onChanged and buildPartial through onBuilt, so a BuilderParent
 * passed to the second constructor is told of updates.
 */
public final class ItemBuilder extends GeneratedMessageV3.Builder<ItemBuilder> {
    private int bitField0;
    private long id_ = 0L;
    private String name_ = "";

    ItemBuilder() {
    }

    ItemBuilder(Object parent) {
        // A parent that is not a BuilderParent makes the cast in Item.parentOf throw
        // ClassCastException.
        super(Item.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.itemFieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    @Override
    public ItemBuilder clear() {
        super.clear();
        // Resetting both bits means a later buildPartial copies nothing and leaves Item's 0L and
        // "".
        bitField0 = 0;
        id_ = 0L;
        name_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.itemDescriptor;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return Item.DEFAULT_INSTANCE;
    }

    @Override
    public Item build() {
        Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Item buildPartial() {
        Item result = new Item(this);
        // Bit 0 guards id and bit 1 guards name; an unset field keeps Item's initializer.
        if ((bitField0 & 1) != 0) {
            result.id_ = id_;
        }
        if ((bitField0 & 2) != 0) {
            result.name_ = name_;
        }
        onBuilt();
        return result;
    }

    @Override
    public ItemBuilder mergeFrom(Message other) {
        if (other instanceof Item) {
            return mergeFrom((Item) other);
        }
        // Other message types go through the superclass's generic field-by-field merge.
        super.mergeFrom(other);
        return this;
    }

    public ItemBuilder mergeFrom(Item other) {
        // The default instance carries nothing, so the method returns early without calling
        // onChanged.
        if (other == Item.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-default values overwrite, so merging an Item with id 0 keeps an id already set
        // here, for example 42.
        if (other.id_ != 0L) {
            id_ = other.id_;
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
    public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // The null check happens before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 is what readTag returns at the end of the input.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 with wire type 0 (1 << 3 | 0), the varint id.
                    case 8:
                        id_ = input.readInt64();
                        bitField0 |= 1;
                        break;
                    // 18 is field 2 with wire type 2 (2 << 3 | 2); readStringRequireUtf8 rejects a
                    // name that is not valid UTF-8.
                    case 18:
                        name_ = input.readStringRequireUtf8();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognized tags are stored as unknown fields, and a false return, such
                        // as for an end-group tag, stops reading.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the parse error wraps an IOException, that IOException is rethrown instead.
            throw e.unwrapIOException();
        } finally {
            // Runs on failure too, since values read before the error stay in the builder.
            onChanged();
        }
        return this;
    }


    public long getId() {
        return id_;
    }

    public ItemBuilder setId(long value) {
        id_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public ItemBuilder clearId() {
        id_ = 0L;
        // Clearing bit 0 keeps buildPartial from copying the reset id.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public String getName() {
        return name_;
    }

    public ItemBuilder setName(String value) {
        name_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public ItemBuilder clearName() {
        name_ = "";
        bitField0 &= ~2;
        onChanged();
        return this;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public ItemBuilder setNameBytes(ByteString value) {
        // The bytes are decoded as UTF-8 and then stored through setName, which also sets bit 1.
        return setName(value.toStringUtf8());
    }

}
