/*
 * The segment of an ItemProto: int64 start = 1, int64 end = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SegmentProto extends bh3 {
    public static final SegmentProto DEFAULT_INSTANCE = new SegmentProto();
    /**
     * Rethrows n84 as it is and wraps any other IOException in a new n84 with the same message; on
     * success it returns builder.c(), which builds without the isInitialized check.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new SegmentProtoBuilder();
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
     * 0 is treated as absent: writeTo, getSerializedSize and hashCode skip it, and a builder merge
     * never copies it.
     */
    public long start = 0L;
    public long end = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false; SegmentProtoBuilder.c()
     * resets it to -1.
     */
    public byte memoizedIsInitialized = -1;

    private SegmentProto() {
    }

    public SegmentProto(tf3 builder) {
        super(builder);
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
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
        // No field is required, so the first call caches 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        if (start != 0) {
            output.writeInt64(1, start);
        }
        if (end != 0) {
            output.writeInt64(2, end);
        }
        // Unknown fields kept from parsing are written after the known ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call, with -1 meaning not computed. For example, start 1 and end
        // 0 give computeInt64Size(1, 1) = 2 bytes plus the unknown fields.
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

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the superclass's equals.
        if (!(obj instanceof SegmentProto)) {
            return super.equals(obj);
        }
        SegmentProto other = (SegmentProto) obj;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A hash that comes out 0 is never cached and is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Zero fields are left out, matching writeTo; equals compares start and end directly, so
        // equal messages hash alike.
        if (start != 0) {
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(start);
        }
        if (end != 0) {
            hash = on0.q(hash, 37, 2, 53) + Long.hashCode(end);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final SegmentProtoBuilder toBuilder() {
        SegmentProtoBuilder builder = new SegmentProtoBuilder();
        // The default instance needs no merge, since a fresh builder already holds its zero
        // fields.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Built from DEFAULT_INSTANCE, so it returns an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new SegmentProtoBuilder(parent);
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
        return ProtoDescriptors.segmentFieldAccessorTable.d(SegmentProto.class, SegmentProtoBuilder.class);
    }
}
