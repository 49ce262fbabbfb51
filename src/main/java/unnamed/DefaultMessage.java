/*
 * The message that DefaultMessageParser parses: string value = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DefaultMessage extends bh3 {
    /**
     * For this shared empty instance, toBuilder returns a blank builder, and the builder's
     * mergeFrom returns early without merging it.
     */
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    public static final k2 PARSER = new DefaultMessageParser();
    /**
     * This is field 1. The empty string is its default, so an empty value is never written and
     * adds nothing to the size or hash.
     */
    public String value = "";
    /**
     * -1 means not yet computed. The builder's c resets it to -1 on every message it builds.
     */
    public byte memoizedIsInitialized = -1;

    private DefaultMessage() {
    }

    public DefaultMessage(tf3 builder) {
        super(builder);
    }

    public String getValue() {
        return value;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is actually checked: any cached value other than 0 or 1 becomes 1 and the result
        // is true.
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
    public final void writeTo(u11 output) {
        // Field 1 is written only when non-empty, followed by any unknown fields kept from
        // parsing.
        if (!value.isEmpty()) {
            output.writeString(1, value);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached after the first call, with -1 meaning not computed. For example,
        // value "ab" adds one tag byte, one length byte and two data bytes, which gives 4.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!value.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, value);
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
        if (!(obj instanceof DefaultMessage)) {
            // Comparison with an object of another type is left to the base class.
            return super.equals(obj);
        }
        DefaultMessage other = (DefaultMessage) obj;
        if (!value.equals(other.value)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so a message whose hash really comes out as 0
        // recomputes it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (!value.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + value.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final DefaultMessageBuilder toBuilder() {
        DefaultMessageBuilder builder = new DefaultMessageBuilder();
        // The default instance is not merged, so its builder starts blank.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new DefaultMessageBuilder(parent);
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
        // The builder's y makes the same call on the same MessageProtos table, so a message and
        // its builder resolve fields alike.
        return MessageProtos.defaultMessageFieldAccessorTable.d(DefaultMessage.class, DefaultMessageBuilder.class);
    }
}
