/*
 * Builder of SegmentProto, in the generated style of the builders beside it: bit i of bitField0 marks
 * field i as set, c() copies the set fields, merges copy the non-default ones and append lists.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentProtoBuilder extends xg3 {
    /**
     * Bit 1 marks start and bit 2 marks end; 3 means both are set.
     */
    public int bitField0;
    public long start = 0L;
    public long end = 0L;

    public SegmentProtoBuilder() {
        // No parent builder.
        super(null);
    }

    public SegmentProtoBuilder(a2 parent) {
        super(parent);
    }

    @Override
    public final SegmentProto c() {
        SegmentProto result = new SegmentProto(this);
        // Reset so that the new message computes isInitialized afresh.
        result.memoizedIsInitialized = -1;
        // A field whose bit is clear stays at the message's initial 0, whatever this builder
        // holds.
        if ((bitField0 & 1) != 0) {
            result.start = start;
        }
        if ((bitField0 & 2) != 0) {
            result.end = end;
        }
        D();
        return result;
    }

    @Override
    public final FullMessage build() {
        SegmentProto result = c();
        // Cannot throw: SegmentProto.isInitialized returns true for every message that c() makes.
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    public final void mergeFrom(SegmentProto other) {
        // Merging the default instance returns at once, leaving the bits and unknown fields as
        // they are.
        if (other == SegmentProto.DEFAULT_INSTANCE) {
            return;
        }
        // Only nonzero values overwrite and set their bit. A builder with start 5, merged with
        // start 0 and end 7, keeps start 5, gains end 7, and bitField0 gains 2.
        if (other.start != 0) {
            start = other.start;
            bitField0 |= 1;
            E();
        }
        if (other.end != 0) {
            end = other.end;
            bitField0 |= 2;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // getClass() fails fast with a NullPointerException on a null registry.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.E();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags follow the wire format: 8 is field 1 and 16 is field 2, both varints.
                    // Unlike mergeFrom(SegmentProto), a value read here sets its bit even when it
                    // is 0.
                    case 8:
                        start = input.u();
                        bitField0 |= 1;
                        break;
                    case 16:
                        end = input.u();
                        bitField0 |= 2;
                        break;
                    default:
                        // Any other tag goes to L, and a false result ends the loop.
                        if (!L(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (n84 e) {
            throw e.h();
        } finally {
            // Runs whether reading ends normally or by an exception.
            E();
        }
    }

    /**
     * g_2, j and n all read through mergeFromStream; g_2 and n return this builder for chaining.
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
        // A SegmentProto merges field by field; any other message goes to the superclass merge.
        if (other instanceof SegmentProto) {
            mergeFrom((SegmentProto) other);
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
        return SegmentProto.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ProtoDescriptors.segmentDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final hg3 y() {
        return ProtoDescriptors.segmentFieldAccessorTable.d(SegmentProto.class, SegmentProtoBuilder.class);
    }

    @Override
    public final Object clone() {
        return P();
    }
}
