/*
 * A part of ServiceSettings: string host = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RouteSettings extends bh3 {
    public static final RouteSettings DEFAULT_INSTANCE = new RouteSettings();
    /**
     * Merges the input into a fresh RouteSettingsBuilder through g_2 and returns the unchecked
     * c(); an n84 passes through, and any other IOException is wrapped in a new n84 with its
     * message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new RouteSettingsBuilder();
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
     * The empty string is both the default and the value treated as absent; public so
     * RouteSettingsBuilder.c() can fill it.
     */
    public String host = "";
    public byte memoizedIsInitialized = -1;

    private RouteSettings() {
    }

    public RouteSettings(tf3 builder) {
        super(builder);
    }

    public String getHost() {
        return host;
    }

    @Override
    public final boolean isInitialized() {
        // -1 not yet checked, 1 true, 0 false; nothing shown here stores 0.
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
        // An empty host is not written; for host "api" the output is tag byte 10, length 3 and the
        // three UTF-8 bytes, five bytes in all.
        if (!host.isEmpty()) {
            output.writeString(1, host);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached in memoizedSize, -1 meaning not computed; never cleared once filled.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!host.isEmpty()) {
            // computeStringSize counts UTF-8 bytes, not chars: a host of "é" costs tag, length and
            // two bytes.
            serializedSize += CodedOutputStream.computeStringSize(1, host);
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
        if (!(obj instanceof RouteSettings)) {
            return super.equals(obj);
        }
        RouteSettings other = (RouteSettings) obj;
        // Compared by content; the unknown fields must then match as well.
        if (!host.equals(other.host)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that comes out 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // The host joins the hash only when non-empty, as in writeTo.
        if (!host.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + host.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final RouteSettingsBuilder toBuilder() {
        RouteSettingsBuilder builder = new RouteSettingsBuilder();
        // The default instance has nothing to merge; any other goes through h_2 into the typed
        // mergeFrom.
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
        return new RouteSettingsBuilder(parent);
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
        return ServiceSettingsProto.routeSettingsFieldAccessorTable.d(RouteSettings.class, RouteSettingsBuilder.class);
    }
}
