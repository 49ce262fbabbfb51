/*
 * Builder of RepeatedMessage, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A builder for RepeatedMessage, whose one field is the repeated items (field 1). Bit 1 of
 * bitField0 means that items is an ArrayList this builder owns and may change in place.
 */
public final class RepeatedMessageBuilder extends xg3 {
    public int bitField0;
    /**
     * The list starts as the shared immutable empty list with the bit clear, so the first add must
     * copy it.
     */
    public List items = Collections.emptyList();

    public RepeatedMessageBuilder() {
        super(null);
    }

    public RepeatedMessageBuilder(yg3 parent) {
        super(parent);
    }

    @Override
    public final RepeatedMessage c() {
        RepeatedMessage result = new RepeatedMessage(this);
        result.memoizedIsInitialized = -1;
        // Freezing the list and clearing the bit hands the list to the message. A later add on
        // this builder copies it first instead of changing the message's list.
        if ((bitField0 & 1) != 0) {
            items = Collections.unmodifiableList(items);
            bitField0 &= ~1;
        }
        result.items = items;
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        RepeatedMessage result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFromMessage(RepeatedMessage other) {
        if (other == RepeatedMessage.defaultInstance) {
            return;
        }
        if (!other.items.isEmpty()) {
            // An empty builder list just takes the other message's list without copying. The bit
            // is cleared because that list belongs to the other message.
            if (items.isEmpty()) {
                items = other.items;
                bitField0 &= ~1;
            } else {
                // This is copy on first write. A builder list [a] with the bit clear becomes a new
                // [a], and adding the other message's [b, c] gives [a, b, c].
                if ((bitField0 & 1) == 0) {
                    items = new ArrayList(items);
                    bitField0 |= 1;
                }
                items.addAll(other.items);
            }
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
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), that is (1 << 3) | 2.
                    // Each such record appends one element read with EntryMessage.parser.
                    case 10:
                        // The same ownership rule as in the merge applies: the list is copied once
                        // before the first append.
                        if ((bitField0 & 1) == 0) {
                            items = new ArrayList(items);
                            bitField0 |= 1;
                        }
                        items.add(input.v(EntryMessage.parser, extensionRegistry));
                        break;
                    default:
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // This runs on success and on failure alike. Elements appended before a failure stay
            // in the builder.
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
        // A RepeatedMessage takes the list-aware merge, and any other message falls back to the
        // superclass merge.
        if (other instanceof RepeatedMessage) {
            mergeFromMessage((RepeatedMessage) other);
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
        return RepeatedMessage.defaultInstance;
    }

    @Override
    public final n72 getDescriptorForType() {
        return RepeatedProto.descriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return RepeatedProto.fieldAccessTable.d(RepeatedMessage.class, RepeatedMessageBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
