/*
 * The message that SliceMessageParser parses, built by SliceMessageBuilder: int64 start = 1, int64 end = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * start is field 1 and end is field 2, both int64; 0 means unset for each.
 */
public final class SliceMessage extends bh3 {
    public static final SliceMessage defaultInstance = new SliceMessage();
    /**
     * One shared SliceMessageParser instance is used for every parse of this type.
     */
    public static final k2 parser = new SliceMessageParser();
    public long start = 0L;
    public long end = 0L;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    private SliceMessage() {
    }

    public SliceMessage(tf3 builder) {
        super(builder);
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /**
     * There are no required fields, so the first call caches 1 and returns true.
     */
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

    /**
     * Zero values are skipped, so an all-zero message writes only its unknown fields.
     */
    @Override
    public final void writeTo(u11 output) {
        if (start != 0) {
            output.writeInt64(1, start);
        }
        if (end != 0) {
            output.writeInt64(2, end);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Has to test exactly the same conditions as writeTo. Example: start 300 is a two-byte varint,
     * so with its one tag byte the field takes 3 bytes.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (start != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(1, start);
        }
        if (end != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(2, end);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Objects of another type fall back to super.equals; otherwise both longs and the unknown
     * fields must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SliceMessage)) {
            return super.equals(obj);
        }
        SliceMessage other = (SliceMessage) obj;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * The cached value 0 means not yet computed. Long.hashCode folds the value as (int)(v ^ (v >>>
     * 32)), so start 1L << 32 contributes 1. That folded value is added to on0.q applied to the
     * hash and the field number.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (start != 0) {
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(start);
        }
        if (end != 0) {
            hash = on0.q(hash, 37, 2, 53) + Long.hashCode(end);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    /**
     * h_2 sends a SliceMessage to SliceMessageBuilder.mergeFrom, which copies the non-zero fields.
     * The default instance is skipped because it has nothing to copy.
     */
    @Override
    public final SliceMessageBuilder toBuilder() {
        SliceMessageBuilder builder = new SliceMessageBuilder();
        if (this != defaultInstance) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new SliceMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return parser;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        // Binds the accessor table to SliceMessage and SliceMessageBuilder.
        return MessageProtos.sliceMessageFieldAccessorTable.d(SliceMessage.class, SliceMessageBuilder.class);
    }
}
