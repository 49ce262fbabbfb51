/*
 * The message that NestedMessageBuilder builds: OwnerMessage value = 1, bit 1 of presenceFlags marking it set.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class NestedMessage extends bh3 {
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
    /**
     * The parser fills a fresh NestedMessageBuilder from the input; an n84 passes through as is,
     * and any other IOException is wrapped in an n84 that keeps its message and cause, so callers
     * handle one checked type.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new NestedMessageBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    /**
     * Bit value 1 marks the value field as set; hasValue tests this bit alone, not whether value
     * is null.
     */
    public int presenceFlags;
    public OwnerMessage value;
    /**
     * -1 means not yet checked and 1 means initialised; isInitialized fills it in on first use.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used only to make DEFAULT_INSTANCE, which has no presence bit set.
     */
    private NestedMessage() {
    }

    public NestedMessage(tf3 builder) {
        super(builder);
    }

    public static boolean alwaysUseFieldBuilders() {
        return kg3.alwaysUseFieldBuilders;
    }

    public boolean hasValue() {
        return (presenceFlags & 1) != 0;
    }

    /**
     * Never returns null: when value is unset it gives OwnerMessage's default instance, so
     * writeTo, equals and hashCode can call methods on it directly.
     */
    public OwnerMessage getValue() {
        return value == null ? OwnerMessage.DEFAULT_INSTANCE : value;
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
        // The message has no required fields, so the first check caches true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        if (hasValue()) {
            // Field 1 is written whenever its presence bit is set, even if the OwnerMessage inside
            // is empty; unknown fields follow so they survive a parse and rewrite.
            output.G(1, getValue());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize of -1 means not computed yet; the sum is stored so later calls skip the
        // walk.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (hasValue()) {
            serializedSize += u11.j(1, getValue());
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
        if (!(obj instanceof NestedMessage)) {
            // Any object that is not a NestedMessage is left to the superclass comparison.
            return super.equals(obj);
        }
        NestedMessage other = (NestedMessage) obj;
        // Two messages with value unset are equal whatever their value fields hold, because
        // getValue is compared only when hasValue is true on both.
        if (hasValue() != other.hasValue() || hasValue() && !getValue().equals(other.getValue())) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 × 41, the same start that NetworkConfig.hashCode reaches with its seed 41 and
        // multiplier 19 before the descriptor's hash is added.
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasValue()) {
            hash = on0.q(hash, 37, 1, 53) + getValue().hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final NestedMessageBuilder toBuilder() {
        NestedMessageBuilder builder = new NestedMessageBuilder();
        // The default instance yields an empty builder with nothing copied; any other instance is
        // handed to the builder to load its fields.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Starts from DEFAULT_INSTANCE rather than this, so the builder comes back empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new NestedMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        // The accessor table comes from NestedProto and is keyed by this message class and its
        // builder class.
        return NestedProto.fieldAccessTable.d(NestedMessage.class, NestedMessageBuilder.class);
    }
}
