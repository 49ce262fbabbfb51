/*
 * A part of ServiceSettings: int32 maxAttempts = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RetrySettings extends bh3 {
    public static final RetrySettings DEFAULT_INSTANCE = new RetrySettings();
    /**
     * Merges the input into a fresh RetrySettingsBuilder through g_2 and returns c(), the
     * unchecked build; an n84 passes through as is, and any other IOException becomes a new n84
     * with the same message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new RetrySettingsBuilder();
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
     * Public so RetrySettingsBuilder.c() can fill it; 0 is the default and the value left off the
     * wire.
     */
    public int maxAttempts = 0;
    /**
     * -1 not yet checked, 1 true, 0 false; nothing shown here stores 0, and c() resets it to -1.
     */
    public byte memoizedIsInitialized = -1;

    private RetrySettings() {
    }

    public RetrySettings(tf3 builder) {
        super(builder);
    }

    public int getMaxAttempts() {
        return maxAttempts;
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
        // A zero count is not written; maxAttempts 3 writes tag byte 8 then the varint 3, two
        // bytes in all.
        if (maxAttempts != 0) {
            output.writeInt32(1, maxAttempts);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached in memoizedSize with -1 for not computed; the cache is never cleared once filled.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (maxAttempts != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(1, maxAttempts);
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
        // Other message types fall back to the base equals.
        if (!(obj instanceof RetrySettings)) {
            return super.equals(obj);
        }
        RetrySettings other = (RetrySettings) obj;
        if (maxAttempts != other.maxAttempts) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // The field joins the hash only when non-zero, matching writeTo, so a zero count hashes
        // like an absent one.
        if (maxAttempts != 0) {
            hash = on0.q(hash, 37, 1, 53) + maxAttempts;
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final RetrySettingsBuilder toBuilder() {
        RetrySettingsBuilder builder = new RetrySettingsBuilder();
        // The default instance has nothing to copy; any other goes through h_2, which merges the
        // non-zero field and the unknown fields.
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
        return new RetrySettingsBuilder(parent);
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
        return ServiceSettingsProto.retrySettingsFieldAccessorTable.d(RetrySettings.class, RetrySettingsBuilder.class);
    }
}
