/*
 * A part of ServiceSettings: string token = 1.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * ArgsMessage's twin over the field token, with its accessor table taken from ServiceSettingsProto
 * rather than ConfigProto.
 */
public final class AuthSettings extends bh3 {
    public static final AuthSettings DEFAULT_INSTANCE = new AuthSettings();
    /**
     * Builds from a fresh AuthSettingsBuilder through g_2 and then c(), with no isInitialized
     * check. An n84 is rethrown untouched; other IOExceptions are wrapped in one that keeps their
     * message and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new AuthSettingsBuilder();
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
    public String token = "";
    /**
     * Stays -1 until isInitialized first runs, after which it is 1. AuthSettingsBuilder.c() sets
     * each new message back to -1.
     */
    public byte memoizedIsInitialized = -1;

    private AuthSettings() {
    }

    public AuthSettings(tf3 builder) {
        super(builder);
    }

    public String getToken() {
        return token;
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
        // An empty token is omitted from the output; a reparsed copy still reads "".
        if (!token.isEmpty()) {
            output.writeString(1, token);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size unless it is -1; the sum below must equal the bytes that writeTo
        // produces.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!token.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, token);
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
        if (!(obj instanceof AuthSettings)) {
            // Objects that aren't AuthSettings fall back to the superclass comparison. Two
            // AuthSettings are equal when their token and unknown fields match.
            return super.equals(obj);
        }
        AuthSettings other = (AuthSettings) obj;
        if (!token.equals(other.token)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Example: with an empty token the hash is (779 + descriptor hash) * 29 + the
        // unknown-fields hash. A non-empty token first mixes in field 1 through on0.q and then
        // adds token.hashCode().
        int hash = 779 + getDescriptorForType().hashCode();
        if (!token.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + token.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final AuthSettingsBuilder toBuilder() {
        AuthSettingsBuilder builder = new AuthSettingsBuilder();
        // Skips the merge for the default instance, which has no token to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Routes through DEFAULT_INSTANCE.toBuilder, so the builder starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        // Hands parent to the builder's superclass constructor.
        return new AuthSettingsBuilder(parent);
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
        return ServiceSettingsProto.authSettingsFieldAccessorTable.d(AuthSettings.class, AuthSettingsBuilder.class);
    }
}
