/*
 * Builder of RepeatedMessage, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class jk9 extends xg3 {
    public int bitField0;
    public List x = Collections.emptyList();

    public jk9() {
        super(null);
    }

    public jk9(yg3 parent) {
        super(parent);
    }

    @Override
    public final RepeatedMessage c() {
        RepeatedMessage result = new RepeatedMessage(this);
        result.memoizedIsInitialized = -1;
        if ((bitField0 & 1) != 0) {
            x = Collections.unmodifiableList(x);
            bitField0 &= ~1;
        }
        result.items = x;
        D();
        return result;
    }

    @Override
    public final dk5 build() {
        RepeatedMessage result = c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void V(RepeatedMessage other) {
        if (other == RepeatedMessage.defaultInstance) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (x.isEmpty()) {
                x = other.items;
                bitField0 &= ~1;
            } else {
                if ((bitField0 & 1) == 0) {
                    x = new ArrayList(x);
                    bitField0 |= 1;
                }
                x.addAll(other.items);
            }
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((bitField0 & 1) == 0) {
                            x = new ArrayList(x);
                            bitField0 |= 1;
                        }
                        x.add(input.v(EntryMessage.parser, extensionRegistry));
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
    public final z1 h_2(dk5 other) {
        if (other instanceof RepeatedMessage) {
            V((RepeatedMessage) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final bk5 m(dk5 other) {
        h_2(other);
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return RepeatedMessage.defaultInstance;
    }

    @Override
    public final n72 getDescriptorForType() {
        return tm2.Z4;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return tm2.a5.d(RepeatedMessage.class, jk9.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
