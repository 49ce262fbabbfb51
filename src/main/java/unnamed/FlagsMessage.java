/*
 * The flags message that FlagsMessageBuilder builds: bool enabled = 1, bool visible = 2, int64 timestamp = 3.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FlagsMessage extends bh3 {
    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    /**
     * Parses into a fresh FlagsMessageBuilder with no parent and returns that builder's c()
     * result; an n84 from g_2 passes through unchanged, while any other IOException is wrapped in
     * a new n84 carrying the same message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new FlagsMessageBuilder(null);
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
     * The defaults false, false and 0 are the values that writeTo, getSerializedSize and hashCode
     * treat as absent.
     */
    public boolean enabled = false;
    public boolean visible = false;
    public long timestamp = 0L;
    /**
     * -1 means not yet checked, 1 initialized and 0 not; isInitialized stores 1 on its first call,
     * since the message has no required fields.
     */
    public byte memoizedIsInitialized = -1;

    private FlagsMessage() {
    }

    public FlagsMessage(tf3 builder) {
        super(builder);
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }

    public long getTimestamp() {
        return timestamp;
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
    public final void writeTo(u11 output) {
        // Default values are skipped, so a message with all three fields at their defaults writes
        // only its unknown fields; with only enabled true, the output is field 1's tag byte and
        // one value byte.
        if (enabled) {
            output.writeBool(1, enabled);
        }
        if (visible) {
            output.writeBool(2, visible);
        }
        // Written as a signed varint, so a negative timestamp such as -1 takes ten value bytes
        // plus one tag byte, eleven in all.
        if (timestamp != 0) {
            output.writeInt64(3, timestamp);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        // A stored size other than -1 is returned as it is; otherwise the sum is computed once and
        // kept in memoizedSize, and it has to match what writeTo emits field by field.
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (enabled) {
            serializedSize += CodedOutputStream.computeBoolSize(1, enabled);
        }
        if (visible) {
            serializedSize += CodedOutputStream.computeBoolSize(2, visible);
        }
        if (timestamp != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(3, timestamp);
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
        // A non-FlagsMessage is handed to the base class's comparison rather than answered false
        // here.
        if (!(obj instanceof FlagsMessage)) {
            return super.equals(obj);
        }
        FlagsMessage other = (FlagsMessage) obj;
        if (enabled != other.enabled) {
            return false;
        }
        if (visible != other.visible) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        // Once all three fields match, the unknown fields decide the result.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A stored hash of 0 counts as not computed, so a message whose hash works out to 0
        // recomputes it on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Only non-default fields enter the hash, the same ones writeTo emits, so messages that
        // equals accepts on their fields hash alike.
        if (enabled) {
            hash = on0.q(hash, 37, 1, 53) + Boolean.hashCode(enabled);
        }
        if (visible) {
            hash = on0.q(hash, 37, 2, 53) + Boolean.hashCode(visible);
        }
        if (timestamp != 0) {
            hash = on0.q(hash, 37, 3, 53) + Long.hashCode(timestamp);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final FlagsMessageBuilder toBuilder() {
        FlagsMessageBuilder builder = new FlagsMessageBuilder(null);
        // The default instance yields an empty builder; any other message is passed to h_2 on the
        // new builder.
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
        return new FlagsMessageBuilder(parent);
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
        return FlagsProto.fieldAccessTable.d(FlagsMessage.class, FlagsMessageBuilder.class);
    }
}
