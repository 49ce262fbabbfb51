/*
 * Builder of ArgsMessage, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds value and its bit until c() copies them into a new ArgsMessage. The three stream entry
 * points and both message-merge paths funnel into mergeFromStream and mergeFromMessage.
 */
public final class ArgsMessageBuilder extends xg3 {
    public int bitField0;
    public String value = "";

    public ArgsMessageBuilder() {
        super(null);
    }

    public ArgsMessageBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final ArgsMessage c() {
        ArgsMessage result = new ArgsMessage(this);
        // Resets the new message's initialization cache so that isInitialized evaluates it afresh.
        result.memoizedIsInitialized = -1;
        // With the bit clear, the message keeps its "" default whatever value holds.
        if ((bitField0 & 1) != 0) {
            result.value = value;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        ArgsMessage result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFromMessage(ArgsMessage other) {
        // Merging the default instance changes nothing, not even through S.
        if (other == ArgsMessage.DEFAULT_INSTANCE) {
            return;
        }
        // An empty incoming value can't clear a held one; only a non-empty value overwrites it and
        // marks bit 1.
        if (!other.value.isEmpty()) {
            value = other.value;
            bitField0 |= 1;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // A null registry throws NullPointerException here, before any tag is read.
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
                    // value, so the last one wins.
                    case 10:
                        value = input.D();
                        bitField0 |= 1;
                        break;
                    default:
                        // Any other tag goes to L with the registry; a false return stops the loop
                        // and keeps what was merged so far.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // E() runs whether the merge finishes or throws.
            E();
        }
    }

    /**
     * PARSER calls this entry point. g_2 and n return the builder for chaining, while j returns
     * nothing.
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
        // Only an ArgsMessage gets the field-wise merge; any other message type goes to the
        // superclass.
        if (other instanceof ArgsMessage) {
            mergeFromMessage((ArgsMessage) other);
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
        return ArgsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ConfigProto.argsMessageDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return ConfigProto.argsMessageFieldAccessTable.d(ArgsMessage.class, ArgsMessageBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
