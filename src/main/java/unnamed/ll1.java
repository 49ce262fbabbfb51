/*
 * The flags message that FlagsMessageBuilder builds: bool enabled = 1, bool visible = 2, int64 timestamp = 3.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ll1 extends bh3 {
    public static final ll1 u = new ll1();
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
    public boolean q = false;
    public boolean r = false;
    public long s = 0L;
    public byte t = -1;

    private ll1() {
    }

    public ll1(tf3 builder) {
        super(builder);
    }

    public boolean getEnabled() {
        return q;
    }

    public boolean getVisible() {
        return r;
    }

    public long getTimestamp() {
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
        if (q) {
            output.writeBool(1, q);
        }
        if (r) {
            output.writeBool(2, r);
        }
        if (s != 0) {
            output.writeInt64(3, s);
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
        if (q) {
            serializedSize += CodedOutputStream.computeBoolSize(1, q);
        }
        if (r) {
            serializedSize += CodedOutputStream.computeBoolSize(2, r);
        }
        if (s != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(3, s);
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
        if (!(obj instanceof ll1)) {
            return super.equals(obj);
        }
        ll1 other = (ll1) obj;
        if (q != other.q) {
            return false;
        }
        if (r != other.r) {
            return false;
        }
        if (s != other.s) {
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
        if (q) {
            hash = on0.q(hash, 37, 1, 53) + Boolean.hashCode(q);
        }
        if (r) {
            hash = on0.q(hash, 37, 2, 53) + Boolean.hashCode(r);
        }
        if (s != 0) {
            hash = on0.q(hash, 37, 3, 53) + Long.hashCode(s);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final FlagsMessageBuilder toBuilder() {
        FlagsMessageBuilder builder = new FlagsMessageBuilder(null);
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
        return new FlagsMessageBuilder(parent);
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
        return bna.N.d(ll1.class, FlagsMessageBuilder.class);
    }
}
