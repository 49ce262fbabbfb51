/*
 * Builder of QuotaSettings, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A mutable builder for QuotaSettings. Bit 1 of bitField0 records that limit was set, by a merge
 * or by parsing, and c() copies limit only when that bit is on.
 */
public final class QuotaSettingsBuilder extends xg3 {
    public int bitField0;
    public long limit = 0L;

    public QuotaSettingsBuilder() {
        super(null);
    }

    public QuotaSettingsBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final QuotaSettings c() {
        QuotaSettings result = new QuotaSettings(this);
        // The new message's initialization cache is reset so that its isInitialized computes the
        // result afresh.
        result.memoizedIsInitialized = -1;
        // With the bit clear, the result keeps limit 0 from its field initializer.
        if ((bitField0 & 1) != 0) {
            result.limit = limit;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        QuotaSettings result = c();
        // build() differs from c() only by this check. QuotaSettings.isInitialized returns true
        // after the reset in c(), so the throw is not reached here.
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFrom(QuotaSettings other) {
        if (other == QuotaSettings.DEFAULT_INSTANCE) {
            return;
        }
        // Only a non-zero limit overwrites. A builder limit of 7 merged with limit 0 stays 7, and
        // merged with 3 it becomes 3.
        if (other.limit != 0) {
            limit = other.limit;
            bitField0 |= 1;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // This throws a NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    // Tag 0 marks the end of input.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0, that is (1 << 3) | 0. A zero read here
                    // still sets the bit.
                    case 8:
                        limit = input.u();
                        bitField0 |= 1;
                        break;
                    default:
                        // Other tags go to L, and a false result stops the loop.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // This runs on success and on failure alike. Fields read before a failure stay in the
            // builder.
            E();
        }
    }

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
        // A QuotaSettings takes the typed merge above, and any other message falls back to the
        // superclass merge.
        if (other instanceof QuotaSettings) {
            mergeFrom((QuotaSettings) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        h_2(other);
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return QuotaSettings.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ServiceSettingsProto.quotaSettingsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so a builder can always be built.
        return true;
    }

    @Override
    public final hg3 y() {
        return ServiceSettingsProto.quotaSettingsFieldAccessorTable.d(QuotaSettings.class, QuotaSettingsBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
