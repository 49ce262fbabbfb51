/*
 * Builder for FlagsMessage with three fields: enabled, visible and timestamp. bitField records
 * which fields were set. parseFromStream fills the fields from tagged input, and mergeFromMessage
 * fills them from another message. c() then copies only the flagged fields into a fresh
 * FlagsMessage, and build() adds an isInitialized check. Most other overrides are thin delegations
 * to S, T, O, P or E that return this for chaining.
 */
package unnamed;

public final class FlagsMessageBuilder extends xg3 {
    public boolean enabled;
    public boolean visible;
    public long timestamp;
    /**
     * Bit 1 marks enabled, bit 2 visible and bit 4 timestamp; c() copies a field only when its bit
     * is set.
     */
    public int bitField;

    @Override
    public final sf3 B(f2a fa) {
        S(fa);
        return this;
    }

    @Override
    public final sf3 F_2(v72 fd, Object obj) {
        T(fd, obj);
        return this;
    }

    @Override
    public final sf3 G_2(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final tf3 H_2(v72 fd, Object obj) {
        O(fd, obj);
        return this;
    }

    @Override
    public final tf3 M_2(v72 fd, Object obj) {
        T(fd, obj);
        return this;
    }

    public FlagsMessageBuilder(a2 parent) {
        super(parent);
    }

    /**
     * Each tag is the field number shifted left three bits plus the wire type, so 8, 16 and 24 are
     * fields 1 to 3 with wire type 0. Other tags go to L, and a true result means L consumed that
     * field. E() runs in the finally block even when parsing throws.
     */
    public final void parseFromStream(o11 input, s03 extensionRegistry) {
        try {
            // Fails fast with NullPointerException on a null registry.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                // Tag 0 or an unhandled field ends the loop
                while (!done) {
                    try {
                        int tag = input.E();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.enabled = input.l();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 16) {
                                this.visible = input.l();
                                this.bitField |= 2;
                                continue;
                            }
                            if (tag == 24) {
                                this.timestamp = input.u();
                                this.bitField |= 4;
                                continue;
                            }
                            if (this.L(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (n84 exception) {
                        // n84 failures are converted by h() before propagating; sneakyThrow then
                        // rethrows every Throwable unchecked.
                        throw exception.h();
                    }
                }
            } finally {
                this.E();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bk5 b(v72 fd, Object obj) {
        O(fd, obj);
        return this;
    }

    /**
     * c() always yields a message, but isInitialized on that result decides whether it is returned
     * or z1.q's exception is thrown.
     */
    @Override
    public final FullMessage build() {
        FlagsMessage result = this.c();
        if (result.isInitialized()) {
            return result;
        }
        throw z1.q(result);
    }

    @Override
    public final Object clone() {
        // Copying goes through P(); v_2 does the same.
        return (FlagsMessageBuilder) this.P();
    }

    @Override
    public final bk5 e(v72 fd, Object obj) {
        T(fd, obj);
        return this;
    }

    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return FlagsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return FlagsProto.descriptor;
    }

    /**
     * FlagsMessage arguments use the field-wise merge below; any other message goes to super.h_2,
     * as does m.
     */
    @Override
    public final z1 h_2(FullMessage other) {
        if (other instanceof FlagsMessage) {
            this.mergeFromMessage((FlagsMessage) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    /**
     * The builder itself checks no required fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void j(o11 input, s03 extensionRegistry) {
        this.parseFromStream(input, extensionRegistry);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        if (other instanceof FlagsMessage) {
            this.mergeFromMessage((FlagsMessage) other);
            return this;
        }
        super.h_2(other);
        return this;
    }

    @Override
    public final nk5 n(o11 input, s03 extensionRegistry) {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void o(f2a fa) {
        S(fa);
    }

    @Override
    public final sf3 u_2(v72 fd, Object obj) {
        O(fd, obj);
        return this;
    }

    @Override
    public final sf3 v_2() {
        return (FlagsMessageBuilder) this.P();
    }

    /**
     * Result starts at defaults (false, false, 0) with memoizedIsInitialized -1, then takes only
     * flagged values. For example, bitField 5 copies enabled and timestamp but leaves visible
     * false. D() runs after the copy.
     */
    @Override
    public final FlagsMessage c() {
        FlagsMessage result = new FlagsMessage(this);
        result.enabled = false;
        result.visible = false;
        result.timestamp = 0L;
        result.memoizedIsInitialized = -1;
        int n = this.bitField;
        if (n != 0) {
            if ((n & 1) != 0) {
                result.enabled = this.enabled;
            }
            if ((n & 2) != 0) {
                result.visible = this.visible;
            }
            if ((n & 4) != 0) {
                result.timestamp = this.timestamp;
            }
        }
        this.D();
        return result;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return FlagsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 y() {
        // Registers this message and builder class pair with the shared accessor table via d
        // before returning it.
        zg3 accessorTable = FlagsProto.fieldAccessTable;
        accessorTable.d(FlagsMessage.class, FlagsMessageBuilder.class);
        return accessorTable;
    }

    /**
     * Only non-default values are copied, so merging a message with enabled false never clears an
     * enabled true already here. Unknown fields are merged through S afterwards.
     */
    public final void mergeFromMessage(FlagsMessage other) {
        if (other == FlagsMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.enabled) {
            this.enabled = other.enabled;
            this.bitField |= 1;
            this.E();
        }
        if (other.visible) {
            this.visible = other.visible;
            this.bitField |= 2;
            this.E();
        }
        if (other.timestamp != 0L) {
            this.timestamp = other.timestamp;
            this.bitField |= 4;
            this.E();
        }
        this.S(other.getUnknownFields());
        this.E();
    }

    /**
     * Generic erasure lets a checked Throwable escape undeclared; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
