/*
 * Protocol buffer builder for Settings, which has five string fields and one nested message. Each
 * field is tracked by a presence bit in bitField0: 1 label, 2 hint, 4 tagline, 8 code, 16 nested
 * message, 32 extra. parseFromStream reads wire data into these fields, mergeFromSettings copies
 * the non-default fields of another Settings, and buildPartial copies the set fields into a new
 * Settings. The nested message is held in either subMessage or, after getSubMessageBuilder has
 * run, subMessageBuilder. The many overrides that return the builder only delegate to the internal
 * set, add, merge and parse helpers.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

public final class SettingsBuilder extends AbstractMessageBuilder {

    @Override
    public final boolean isInitialized() {
        // Nothing in Settings is required, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable2 fieldAccessorTable = ProtoDescriptors.settingsFieldAccessors;

        fieldAccessorTable.ensureInitialized(SettingsMessage.class, SettingsBuilder.class);

        return fieldAccessorTable;
    }

    @Override
    public final MessageLiteBuilder addRepeatedField(FieldDescriptor registry, Object output) {
        this.addRepeatedFieldInternal(registry, output);
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(ProtoMessage message) {
        // Another Settings is merged field by field, and any other message type goes to the
        // generic merge in the superclass.
        if (message instanceof SettingsMessage) {
            this.mergeFromSettings((SettingsMessage) message);
            return this;
        } else {
            super.mergeFromMessage(message);
            return this;
        }
    }

    @Override
    public final AbstractBuilder mergeFromMessage(ProtoMessage message) {
        if (message instanceof SettingsMessage) {
            this.mergeFromSettings((SettingsMessage) message);
            return this;
        } else {
            super.mergeFromMessage(message);
            return this;
        }
    }

    @Override
    public final MessageLiteBuilder setField(FieldDescriptor field, Object value) {
        this.setFieldInternal(field, value);
        return this;
    }

    @Override
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFromStream(input, extensionRegistry);
    }

    @Override
    public final MessageLiteBuilder setUnknownFields(UnknownFieldSet fields) {
        this.unknownFields = fields;
        this.onChanged();

        return this;
    }

    @Override
    public final BuilderOutput mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void mergeUnknownFields(UnknownFieldSet unknownFields) {
        this.mergeUnknownFieldsInternal(unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromAsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final BuilderVariant addRepeatedFieldAsVariant(FieldDescriptor field, Object value) {
        this.addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder setFieldAsBuilder(FieldDescriptor extensionRegistry, Object value) {
        this.setFieldInternal(extensionRegistry, value);
        return this;
    }

    public final void parseFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) {
        try {
            // Fails with NullPointerException on a null registry before anything is read.
            extensionRegistry.getClass();

            boolean flag = false;
            while (!flag) {
                try {
                    try {
                        // A tag is the field number shifted left by three, ORed with wire type 2
                        // for length-delimited data. So 10 is field 1 (label), 18 is field 2
                        // (hint), 26 is field 3 (tagline), 34 is field 4 (nested message... see
                        // next), and tags 34, 42 and 50 are fields 4, 5 and 6: code, the nested
                        // message and extra. Tag 0 marks the end of input.
                        int done = input.readTag();

                        if (done != 0) {
                            if (done != 10) {
                                if (done != 18) {
                                    if (done != 26) {
                                        if (done != 34) {
                                            if (done != 42) {
                                                if (done != 50) {
                                                    // Any other tag is kept as an unknown field, and a
                                                    // false result from that stops the loop.
                                                    if (!this.parseUnknownField(input, extensionRegistry, done)) {
                                                        flag = true;
                                                    }
                                                } else {
                                                    extra = input.readStringRequireUtf8();
                                                    bitField0 = this.bitField0 | 32;
                                                }
                                            } else {
                                                // Reads into the lazily created field builder, so
                                                // repeated occurrences of the nested message are
                                                // merged rather than replaced.
                                                getSubMessageBuilder().readMessage(input, extensionRegistry);
                                                bitField0 = this.bitField0 | 16;
                                            }
                                        } else {
                                            code = input.readStringRequireUtf8();
                                            bitField0 = this.bitField0 | 8;
                                        }
                                    } else {
                                        tagline = input.readStringRequireUtf8();
                                        bitField0 = this.bitField0 | 4;
                                    }
                                } else {
                                    hint = input.readStringRequireUtf8();
                                    bitField0 = this.bitField0 | 2;
                                }
                            } else {
                                label = input.readStringRequireUtf8();
                                bitField0 = this.bitField0 | 1;
                            }
                        } else {
                            flag = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // onChanged runs even on failure, so the fields already read are reported
                    // before the exception propagates.
                    this.onChanged();
                    throw e;
                }
            }
            this.onChanged();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Builder addRepeatedFieldAsBuilder(FieldDescriptor extensionRegistry, Object value) {
        this.addRepeatedFieldInternal(extensionRegistry, value);
        return this;
    }

    @Override
    public final Builder cloneAsBuilder() {
        return (SettingsBuilder) this.cloneInternal();
    }

    @Override
    public final Object clone() {
        return (SettingsBuilder) this.cloneInternal();
    }

    @Override
    public final ProtoMessage build() {
        SettingsMessage result = this.buildPartial();
        // build always runs buildPartial first and only adds the initialization check, throwing
        // the uninitialized-message exception if that check fails.
        if (result.isInitialized()) {
            return result;
        } else {
            throw AbstractBuilder.newUninitializedMessageException(result);
        }
    }

    @Override
    public final BuilderVariant setFieldAsVariant(FieldDescriptor field, Object value) {
        this.setFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder setUnknownFieldsAsBuilder(UnknownFieldSet fields) {
        this.unknownFields = fields;
        onChanged();
        return this;
    }

    @Override
    public final Builder mergeUnknownFieldsAsBuilder(UnknownFieldSet fields) {
        this.mergeUnknownFieldsInternal(fields);
        return this;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return ProtoDescriptors.settingsDescriptor;
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteProtoMessage getDefaultInstanceForType() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public final void mergeFromSettings(SettingsMessage other) {
        // Merging the default instance would change nothing, so the method returns before calling
        // onChanged.
        if (other == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Strings follow proto3 merge rules: an empty string in other counts as unset and never
        // overwrites a value here.
        if (!other.getLabel().isEmpty()) {
            label = other.label;
            bitField0 = this.bitField0 | 1;
            onChanged();
        }

        if (!other.getHint().isEmpty()) {
            this.hint = other.hint;
            this.bitField0 = this.bitField0 | 2;
            onChanged();
        }

        if (!other.getTagline().isEmpty()) {
            this.tagline = other.tagline;
            this.bitField0 = this.bitField0 | 4;
            onChanged();
        }

        if (!other.getCode().isEmpty()) {
            this.code = other.code;
            this.bitField0 = this.bitField0 | 8;
            onChanged();
        }

        // In a built Settings, bit 1 marks the nested message, because buildPartial moves builder
        // bit 16 to that position.
        if ((other.bitField0 & 1) != 0) {
            NestedMessage subMessage = other.getSubMessage();
            FieldBuilder builder = this.subMessageBuilder;
            if (builder == null) {
                // When a non-default nested message is already present here, the incoming one is
                // merged into it through the nested builder. Otherwise it simply replaces
                // subMessage.
                if ((this.bitField0 & 16) != 0 && this.subMessage != null && this.subMessage != NestedMessage.DEFAULT_INSTANCE) {
                    this.bitField0 = this.bitField0 | 16;
                    onChanged();
                    ((NestedMessageBuilder) this.getSubMessageBuilder().getBuilderObject()).mergeValue(subMessage);
                } else {
                    this.subMessage = subMessage;
                }
            } else {
                // Once a field builder exists it holds the nested message, so the merge must go
                // through it.
                builder.mergeFrom(subMessage);
            }

            if (this.subMessage != null) {
                this.bitField0 = this.bitField0 | 16;
                this.onChanged();
            }
        }

        if (!other.getExtra().isEmpty()) {
            this.extra = other.extra;
            this.bitField0 = this.bitField0 | 32;
            onChanged();
        }
        // Unknown fields from other are merged after all the known fields.
        this.mergeUnknownFieldsInternal(other.getUnknownFields());
        this.onChanged();
    }

    public final FieldBuilder getSubMessageBuilder() {
        // Created on first use from subMessage, or from the default instance when subMessage is
        // unset. subMessage is then cleared, so the field builder is the only holder of the nested
        // value and getters must read through it.
        if (this.subMessageBuilder == null) {
            NestedMessage nested;
            if (this.subMessageBuilder == null) {
                nested = this.subMessage;
                if (nested == null) {
                    nested = NestedMessage.DEFAULT_INSTANCE;
                }
            } else {
                nested = (NestedMessage) this.subMessageBuilder.getMessage();
            }

            this.subMessageBuilder = new FieldBuilder(nested, this.getParentForChildren(), this.isClean);
            this.subMessage = null;
        }

        return this.subMessageBuilder;
    }

    public SettingsBuilder() {
        super(null);
        // Strings start empty, matching the proto3 defaults, so buildPartial and the merge checks
        // never see null from this constructor.
        this.label = "";
        this.hint = "";
        this.tagline = "";
        this.code = "";
        this.extra = "";
        // When Settings.access$000() returns true, the nested field builder is created at once
        // rather than on first use.
        if (SettingsMessage.access$000()) {
            this.getSubMessageBuilder();
        }
    }

    public SettingsBuilder(BuilderParent parent) {
        super(parent);
        this.label = this.hint = this.tagline = this.code = this.extra = "";
    }

    @Override
    public final SettingsMessage buildPartial() {
        // The result starts with empty strings and copies only fields whose bits are set, so an
        // unset field reads as empty.
        SettingsMessage result = new SettingsMessage(this);
        result.label = "";
        result.hint = "";
        result.tagline = "";
        result.code = "";
        result.extra = "";
        result.memoizedState = -1;
        int from_bit = 0;
        int to_bit = this.bitField0;
        int fieldBits = this.bitField0;
        if (fieldBits != 0) {
            if ((fieldBits & 1) != 0) {
                result.label = this.label;
            }

            if ((to_bit & 2) != 0) {
                result.hint = this.hint;
            }

            if ((to_bit & 4) != 0) {
                result.tagline = this.tagline;
            }

            if ((to_bit & 8) != 0) {
                result.code = this.code;
            }

            if ((to_bit & 16) != 0) {
                // Takes the nested value by building the field builder when one exists, or from
                // subMessage otherwise.
                FieldBuilder builder = this.subMessageBuilder;
                NestedMessage nested;
                if (builder == null) {
                    nested = this.subMessage;
                } else {
                    nested = (NestedMessage) builder.build();
                }

                result.subMessage = nested;
                from_bit = 1;
            }

            if ((to_bit & 32) != 0) {
                result.extra = this.extra;
            }

            // Only the nested message gets a presence bit in the built message, bit 1. The strings
            // need none, because an empty string already means absent.
            int presentBits = from_bit | 0;
            result.bitField0 |= presentBits;
        }

        this.onBuilt();
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String label;
    public String hint;
    public String tagline;
    public String code;
    public FieldBuilder subMessageBuilder;
    public String extra;
    public int bitField0;
    public NestedMessage subMessage;
}
