/*
 * Builds NestedMessage values holding a count, a nested ChildMessage and a label, with presence
 * bits 1, 2 and 4 in bitField. The child is kept either as a plain ChildMessage in message or,
 * once ensureBuilder has run, only in messageBuilder, and every path checks which holder is live.
 * mergeFromMessage and mergeFromStream fill the fields, c() assembles the result, and build() adds
 * the initialization check.
 */
package unnamed;

public final class NestedMessageBuilder2 extends xg3 {
    /**
     * Holds the child only while messageBuilder is null; ensureBuilder sets this field back to
     * null.
     */
    public ChildMessage message;
    public lx messageBuilder;
    public String label;
    public int count;
    /**
     * Bits: 1 is count, 2 is the child message and 4 is label.
     */
    public int bitField;

    public NestedMessageBuilder2() {
        super(null);
        this.label = "";
        // When NestedMessage.access$000() is true, the child holder is created up front, so
        // message stays null from the start.
        if (NestedMessage2.access$000()) {
            ensureBuilder();
        }
    }

    @Override
    public final hg3 y() {
        zg3 accessorTable = NestedProto2.fieldAccessTable;
        accessorTable.d(NestedMessage2.class, NestedMessageBuilder2.class);
        return accessorTable;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return NestedMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final bk5 m(FullMessage message) {
        if (message instanceof NestedMessage2) {
            mergeFromMessage((NestedMessage2) message);
            return this;
        }
        super.h_2(message);
        return this;
    }

    @Override
    public final void o(f2a unknownFields) {
        S(unknownFields);
    }

    /**
     * Flags each field it sets, but skips the default instance and default values: a count of 0 or
     * an empty label leaves the current value alone.
     */
    public final void mergeFromMessage(NestedMessage2 message) {
        if (message == NestedMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (message.count != 0) {
            int value = message.count;
            this.count = value;
            this.bitField |= 1;
            E();
        }
        // Child presence in the incoming message is its own bit 1, not the builder's bit 2.
        if ((message.bitField & 1) != 0) {
            ChildMessage value = message.getMessage();
            lx builder = this.messageBuilder;
            // With no holder yet, the incoming child replaces the current one when no child is
            // flagged or the held child is null or default. Otherwise the two are merged inside a
            // newly created holder.
            if (builder == null) {
                if ((this.bitField & 2) == 0) {
                    this.message = value;
                } else {
                    ChildMessage current = this.message;
                    if (current == null || current == ChildMessage.DEFAULT_INSTANCE) {
                        this.message = value;
                    } else {
                        // Bit 2 is set here because ensureBuilder, called next, clears message, so
                        // the check below would no longer see it.
                        this.bitField |= 2;
                        E();
                        ChildMessageBuilder child = (ChildMessageBuilder) ensureBuilder().j();
                        child.mergeFromMessage(value);
                    }
                }
            } else {
                // A holder already exists, so the incoming child goes to it through p.
                builder.p(value);
            }
            if (this.message != null) {
                this.bitField |= 2;
                E();
            }
        }
        if (!message.getLabel().isEmpty()) {
            this.label = message.label;
            this.bitField |= 4;
            E();
        }
        S(message.getUnknownFields());
        E();
    }

    /**
     * Reads tags until 0 or until L rejects one. Tag 8 is field 1 as a varint, and 18 and 26 are
     * fields 2 and 3 as length-delimited values (18 = 2 << 3 | 2).
     */
    public final void mergeFromStream(o11 input, s03 registry) {
        try {
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (n84) null;
                        }
                        int tag = input.E();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.count = input.t();
                                this.bitField |= 1;
                            } else {
                                if (tag == 18) {
                                    // The nested child is always read through the holder from
                                    // ensureBuilder. After any tag 18, message is null and c()
                                    // takes the child from messageBuilder.
                                    lx fieldBuilder = ensureBuilder();
                                    input.w(fieldBuilder.j(), registry);
                                    this.bitField |= 2;
                                } else {
                                    if (tag == 26) {
                                        this.label = input.D();
                                        this.bitField |= 4;
                                    } else {

                                        if (!L(input, registry, tag)) {
                                            done = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (n84 e) {
                        throw e.h();
                    }
                } catch (Throwable e) {
                    // E() runs whether the loop ends normally or through an exception.
                    this.E();
                    throw e;
                }
            }
            this.E();
        } catch (Throwable th) {

            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final sf3 v_2() {
        return (NestedMessageBuilder2) P();
    }

    @Override
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final sf3 B(f2a unknownFields) {
        S(unknownFields);
        return this;
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final FullMessage build() {
        NestedMessage2 msg = c();
        if (msg.isInitialized()) {
            return msg;
        }
        throw z1.q(msg);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final nk5 n(o11 input, s03 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final z1 h_2(FullMessage message) {
        if (message instanceof NestedMessage2) {
            mergeFromMessage((NestedMessage2) message);
            return this;
        }
        super.h_2(message);
        return this;
    }

    @Override
    public final void j(o11 input, s03 registry) {
        mergeFromStream(input, registry);
    }

    @Override
    public final Object clone() {
        return (NestedMessageBuilder2) P();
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
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final z1 g_2(o11 input, s03 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    /**
     * Creates the holder at most once, seeding it with the current child, or with
     * ChildMessage.DEFAULT_INSTANCE when none is held, and passing along Q() and the s flag.
     * message is then cleared so the holder keeps the only copy. Later calls return the same
     * instance.
     */
    public final lx ensureBuilder() {
        if (this.messageBuilder == null) {
            ChildMessage currentMessage;
            if (this.messageBuilder == null) {
                currentMessage = this.message;
                if (currentMessage == null) {
                    currentMessage = ChildMessage.DEFAULT_INSTANCE;
                }
            } else {
                currentMessage = (ChildMessage) this.messageBuilder.l();
            }
            h72 parent = this.Q();
            boolean isClean = this.s;
            this.messageBuilder = new lx(currentMessage, parent, isClean);
            this.message = null;
        }
        return this.messageBuilder;
    }

    @Override
    public final NestedMessage2 c() {
        NestedMessage2 result = new NestedMessage2(this);
        result.count = 0;
        result.label = "";
        result.memoizedSize = -1;
        int bitsToSet = this.bitField;
        int from_hazzer_bit = 0;
        if (bitsToSet != 0) {
            if ((bitsToSet & 1) != 0) {
                result.count = this.count;
            }
            if ((bitsToSet & 2) != 0) {
                if (this.messageBuilder == null) {
                    result.message = this.message;
                } else {
                    result.message = (ChildMessage) this.messageBuilder.e();
                }
                from_hazzer_bit |= 1;
            }
            if ((bitsToSet & 4) != 0) {
                result.label = this.label;
            }
            result.bitField |= from_hazzer_bit;
        }
        D();
        return result;
    }

    @Override
    public final n72 getDescriptorForType() {
        return NestedProto2.descriptor;
    }

    @Override
    public final sf3 G_2(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return NestedMessage2.DEFAULT_INSTANCE;
    }

    public NestedMessageBuilder2(a2 parent) {
        super(parent);
        this.label = "";
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
