/*
 * The one-value message that LongValueMessageBuilder builds: int64 value = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class LongValueMessage extends bh3 {
    public static final LongValueMessage DEFAULT_INSTANCE = new LongValueMessage();
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new LongValueMessageBuilder(null);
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
    public long value = 0L;
    public byte memoizedIsInitialized = -1;

    private LongValueMessage() {
    }

    public LongValueMessage(tf3 builder) {
        super(builder);
    }

    public long getValue() {
        return value;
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
        if (value != 0) {
            output.writeInt64(1, value);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (value != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(1, value);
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
        if (!(obj instanceof LongValueMessage)) {
            return super.equals(obj);
        }
        LongValueMessage other = (LongValueMessage) obj;
        if (value != other.value) {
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
        if (value != 0) {
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(value);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final LongValueMessageBuilder toBuilder() {
        LongValueMessageBuilder builder = new LongValueMessageBuilder(null);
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
        return new LongValueMessageBuilder(parent);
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
        return MessageProtos.longValueMessageFieldAccessorTable.d(LongValueMessage.class, LongValueMessageBuilder.class);
    }
}
