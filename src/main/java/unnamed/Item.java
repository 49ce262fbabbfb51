/*
 * An item of a Config (items, options, rules, tags): int64 id = 1, string name = 2.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Holds an immutable message of an int64 id and a UTF-8 name and converts it to and from wire
 * bytes. PARSER runs an ItemBuilder over a CodedInputStream, and the builder's buildPartial writes
 * the set values into the package-private fields here. Fields at their defaults (0 and "") are
 * neither written nor sized, while unknown fields are kept and written back. getSerializedSize and
 * hashCode cache their results in inherited fields, so an instance must not change after it is
 * built.
 */
public final class Item extends GeneratedMessageV3 {
    public static final Item DEFAULT_INSTANCE = new Item();
    public static final Parser<Item> PARSER = new com.google.protobuf.AbstractParser<Item>() {
        @Override
        public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            ItemBuilder builder = new ItemBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial Item built from the fields read so far travels with the exception,
                // so a caller that catches it can still inspect those fields.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Wrapping the plain I/O failure means this parser throws only
                // InvalidProtocolBufferException from either branch.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Written only by ItemBuilder.buildPartial; 0L and "" are what a default Item serializes as,
     * which is nothing at all.
     */
    long id_ = 0L;
    String name_ = "";
    /**
     * -1 means not checked, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    private Item() {
    }

    Item(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Item();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.itemDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.itemFieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    public long getId() {
        return id_;
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        // Each call encodes name_ to UTF-8 anew, so callers that need the bytes repeatedly should
        // keep the result.
        return ByteString.copyFromUtf8(name_);
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Item has no required fields, so the first call caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is skipped at 0 and field 2 is skipped when empty, and unknown fields follow the
        // known ones.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size. Example: id 300 needs 1 tag byte + 2 varint bytes = 3, and
        // name "x" needs 1 + 1 + 1 = 3, so 6; a negative id takes a 10-byte varint, so 11 for
        // field 1 alone.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Item)) {
            // A non-Item object is passed to the superclass comparison.
            return super.equals(obj);
        }
        Item other = (Item) obj;
        if (id_ != other.id_) {
            return false;
        }
        if (!name_.equals(other.name_)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash equal to 0 is recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        // Internal.hashLong folds the 64-bit id into an int by XOR-ing its high and low halves.
        hash = (53 * hash) + Internal.hashLong(id_);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + name_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public ItemBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public ItemBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder serves.
        return this == DEFAULT_INSTANCE ? new ItemBuilder() : new ItemBuilder().mergeFrom(this);
    }

    @Override
    protected ItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ItemBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<Item> getParserForType() {
        return PARSER;
    }

    @Override
    public Item getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
