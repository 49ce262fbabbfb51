/*
 * A cache configuration: repeated CacheItem items = 1, SubMessage item = 2, string name = 3; CacheConfigBuilder builds it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with a repeated item list, an optional nested item and a name. writeTo,
 * getSerializedSize, equals and hashCode all take the fields in number order 1, 2, 3 and skip
 * default values.
 */
public final class CacheConfig extends GeneratedMessageBase {
    public static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();
    /**
     * Parses into a fresh CacheConfigBuilder. Protobuf exceptions are rethrown as they are, other
     * IOExceptions are wrapped with their message, and no partial message is attached in either
     * case.
     */
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AbstractMessageBuilder builder = new CacheConfigBuilder();
            try {
                builder.readFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            return builder.buildPartial();
        }
    };
    /**
     * Bit 0 (value 1) is what hasItem reads, so presence of the nested item is judged by this bit,
     * not by whether item is null.
     */
    public int bitField0;
    public List items = Collections.emptyList();
    public SubMessage item;
    public String name = "";
    /**
     * -1 means not yet checked; isInitialized stores 1 here on its first call.
     */
    public byte memoizedIsInitialized = -1;

    private CacheConfig() {
    }

    public CacheConfig(Object builder) {
        super(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag under this name.
     */
    public static boolean access$000() {
        return alwaysUseFieldBuilders;
    }

    public List getItemsList() {
        return items;
    }

    public boolean hasItem() {
        return (bitField0 & 1) != 0;
    }

    public SubMessage getItem() {
        // A null item reads as SubMessage.DEFAULT_INSTANCE, so callers get that instead of null.
        return item == null ? SubMessage.DEFAULT_INSTANCE : item;
    }

    public String getName() {
        return name;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Each list element becomes its own field-1 record, in list order; an empty list writes
        // nothing.
        for (Object item : items) {
            output.writeMessage(1, item);
        }
        // Field 2 follows the presence bit, so a set but empty nested message still produces a
        // record.
        if (hasItem()) {
            output.writeMessage(2, getItem());
        }
        if (!name.isEmpty()) {
            output.writeString(3, name);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks an unset cache. Each condition below mirrors one in writeTo, so the total
        // equals the bytes writeTo emits; changing one side alone breaks that match.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        for (Object item : items) {
            serializedSize += CodedOutput.computeMessageSize(1, item);
        }
        if (hasItem()) {
            serializedSize += CodedOutput.computeMessageSize(2, getItem());
        }
        if (!name.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(3, name);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheConfig)) {
            return super.equals(obj);
        }
        CacheConfig other = (CacheConfig) obj;
        // List equality goes element by element in order, so the same items in another order are
        // unequal.
        if (!items.equals(other.items)) {
            return false;
        }
        // Presence must agree first; two messages with no item are equal on this field whatever
        // their item references hold.
        if (hasItem() != other.hasItem() || hasItem() && !getItem().equals(other.getItem())) {
            return false;
        }
        if (!name.equals(other.name)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 × 41, the same start CacheItem reaches in two steps. Each non-default field
        // mixes in as (hash·37 + number)·53 + value hash; for example, a lone name adds (h·37 +
        // 3)·53 + name.hashCode().
        int hash = 779 + getDescriptorForType().hashCode();
        if (!items.isEmpty()) {
            hash = (hash * 37 + 1) * 53 + items.hashCode();
        }
        if (hasItem()) {
            hash = (hash * 37 + 2) * 53 + getItem().hashCode();
        }
        if (!name.isEmpty()) {
            hash = (hash * 37 + 3) * 53 + name.hashCode();
        }
        // A final hash of exactly 0 looks the same as an unset cache, so it is recomputed on every
        // call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final CacheConfigBuilder toBuilder() {
        CacheConfigBuilder builder = new CacheConfigBuilder();
        // The default instance needs no merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromConfig(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        // Goes through the default's toBuilder, so the builder comes back empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        return new CacheConfigBuilder(parent);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        return CacheConfigProto.fieldAccessTable.ensureFieldAccessorsInitialized(CacheConfig.class, CacheConfigBuilder.class);
    }
}
