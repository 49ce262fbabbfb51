/*
 * Message with one repeated field, items, written as field 1. A shared default instance with an
 * empty list and a single parser are created statically. Serialized size and hash are cached in
 * inherited fields after first use. writeTo emits each item and then the unknown fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends bh3 {
    public static final RepeatedMessage defaultInstance;
    public static final RepeatedMessageParser parser;
    public List items;
    /**
     * Value -1 means unknown, 0 false and 1 true; isInitialized resolves -1 to 1 on its first
     * call.
     */
    public byte memoizedIsInitialized;

    static {
        RepeatedMessage instance = new RepeatedMessage();
        instance.memoizedIsInitialized = -1;
        instance.items = Collections.emptyList();
        defaultInstance = instance;
        parser = new RepeatedMessageParser();
    }

    public RepeatedMessage() {
    }

    public RepeatedMessage(tf3 builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not RepeatedMessage fall back to super.equals.
        if (!(obj instanceof RepeatedMessage)) {
            return super.equals(obj);
        }
        RepeatedMessage that = (RepeatedMessage) obj;
        if (!this.items.equals(that.items)) {
            return false;
        }
        return this.getUnknownFields().equals(that.getUnknownFields());
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final ei6 getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means not yet computed. Otherwise the cached value is the sum of u11.j(1,
        // item) for each item plus the unknown fields' size.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int used = 0; used < this.items.size(); ++used) {
            size2 += u11.j(1, (ok5) this.items.get(used));
        }
        this.memoizedSize = size2 + this.getUnknownFields().getSerializedSize();
        return this.memoizedSize;
    }

    @Override
    public final int hashCode() {
        // Zero means not cached, so a hash that happens to compute to 0 is recomputed on every
        // call.
        int value = this.memoizedHashCode;
        if (value != 0) {
            return value;
        }
        // The seed mixes the descriptor hash with 779. Items add through on0.q only when the list
        // is non-empty, so an empty list leaves the seed unchanged.
        int result = RepeatedProto.descriptor.hashCode() + 779;
        if (this.items.size() > 0) {
            result = on0.q(result, 37, 1, 53) + this.items.hashCode();
        }
        this.memoizedHashCode = result = result * 29 + this.getUnknownFields().hashCode();
        return result;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        zg3 accessorTable = RepeatedProto.fieldAccessTable;
        accessorTable.d(RepeatedMessage.class, RepeatedMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final RepeatedMessageBuilder toBuilder() {
        // The default instance yields a fresh builder; any other instance is merged into a new
        // builder.
        if (this == defaultInstance) {
            return new RepeatedMessageBuilder();
        }
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder(parent);
        // The parented builder starts with an empty items list.
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final void writeTo(u11 codedOutputStream) {
        int i = 0;
        while (i < this.items.size()) {
            codedOutputStream.G(1, (ok5) this.items.get(i));
            ++i;
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    /**
     * Goes through the default instance, so this always yields a fresh, empty builder.
     */
    @Override
    public final bk5 newBuilderForType() {
        return defaultInstance.toBuilder();
    }
}
