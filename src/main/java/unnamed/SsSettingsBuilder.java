/*
 * Builder of SsSettings, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the boolean for an SsSettings, with bit 1 of bitField0 recording that it was set. c()
 * copies the value into a new message only when that bit is set, then calls D(). mergeFrom takes
 * the value only when other has it true, and mergeFromStream reads tag 8 and passes every other
 * tag to L. g_2, j and n all forward to mergeFromStream; h_2 and m forward to the typed merge or
 * the inherited one.
 */
public final class SsSettingsBuilder extends xg3 {
    public int bitField0;
    public boolean enabled = false;

    public SsSettingsBuilder() {
        super(null);
    }

    public SsSettingsBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final SsSettings c() {
        SsSettings result = new SsSettings(this);
        result.memoizedIsInitialized = -1;
        // With the bit clear, the new message keeps false.
        if ((bitField0 & 1) != 0) {
            result.enabled = enabled;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        SsSettings result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFrom(SsSettings other) {
        if (other == SsSettings.DEFAULT_INSTANCE) {
            return;
        }
        // A false in other never clears a true here; merging true over false sets the value and
        // the bit.
        if (other.enabled) {
            enabled = other.enabled;
            bitField0 |= 1;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // A null registry throws NullPointerException before reading.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                // 8 is field 1 with wire type 0 (1 << 3 | 0); 0 marks end of input.
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        enabled = input.l();
                        bitField0 |= 1;
                        break;
                    default:
                        // Every other tag goes to L, and the loop ends when L returns false.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // E() runs on success and on failure alike.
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
        // Only SsSettings takes the typed merge; other messages go to the inherited one.
        if (other instanceof SsSettings) {
            mergeFrom((SsSettings) other);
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
        return SsSettings.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ServiceSettingsProto.ssSettingsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return ServiceSettingsProto.ssSettingsFieldAccessorTable.d(SsSettings.class, SsSettingsBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
