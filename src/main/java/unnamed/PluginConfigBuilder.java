/*
 * Builder of PluginConfig, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PluginConfigBuilder extends xg3 {
    /**
     * Bit value 1 records name as set and 2 records enabled; c() reads only these bits, so a field
     * assigned directly without its bit is not copied.
     */
    public int bitField0;
    public String name = "";
    public boolean enabled = false;

    public PluginConfigBuilder() {
        super(null);
    }

    public PluginConfigBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final PluginConfig c() {
        // Unset fields keep the message's own defaults. Example: after merging a message with name
        // "x" and enabled false, bitField0 is 1, so the result gets name "x" and enabled false.
        PluginConfig result = new PluginConfig(this);
        result.memoizedIsInitialized = -1;
        if ((bitField0 & 1) != 0) {
            result.name = name;
        }
        if ((bitField0 & 2) != 0) {
            result.enabled = enabled;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        PluginConfig result = c();
        // c() left memoizedIsInitialized at -1, so isInitialized records 1 and returns true for
        // this result.
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFromMessage(PluginConfig other) {
        if (other == PluginConfig.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-default values override, so merging a message whose enabled is false leaves an
        // earlier true in place, and an empty name never clears a set one.
        if (!other.name.isEmpty()) {
            name = other.name;
            bitField0 |= 1;
            E();
        }
        if (other.enabled) {
            enabled = other.enabled;
            bitField0 |= 2;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // Throws NullPointerException when no registry is given, before any input is read.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags follow protobuf's field number times 8 plus wire type: 10 is field 1
                    // length-delimited and 16 is field 2 varint; a repeated field overwrites the
                    // earlier value, so the last one wins.
                    case 10:
                        name = input.D();
                        bitField0 |= 1;
                        break;
                    case 16:
                        enabled = input.l();
                        bitField0 |= 2;
                        break;
                    default:
                        // Any other tag, including field 1 or 2 with another wire type, is passed
                        // on; a false answer ends the loop just as tag 0 does.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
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
        // Only a PluginConfig merges field by field; any other message is handed to the
        // superclass.
        if (other instanceof PluginConfig) {
            mergeFromMessage((PluginConfig) other);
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
        return PluginConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ConfigProto.pluginConfigDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return ConfigProto.pluginConfigFieldAccessTable.d(PluginConfig.class, PluginConfigBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
