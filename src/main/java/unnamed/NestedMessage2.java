/*
 * The message that NestedMessageBuilder2 builds: int32 count = 1, ChildMessage message = 2, string label = 3.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class NestedMessage2 extends bh3 {
    public static final NestedMessage2 DEFAULT_INSTANCE = new NestedMessage2();
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            // Parses through a fresh NestedMessageBuilder2; IOExceptions other than n84 are
            // wrapped in n84 with the same message and cause.
            sf3 builder = new NestedMessageBuilder2();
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
     * Bit value 1 marks message as set; count and label have no bit, and their presence is judged
     * by non-default values.
     */
    public int bitField;
    public int count = 0;
    public ChildMessage message;
    public String label = "";
    /**
     * -1 not yet checked, 1 initialised; the first isInitialized call stores 1.
     */
    public byte memoizedIsInitialized = -1;

    private NestedMessage2() {
    }

    public NestedMessage2(tf3 builder) {
        super(builder);
    }

    /**
     * Returns the same kg3 flag that NestedMessage.alwaysUseFieldBuilders reads.
     */
    public static boolean access$000() {
        return kg3.alwaysUseFieldBuilders;
    }

    public int getCount() {
        return count;
    }

    public boolean hasMessage() {
        return (bitField & 1) != 0;
    }

    public ChildMessage getMessage() {
        // Gives ChildMessage's default instance when message is null, so callers never receive
        // null.
        return message == null ? ChildMessage.DEFAULT_INSTANCE : message;
    }

    public String getLabel() {
        return label;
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
        // No field here is required, so the first check caches true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // count and label are written only when non-default, so count 0 and an empty label leave
        // no bytes and read back the same as unset; message goes by its presence bit instead.
        if (count != 0) {
            output.writeInt32(1, count);
        }
        if (hasMessage()) {
            output.G(2, getMessage());
        }
        if (!label.isEmpty()) {
            output.writeString(3, label);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Example: count 5 costs 2 bytes (tag 8 plus one varint byte) and label "ab" costs 4 (tag,
        // length 2, two bytes), so 6 before message and unknown fields; a negative count takes a
        // 10-byte varint.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (count != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(1, count);
        }
        if (hasMessage()) {
            serializedSize += u11.j(2, getMessage());
        }
        if (!label.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(3, label);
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
        if (!(obj instanceof NestedMessage2)) {
            return super.equals(obj);
        }
        NestedMessage2 other = (NestedMessage2) obj;
        // count and label are compared directly, with no presence check, since their defaults are
        // 0 and "".
        if (count != other.count) {
            return false;
        }
        // message is compared only when both sides have it set; unset on both counts as equal.
        if (hasMessage() != other.hasMessage() || hasMessage() && !getMessage().equals(other.getMessage())) {
            return false;
        }
        if (!label.equals(other.label)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // Zero marks not yet computed, so a true hash of 0 is recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Fields at their default (count 0, unset message, empty label) add nothing to the hash,
        // which keeps it consistent with equals and with writeTo, which skips them.
        if (count != 0) {
            hash = on0.q(hash, 37, 1, 53) + count;
        }
        if (hasMessage()) {
            hash = on0.q(hash, 37, 2, 53) + getMessage().hashCode();
        }
        if (!label.isEmpty()) {
            hash = on0.q(hash, 37, 3, 53) + label.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final NestedMessageBuilder2 toBuilder() {
        NestedMessageBuilder2 builder = new NestedMessageBuilder2();
        if (this != DEFAULT_INSTANCE) {
            // Anything other than the default instance is copied into the new builder; the default
            // gives an empty one.
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Builds from DEFAULT_INSTANCE, not this, so the new builder holds no fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new NestedMessageBuilder2(parent);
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
        // Accessor table from NestedProto2, keyed by this class and NestedMessageBuilder2.
        return NestedProto2.fieldAccessTable.d(NestedMessage2.class, NestedMessageBuilder2.class);
    }
}
