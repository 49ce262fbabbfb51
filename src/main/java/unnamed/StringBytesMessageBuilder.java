/*
 * Builder for LimitSettings with a string text and a ByteString data. bitField records which
 * fields were set. parseFromStream fills them from tagged input, and mergeFromMessage copies the
 * non-empty fields of another LimitSettings. c() then builds a LimitSettings holding only the
 * flagged values, falling back to empty defaults. build() adds an isInitialized check on the
 * result.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class StringBytesMessageBuilder extends sf3 implements LimitSettingsOrBuilder {
    public ByteString data;
    /**
     * Bit 1 marks text and bit 2 marks data; c() copies a field only when its bit is set.
     */
    public int bitField;
    public String text;

    /**
     * The parented constructor starts with the same empty defaults as the no-argument one.
     */
    public StringBytesMessageBuilder(a2 parent) {
        super(parent);
        this.text = "";
        this.data = ByteString.EMPTY;
    }

    /**
     * Tag 10 is field 1 and tag 18 is field 2, both with length-delimited wire type 2. Any other
     * tag goes to d().g, and a true result means the field was kept and the loop continues. E()
     * runs in finally even on failure.
     */
    public final void parseFromStream(o11 input, s03 extensionRegistry) {
        try {
            // Throws NullPointerException on a null registry before reading anything.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                // Tag 0 or an unhandled field ends the loop
                while (!done) {
                    try {
                        int tag = input.E();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.text = input.D();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                this.data = input.m();
                                this.bitField |= 2;
                                continue;
                            }
                            if (this.d().g(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (n84 exception) {
                        // n84 failures are converted by h(); sneakyThrow below rethrows every
                        // Throwable unchecked.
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

    public StringBytesMessageBuilder() {
        // Defaults are empty text and ByteString.EMPTY data, with no bits set.
        this.text = "";
        this.data = ByteString.EMPTY;
    }

    /**
     * isInitialized on the built LimitSettings decides between returning it and throwing z1.q's
     * exception.
     */
    @Override
    public final FullMessage build() {
        LimitSettings result = this.c();
        if (result.isInitialized()) {
            return result;
        }
        throw z1.q(result);
    }

    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return LimitSettings.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return LimitSettingsProto.descriptor;
    }

    /**
     * LimitSettings arguments use the field-wise merge; anything else goes to super.h_2, as in m.
     */
    @Override
    public final z1 h_2(FullMessage other) {
        if (other instanceof LimitSettings) {
            this.mergeFromMessage((LimitSettings) other);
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
    public final bk5 m(FullMessage other) {
        if (other instanceof LimitSettings) {
            this.mergeFromMessage((LimitSettings) other);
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

    /**
     * Fields start as "" and ByteString.EMPTY with memoizedIsInitialized -1. For example, bitField
     * 2 copies data but leaves text empty. D() runs after copying.
     */
    @Override
    public final LimitSettings c() {
        LimitSettings result = new LimitSettings(this);
        result.text = "";
        result.data = ByteString.EMPTY;
        result.memoizedIsInitialized = -1;
        int n = this.bitField;
        if (n != 0) {
            if ((n & 1) != 0) {
                result.text = this.text;
            }
            if ((n & 2) != 0) {
                result.data = this.data;
            }
        }
        this.D();
        return result;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return LimitSettings.DEFAULT_INSTANCE;
    }

    /**
     * Registers the LimitSettings and builder class pair with the accessor table via c before
     * returning it.
     */
    @Override
    public final hg3 y() {
        hg3 accessorTable = LimitSettingsProto.fieldAccessTable;
        accessorTable.c(LimitSettings.class, StringBytesMessageBuilder.class);
        return accessorTable;
    }

    /**
     * Empty text or empty data is skipped, so merging cannot clear a value already set here. The
     * default instance is skipped outright.
     */
    public final void mergeFromMessage(LimitSettings other) {
        if (other == LimitSettings.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.getText().isEmpty()) {
            this.text = other.text;
            this.bitField |= 1;
            this.E();
        }
        if (!other.data.isEmpty()) {
            ByteString bytes = other.data;
            // Throws on a null data before it is stored.
            bytes.getClass();
            this.data = bytes;
            this.bitField |= 2;
            this.E();
        }
        // Unknown fields from the other message are merged through B.
        this.B(other.getUnknownFields());
        this.E();
    }

    /**
     * Erasure lets a checked Throwable escape undeclared; the return type only allows callers to
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
