/*
 * A part of ServiceSettings: int64 millis = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TimeoutSettings extends bh3 {
    public static final TimeoutSettings DEFAULT_INSTANCE = new TimeoutSettings();
    /**
     * Parses by merging the stream into a fresh TimeoutSettingsBuilder through g_2 and returning
     * c(), which unlike build() makes no isInitialized check. An n84 passes through unchanged,
     * while any other IOException is wrapped in a new n84 that keeps its message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new TimeoutSettingsBuilder();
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
     * Field 1. Zero is both the default and the unset value, so writeTo, getSerializedSize and
     * hashCode skip it when it is 0.
     */
    public long millis = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;

    private TimeoutSettings() {
    }

    public TimeoutSettings(tf3 builder) {
        super(builder);
    }

    public long getMillis() {
        return millis;
    }

    /**
     * No field is required, so a first call on the -1 cache stores 1 and returns true; a cache
     * already at 0 stays false.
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

    @Override
    public final void writeTo(u11 output) {
        // The value goes out with tag 8, which is field 1 with varint wire type: (1 << 3) | 0.
        if (millis != 0) {
            output.writeInt64(1, millis);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed. The total is cached after the first call,
        // so it must match exactly the bytes writeTo emits.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (millis != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(1, millis);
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
        // Objects that are not TimeoutSettings go to super.equals.
        if (!(obj instanceof TimeoutSettings)) {
            return super.equals(obj);
        }
        TimeoutSettings other = (TimeoutSettings) obj;
        if (millis != other.millis) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A hash that comes out 0 cannot be told apart from the empty cache, so it is recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with the descriptor's hash. Field 1 is mixed in only when it is nonzero, so a zero
        // millis hashes the same as an unset one, which keeps hashCode in line with equals.
        int hash = 779 + getDescriptorForType().hashCode();
        if (millis != 0) {
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(millis);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final TimeoutSettingsBuilder toBuilder() {
        TimeoutSettingsBuilder builder = new TimeoutSettingsBuilder();
        // The default instance holds only defaults, which a new builder already has, so merging it
        // would add nothing.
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
        return new TimeoutSettingsBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Binds ServiceSettingsProto's table to this class and its builder, the same call that
     * TimeoutSettingsBuilder.y makes.
     */
    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return ServiceSettingsProto.timeoutSettingsFieldAccessorTable.d(TimeoutSettings.class, TimeoutSettingsBuilder.class);
    }
}
