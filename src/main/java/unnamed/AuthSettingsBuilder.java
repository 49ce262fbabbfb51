/*
 * Builder of AuthSettings, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries token and bit 1 between merges and c(). Every stream entry point funnels into
 * mergeFromStream, and every message merge into mergeFrom.
 */
public final class AuthSettingsBuilder extends xg3 {
    public int bitField0;
    public String token = "";

    public AuthSettingsBuilder() {
        super(null);
    }

    public AuthSettingsBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final AuthSettings c() {
        AuthSettings result = new AuthSettings(this);
        // Clears the result's initialization cache so it isn't taken as already checked.
        result.memoizedIsInitialized = -1;
        // Token is copied only under bit 1; both merge paths set that bit whenever they store a
        // token.
        if ((bitField0 & 1) != 0) {
            result.token = token;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        AuthSettings result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFrom(AuthSettings other) {
        // Merging the default instance is a no-op here, with no call to S or E().
        if (other == AuthSettings.DEFAULT_INSTANCE) {
            return;
        }
        // An empty token never overwrites a held one, matching how writeTo leaves empty tokens
        // out.
        if (!other.token.isEmpty()) {
            token = other.token;
            bitField0 |= 1;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // Throws NullPointerException for a null registry before reading anything.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2). Each occurrence overwrites
                    // token, so the last one wins.
                    case 10:
                        token = input.D();
                        bitField0 |= 1;
                        break;
                    default:
                        // For any other tag, L's result decides: false stops reading and true goes
                        // on to the next tag.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // E() runs on every exit, normal or exceptional.
            E();
        }
    }

    /**
     * The entry point PARSER uses; j and n below share the same body.
     */
    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void j(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final nk5 n(o11 input, s03 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final z1 h_2(FullMessage other) {
        // An AuthSettings is merged field by field; any other FullMessage falls back to super.h_2.
        if (other instanceof AuthSettings) {
            mergeFrom((AuthSettings) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        // m is h_2 with a different return type.
        h_2(other);
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return AuthSettings.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ServiceSettingsProto.authSettingsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return ServiceSettingsProto.authSettingsFieldAccessorTable.d(AuthSettings.class, AuthSettingsBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
