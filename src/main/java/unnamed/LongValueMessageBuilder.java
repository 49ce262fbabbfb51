/*
 * Builder for a protobuf message carrying one long as field 1. The value arrives by merging from
 * another message or by parsing a stream, and bit 0 of bitField0 records that it was set. c and
 * build read that bit to decide whether to copy the value into the new message. Most overrides
 * delegate to inherited helpers such as S, T and O and return this for chaining.
 */
package unnamed;

public final class LongValueMessageBuilder
extends xg3 {
    /**
     * Bit 0 set means value must be copied when building; no other bit is read or written here.
     */
    public int bitField0;
    public long value;

    @Override
    public final sf3 B(f2a unknownFields) {
        S(unknownFields);
        return this;
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final sf3 G_2(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final tf3 H_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final tf3 M_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final LongValueMessage c() {
        LongValueMessage result = new LongValueMessage(this);
        result.value = 0L;
        result.memoizedIsInitialized = -1;
        int bitField0 = this.bitField0;
        // With bit 0 clear the result keeps 0L, even if value was assigned directly. D is called
        // only after the result is filled in.
        if (bitField0 != 0 && (bitField0 & 1) != 0) {
            result.value = this.value;
        }
        D();
        return result;
    }

    public final void mergeFrom(LongValueMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == LongValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        long otherValue = other.value;
        // A zero value counts as unset, leaving both value and bit 0 unchanged, so merging a
        // message that holds 0 cannot clear a value set earlier.
        if (otherValue != 0L) {
            this.value = otherValue;
            this.bitField0 |= 1;
            E();
        }
        S(other.getUnknownFields());
        E();
    }

    public final void mergeFrom(o11 input, s03 extensionRegistry) {
        try {
            extensionRegistry.getClass();
            int done = 0;
            // Reads tags until the stream yields 0 or L returns false for a tag; any tag other
            // than 8 that L accepts lets the loop go on.
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (n84) null;
                        }
                        int tag = input.E();
                        if (tag != 0) {
                            // tag 8: field 1 as varint
                            if (tag == 8) {
                                this.value = input.u();
                                this.bitField0 |= 1;
                                continue;
                            }
                            if (L(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (n84 e) {
                        // A parse error leaves as the exception that e.h returns.
                        throw e.h();
                    }
                } catch (Throwable throwable) {
                    // E runs on this failing exit as well as after the loop ends normally.
                    E();
                    throw throwable;
                }
            }
            E();
        } catch (Throwable thrown) {
            // Anything thrown passes out through sneakyThrow, which throws the same object without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final FullMessage build() {
        LongValueMessage result = this.c();
        // Unlike c, build checks the result and throws what z1.q returns when the result is not
        // initialized.
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (LongValueMessageBuilder) P();
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return LongValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return MessageProtos.longValueMessageDescriptor;
    }

    @Override
    public final z1 h_2(FullMessage other) {
        // A message of the same type takes the field-wise merge above; any other message goes to
        // the inherited merge.
        if (other instanceof LongValueMessage) {
            mergeFrom((LongValueMessage) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void j(o11 input, s03 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        // Same dispatch as h_2, including the fallback to super.h_2.
        if (other instanceof LongValueMessage) {
            mergeFrom((LongValueMessage) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final nk5 n(o11 input, s03 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final void o(f2a unknownFields) {
        S(unknownFields);
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final sf3 v_2() {
        // Like clone, returns the result of P cast to this builder type.
        return (LongValueMessageBuilder) P();
    }

    @Override
    public final hg3 y() {
        zg3 table = MessageProtos.longValueMessageFieldAccessorTable;
        // d is called with both classes on every call, before the shared table is returned.
        table.d(LongValueMessage.class, LongValueMessageBuilder.class);
        return table;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return LongValueMessage.DEFAULT_INSTANCE;
    }

    public LongValueMessageBuilder(a2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
