/*
 * Builds a NestedMessage whose single optional field holds an OwnerMessage. The field is kept in
 * one of two forms: a plain message in defaultValue, or a nested builder in valueBuilder once
 * ensureValueBuilder has run, after which defaultValue is cleared. Merging and parsing choose the
 * form, and bit 1 of presenceFlags marks the field as set. c() reads whichever form is active into
 * the new message, and the short overrides forward to inherited helpers and return this.
 */
package unnamed;

import java.util.Objects;

public final class NestedMessageBuilder extends xg3 {

    /**
     * Only bit 1 is used, and it marks the OwnerMessage field as set.
     */
    public int presenceFlags;

    /**
     * Holds the field as a finished message while no nested builder exists. It is null once
     * ensureValueBuilder has run.
     */
    public OwnerMessage defaultValue;

    /**
     * The nested builder for the field. Once it is created it holds the value, and nothing here
     * sets it back to null.
     */
    public lx valueBuilder;

    public NestedMessageBuilder() {
        super(null);
        // When field builders are forced, the nested builder is created up front, so every later
        // read goes through valueBuilder.
        if (NestedMessage.alwaysUseFieldBuilders()) {
            this.ensureValueBuilder();
        }
    }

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
        NestedMessage result = this.c();
        // The only place a built result is checked, with the exception made by z1.q.
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    @Override
    public final NestedMessage c() {
        NestedMessage result = new NestedMessage(this);
        NestedMessage nestedMessage = result;
        result.memoizedIsInitialized = -1;
        int n = this.presenceFlags;
        if (n != 0) {
            // n is reused as the mask of bits to copy and is ORed into the message's existing
            // presence bits.
            n = 0;
            if ((this.presenceFlags & 1) != 0) {
                lx fieldBuilder = this.valueBuilder;
                // The nested builder's result is used when the builder exists. Otherwise the
                // stored message, possibly null, is used.
                nestedMessage.value = fieldBuilder == null ? this.defaultValue : (OwnerMessage) fieldBuilder.e();
                n |= 1;
            }
            nestedMessage.presenceFlags |= n;
        }
        this.D();
        return result;
    }

    @Override
    public final Object clone() {
        return (NestedMessageBuilder) this.P();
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
        return NestedMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final n72 getDescriptorForType() {
        return NestedProto.descriptor;
    }

    @Override
    public final z1 h_2(FullMessage message) {
        // A NestedMessage goes through mergeValue, and other types use the inherited generic
        // merge.
        if (message instanceof NestedMessage) {
            this.mergeValue((NestedMessage) message);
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
        if (message instanceof NestedMessage) {
            this.mergeValue((NestedMessage) message);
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
        return (NestedMessageBuilder) this.P();
    }

    @Override
    public final hg3 y() {
        zg3 fieldAccessTable = NestedProto.fieldAccessTable;
        // Registers the message and builder pair on the shared table on every call.
        fieldAccessTable.d(NestedMessage.class, NestedMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return NestedMessage.DEFAULT_INSTANCE;
    }

    public NestedMessageBuilder(a2 parent) {
        super(parent);
    }

    public final lx ensureValueBuilder() {
        if (this.valueBuilder == null) {
            // Seeds the new nested builder from defaultValue, or from
            // OwnerMessage.DEFAULT_INSTANCE when nothing was stored.
            OwnerMessage ownerMessage = this.valueBuilder != null ? (OwnerMessage) this.valueBuilder.l() : (this.defaultValue == null ? OwnerMessage.DEFAULT_INSTANCE : this.defaultValue);
            this.valueBuilder = new lx(ownerMessage, this.Q(), this.s);
            // Clearing defaultValue leaves valueBuilder as the only holder of the value, so c()
            // and later merges read from it.
            this.defaultValue = null;
        }
        lx fieldBuilder = this.valueBuilder;
        return fieldBuilder;
    }

    public final void mergeValue(NestedMessage nestedMessage) {
        // The shared default instance merges as a no-op, including its unknown fields.
        if (nestedMessage == NestedMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((nestedMessage.presenceFlags & 1) != 0) {
            OwnerMessage ownerMessage = nestedMessage.getValue();
            if (this.valueBuilder == null) {
                // A real value is already stored, so the two are combined field by field through a
                // nested builder instead of one replacing the other.
                if ((this.presenceFlags & 1) != 0 && this.defaultValue != null && this.defaultValue != OwnerMessage.DEFAULT_INSTANCE) {
                    this.presenceFlags |= 1;
                    this.E();
                    ((OwnerBuilder) this.ensureValueBuilder().j()).mergeFrom(ownerMessage);
                } else {
                    // Nothing meaningful is stored yet, so the incoming message is adopted whole.
                    // Example: an empty builder merged with a message carrying owner X ends with
                    // defaultValue X and bit 1 set.
                    this.defaultValue = ownerMessage;
                }
            } else {
                this.valueBuilder.p(ownerMessage);
            }
            // Sets bit 1 when the plain form now holds a value. In the converted case defaultValue
            // is null, and bit 1 was already set above.
            if (this.defaultValue != null) {
                this.presenceFlags |= 1;
                this.E();
            }
        }
        // Unknown fields are merged through S after the known field.
        S(nestedMessage.getUnknownFields());
        this.E();
    }

    public final void mergeFromStream(o11 inputStream, s03 extensionRegistryLite) {
        try {
            // A null registry throws NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistryLite);
            boolean justParse = false;
            try {
                while (!justParse) {
                    int tag = inputStream.E();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type. Its bytes are
                        // parsed straight into the nested builder, so this always creates that
                        // builder.
                        if (tag == 10) {
                            inputStream.w(this.ensureValueBuilder().j(), extensionRegistryLite);
                            this.presenceFlags |= 1;
                            continue;
                        }
                        // Unrecognized tags go to L, and a false result stops parsing as tag 0
                        // does.
                        if (L(inputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    justParse = true;
                }
            } catch (n84 e) {
                throw e.h();
            } finally {
                // Runs even when parsing fails, so a partly parsed value remains in the builder.
                this.E();
            }
        } catch (Throwable thrown) {
            // Any throwable is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
