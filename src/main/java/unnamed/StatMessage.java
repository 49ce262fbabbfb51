/*
 * The message that StatBuilder builds: int64 timestamp = 1, int32 count = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with an int64 timestamp and an int32 count on the bh3 base, whose accessor
 * table comes from StatsProto. PARSER reads into a StatBuilder created with a null parent and
 * returns its c() result. toBuilder does the reverse by merging into a new builder. Zero values
 * are skipped in writeTo, getSerializedSize and hashCode, so a zero set explicitly cannot be told
 * from an unset field once the message is built.
 */
public final class StatMessage extends bh3 {
    public static final StatMessage DEFAULT_INSTANCE = new StatMessage();
    /**
     * Any IOException other than n84 is wrapped in an n84 carrying its message and cause; no
     * partial message is attached.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new StatBuilder(null);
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
     * Zero stands for unset; only nonzero values are serialized or hashed.
     */
    public long timestamp = 0L;
    public int count = 0;
    /**
     * -1 means not yet checked; the first isInitialized call stores 1.
     */
    public byte memoizedIsInitialized = -1;

    private StatMessage() {
    }

    public StatMessage(tf3 builder) {
        super(builder);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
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
        if (timestamp != 0) {
            // int64 is written as a varint, so a negative timestamp takes the full ten value
            // bytes.
            output.writeInt64(1, timestamp);
        }
        if (count != 0) {
            output.writeInt32(2, count);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        // Example: timestamp 1 adds 2 bytes (tag 8, then 1), and count -1 adds 11, because a
        // negative int32 is sign-extended to ten varint bytes.
        serializedSize = 0;
        if (timestamp != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if (count != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(2, count);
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
        if (!(obj instanceof StatMessage)) {
            // Objects that are not StatMessage go to the inherited equals.
            return super.equals(obj);
        }
        StatMessage other = (StatMessage) obj;
        if (timestamp != other.timestamp) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (timestamp != 0) {
            // Long.hashCode folds the high and low 32 bits together with XOR.
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(timestamp);
        }
        if (count != 0) {
            hash = on0.q(hash, 37, 2, 53) + count;
        }
        // Cached; a hash of 0 looks like not computed and is recomputed on each call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final StatBuilder toBuilder() {
        StatBuilder builder = new StatBuilder(null);
        // The default instance has all fields zero, so the merge is skipped for it.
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
        return new StatBuilder(parent);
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
        return StatsProto.fieldAccessTable.d(StatMessage.class, StatBuilder.class);
    }
}
