/*
 * Accumulates a timestamp and a count, then produces a StatMessage from them. Values arrive by a
 * field-wise merge from another StatMessage, by parsing tagged input in mergeFromStream, or by
 * direct field writes. Each of these sets a bit in presenceFlags: 1 for timestamp and 2 for count.
 * c() copies only the flagged values into a fresh message, and build() adds an initialization
 * check. The many short overrides forward to inherited helpers and return this so that calls
 * chain.
 */
package unnamed;

import java.util.Objects;

public final class StatBuilder extends xg3 {

    /**
     * Bit 1 marks timestamp as set and bit 2 marks count. c() copies a field only when its bit is
     * on, so a value whose bit is clear reaches the result as 0.
     */
    public int presenceFlags;

    public long timestamp;

    public int count;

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
        // Assigns the unknown-field set to t outright, whereas B and o hand it to S.
        this.t = unknownFields;
        this.E();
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
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final FullMessage build() {
        // c() does not check content, so this is where an uninitialized result is rejected, using
        // the exception built by z1.q.
        StatMessage result = this.c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    @Override
    public final StatMessage c() {
        StatMessage result = new StatMessage(this);
        StatMessage stat = result;
        // Zeroes both fields first, so an unflagged field reads 0 whatever the constructor set.
        result.timestamp = 0L;
        result.count = 0;
        stat.memoizedIsInitialized = -1;
        int n = this.presenceFlags;
        // Example: presenceFlags 2 with count 9 and timestamp 5 yields a message with count 9 and
        // timestamp 0.
        if (n != 0) {
            if ((n & 1) != 0) {
                result.timestamp = this.timestamp;
            }
            if ((n & 2) != 0) {
                result.count = this.count;
            }
        }
        this.D();
        return result;
    }

    @Override
    public final Object clone() {
        return (StatBuilder) P();
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final z1 g_2(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return StatMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return StatsProto.descriptor;
    }

    @Override
    public final z1 h_2(FullMessage message) {
        // A StatMessage is merged field by field through mergeFrom, and any other message type
        // goes to the inherited generic merge.
        if (message instanceof StatMessage) {
            this.mergeFrom((StatMessage) message);
            return this;
        }
        super.h_2(message);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final void j(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        this.E();
        return this;
    }

    @Override
    public final bk5 m(FullMessage message) {
        if (message instanceof StatMessage) {
            this.mergeFrom((StatMessage) message);
            return this;
        }
        super.h_2(message);
        return this;
    }

    @Override
    public final nk5 n(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final void o(f2a unknownFieldSet) {
        S(unknownFieldSet);
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final sf3 v_2() {
        // Gives the same copy as clone, typed as sf3.
        return (StatBuilder) P();
    }

    @Override
    public final hg3 y() {
        zg3 table = StatsProto.fieldAccessTable;
        // Registers this message and builder pair on the shared StatsProto table on every call
        // before returning it.
        table.d(StatMessage.class, StatBuilder.class);
        return table;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return StatMessage.DEFAULT_INSTANCE;
    }

    public StatBuilder(a2 parent) {
        super(parent);
    }

    public final void mergeFrom(StatMessage stat) {
        // Merging the shared default instance does nothing, and its unknown fields are skipped
        // too.
        if (stat == StatMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A zero value counts as absent and never overwrites the builder. Example: a builder with
        // count 5, merged with timestamp 7 and count 0, keeps count 5, takes timestamp 7 and gains
        // only bit 1.
        if (stat.timestamp != 0L) {
            this.timestamp = stat.timestamp;
            this.presenceFlags |= 1;
            this.E();
        }
        if (stat.count != 0) {
            this.count = stat.count;
            this.presenceFlags |= 2;
            this.E();
        }
        // Unknown fields of the incoming message are merged through S after the known ones.
        S(stat.getUnknownFields());
        this.E();
    }

    public final void mergeFromStream(o11 inputStream, s03 extensionRegistryLite) {
        try {
            // A null registry throws NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistryLite);
            boolean justParse = false;
            try {
                while (!justParse) {
                    // In protobuf wire encoding, tag 8 is field 1 and tag 16 is field 2, both
                    // varints. Tag 0 ends the input.
                    int tag = inputStream.E();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.timestamp = inputStream.u();
                            this.presenceFlags |= 1;
                            continue;
                        }
                        if (tag == 16) {
                            this.count = inputStream.t();
                            this.presenceFlags |= 2;
                            continue;
                        }
                        // Other tags go to L, and when it returns false parsing stops, the same as
                        // on tag 0.
                        if (L(inputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    justParse = true;
                }
            } catch (n84 e) {
                // A parse error is converted by e.h() before it is rethrown.
                throw e.h();
            } finally {
                // Runs even when parsing fails, so fields read before an error stay set in the
                // builder.
                this.E();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, including the converted parse error, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
