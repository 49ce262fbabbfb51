/*
 * The limit settings message that StringBytesMessageBuilder builds: string text = 1, bytes data = 2.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ll extends bh3 {
    public static final ll u = new ll();
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new StringBytesMessageBuilder();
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
    public String r = "";
    public ByteString s = ByteString.EMPTY;
    public byte t = -1;

    private ll() {
    }

    public ll(tf3 builder) {
        super(builder);
    }

    public String h() {
        return r;
    }

    public ByteString getData() {
        return s;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = t;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        t = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        if (!r.isEmpty()) {
            output.writeString(1, r);
        }
        if (!s.isEmpty()) {
            output.writeBytes(2, s);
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
        if (!r.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, r);
        }
        if (!s.isEmpty()) {
            serializedSize += CodedOutputStream.computeBytesSize(2, s);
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
        if (!(obj instanceof ll)) {
            return super.equals(obj);
        }
        ll other = (ll) obj;
        if (!r.equals(other.r)) {
            return false;
        }
        if (!s.equals(other.s)) {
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
        if (!r.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + r.hashCode();
        }
        if (!s.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + s.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final StringBytesMessageBuilder toBuilder() {
        StringBytesMessageBuilder builder = new StringBytesMessageBuilder();
        if (this != u) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return u.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new StringBytesMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final dk5 getDefaultInstanceForType_2() {
        return u;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return nl.b.d(ll.class, StringBytesMessageBuilder.class);
    }
}
