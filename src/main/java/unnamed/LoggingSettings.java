/*
 * A part of ServiceSettings: int32 level = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A message with one int32 field, level, where 0 is the default: a zero level is neither written
 * nor counted in the size or hash.
 */
public final class LoggingSettings extends bh3 {
    public static final LoggingSettings DEFAULT_INSTANCE = new LoggingSettings();
    /**
     * Parses by filling a fresh LoggingSettingsBuilder through g_2, which runs its
     * mergeFromStream, then returns c(); any IOException that is not already an n84 is wrapped in
     * one with the same message.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new LoggingSettingsBuilder();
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
    public int level = 0;
    /**
     * -1 means not yet checked, 1 true, 0 false; only -1 and 1 ever occur here, since
     * isInitialized stores 1.
     */
    public byte memoizedIsInitialized = -1;

    private LoggingSettings() {
    }

    public LoggingSettings(tf3 builder) {
        super(builder);
    }

    public int getLevel() {
        return level;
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
        // No field is required, so the first check stores 1 and every later call returns true at
        // once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // On the wire, level 5 becomes tag byte 8 and the varint 5, two bytes; a negative level
        // takes a ten-byte varint, eleven bytes in all.
        if (level != 0) {
            output.writeInt32(1, level);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        // Any value other than -1 is taken as the cached size.
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (level != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(1, level);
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
        if (!(obj instanceof LoggingSettings)) {
            // An object of another type is left to the superclass's equals.
            return super.equals(obj);
        }
        LoggingSettings other = (LoggingSettings) obj;
        if (level != other.level) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that happens to come out as 0 is worked out again on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // level is mixed in only when it is nonzero, so a zero level and an absent level hash
        // alike, just as they compare equal.
        if (level != 0) {
            hash = on0.q(hash, 37, 1, 53) + level;
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final LoggingSettingsBuilder toBuilder() {
        LoggingSettingsBuilder builder = new LoggingSettingsBuilder();
        // The default instance has nothing to copy, so it gets an empty builder.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Same as an empty builder, because toBuilder skips merging for DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new LoggingSettingsBuilder(parent);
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
        // The same table that LoggingSettingsBuilder.y() returns, so the message and its builder
        // share one set of field accessors.
        return ServiceSettingsProto.loggingSettingsFieldAccessorTable.d(LoggingSettings.class, LoggingSettingsBuilder.class);
    }
}
