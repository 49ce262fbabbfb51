/*
 * Builds PlaybackOptions messages in the protocol buffer style, holding three nested message
 * fields (source, style and layout), two 64-bit times and a presence bit mask. Values arrive by a
 * direct merge from another PlaybackOptions, by wire parsing in parseFieldsFrom, or through the
 * reflective setters of the base class. buildPartial copies whatever is set into a new message.
 * Each nested field lives either as a plain message or inside a lazily created FieldBuilder, never
 * both, and every read checks the FieldBuilder first. onChanged follows each mutation so a parent
 * builder, if any, is told of the change.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;

public final class PlaybackOptionsBuilder extends AbstractMessageBuilder {
    /**
     * Presence bits are 1 for source, 2 for style, 4 for layout, 8 for startTime and 16 for
     * endTime. For example, a builder with only style and endTime set holds 18.
     */
    public int bitField;
    public SourceOptions source;
    public FieldBuilder sourceBuilderField;
    public StyleOptions style;
    public FieldBuilder styleBuilderField;
    /**
     * Holds the layout message while no layoutBuilderField exists, playing the same role that
     * source and style play for the other two nested messages.
     */
    public LayoutOptions field;
    public FieldBuilder layoutBuilderField;
    public long startTime;
    public long endTime;

    public PlaybackOptionsBuilder() {
        super(null);
        // When the message class asks for field builders everywhere, all three nested builders are
        // created up front, so later reads always go through them.
        if (PlaybackOptions.alwaysUseFieldBuilders) {
            getSourceBuilder();
            getStyleBuilder();
            getLayoutBuilder();
        }
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknown) {
        mergeUnknownFieldsRaw(unknown);
        return this;
    }

    @Override
    public final Builder setField(FieldDescriptor field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final Builder replaceUnknownFields(UnknownFieldSet unknown) {
        // setUnknownFields merges, but this replaces the unknown field set outright.
        this.unknownFields = unknown;
        onChanged();
        return this;
    }

    @Override
    public final BuilderVariant setRepeatedField(FieldDescriptor field, Object value) {
        setRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final BuilderVariant setRepeatedFieldValue(FieldDescriptor field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final PlaybackOptions buildPartial() {
        // startTime and endTime are zeroed and the initialization cache reset to -1 before
        // copying, so unset times read as 0.
        PlaybackOptions result = new PlaybackOptions(this);
        result.startTime = 0L;
        result.endTime = 0L;
        result.memoizedIsInitialized = -1;
        int bitField2 = this.bitField;
        // With no bits set, the result keeps its defaults and all copying is skipped.
        if (bitField2 != 0) {
            int to = 0;
            if ((bitField2 & 1) != 0) {
                FieldBuilder fieldBuilder = this.sourceBuilderField;
                // Once a FieldBuilder exists it owns the current value, and getSourceBuilder has
                // already cleared the plain field, so the builder's build result wins.
                result.source = fieldBuilder == null ? this.source : (SourceOptions) fieldBuilder.build();
                to = 0 | 1;
            }
            if ((bitField2 & 2) != 0) {
                FieldBuilder fieldBuilder2 = this.styleBuilderField;
                result.style = fieldBuilder2 == null ? this.style : (StyleOptions) fieldBuilder2.build();
                to |= 2;
            }
            if ((bitField2 & 4) != 0) {
                FieldBuilder fieldBuilder3 = this.layoutBuilderField;
                result.layout = fieldBuilder3 == null ? this.field : (LayoutOptions) fieldBuilder3.build();
                to |= 4;
            }
            if ((bitField2 & 8) != 0) {
                result.startTime = this.startTime;
            }
            if ((bitField2 & 16) != 0) {
                result.endTime = this.endTime;
            }
            // Only the three message bits are copied into the result's mask. The two times carry
            // no presence bit there, so on the result a time of 0 and an unset time look the same.
            result.bitField |= to;
        }
        onBuilt();
        return result;
    }

    public final FieldBuilder getStyleBuilder() {
        // The first call wraps the current style, or the default instance when none is set, in a
        // FieldBuilder tied to this builder's parent. It then clears style so the FieldBuilder
        // alone holds the value, and later calls return that same builder.
        if (this.styleBuilderField == null) {
            StyleOptions message;
            if (this.styleBuilderField == null) {
                message = this.style;
                if (message == null) {
                    message = StyleOptions.defaultInstance;
                }
            } else {
                message = (StyleOptions) this.styleBuilderField.getMessage();
            }
            this.styleBuilderField = new FieldBuilder(message, getParentBuilder(), this.isClean);
            this.style = null;
        }
        return this.styleBuilderField;
    }

    /**
     * Same lazy handover as getStyleBuilder, for the source message.
     */
    public final FieldBuilder getSourceBuilder() {
        if (this.sourceBuilderField == null) {
            SourceOptions message;
            if (this.sourceBuilderField == null) {
                message = this.source;
                if (message == null) {
                    message = SourceOptions.defaultInstance;
                }
            } else {
                message = (SourceOptions) this.sourceBuilderField.getMessage();
            }
            this.sourceBuilderField = new FieldBuilder(message, getParentBuilder(), this.isClean);
            this.source = null;
        }
        return this.sourceBuilderField;
    }

    /**
     * Same lazy handover as getStyleBuilder, for the layout message kept in field.
     */
    public final FieldBuilder getLayoutBuilder() {
        if (this.layoutBuilderField == null) {
            LayoutOptions message;
            if (this.layoutBuilderField == null) {
                message = this.field;
                if (message == null) {
                    message = LayoutOptions.defaultInstance;
                }
            } else {
                message = (LayoutOptions) this.layoutBuilderField.getMessage();
            }
            this.layoutBuilderField = new FieldBuilder(message, getParentBuilder(), this.isClean);
            this.field = null;
        }
        return this.layoutBuilderField;
    }

    @Override
    public final AbstractBuilder mergeFrom(ProtoMessage other) {
        // A PlaybackOptions is merged field by field, and any other message goes through the
        // reflective merge of the base class.
        if (other instanceof PlaybackOptions) {
            mergeOptions((PlaybackOptions) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public final void mergeOptions(PlaybackOptions other) {
        // Merging the default instance does nothing, and even the unknown field merge is skipped.
        if (other == PlaybackOptions.defaultInstance) {
            return;
        }
        // A nested field present in other is merged into an existing non-default value and
        // otherwise replaces the current one. If a FieldBuilder is active, the incoming message is
        // handed to it instead.
        if ((other.bitField & 1) != 0) {
            SourceOptions value = other.getSource();
            FieldBuilder fieldBuilder = this.sourceBuilderField;
            if (fieldBuilder == null) {
                if ((this.bitField & 1) != 0) {
                    SourceOptions sourceOptions = this.source;
                    // A null or default current value is simply replaced, since merging into an
                    // empty message would give the incoming value anyway.
                    if (sourceOptions == null || sourceOptions == SourceOptions.defaultInstance) {
                        this.source = value;
                    } else {
                        // The bit is set and the nested builder is created before merging, which
                        // moves the current source into the builder so the merge keeps its
                        // existing fields.
                        this.bitField |= 1;
                        onChanged();
                        ((SourceOptionsBuilder) getSourceBuilder().getBuilder()).mergeFrom(value);
                    }
                } else {
                    this.source = value;
                }
            } else {
                fieldBuilder.mergeFrom(value);
            }
            // In the plain-field path, the presence bit is set here whenever a value ended up
            // stored.
            if (this.source != null) {
                this.bitField |= 1;
                onChanged();
            }
        }
        if (other.hasStyle()) {
            StyleOptions value2 = other.getStyle();
            FieldBuilder fieldBuilder2 = this.styleBuilderField;
            if (fieldBuilder2 == null) {
                if ((this.bitField & 2) != 0) {
                    StyleOptions styleOptions = this.style;
                    if (styleOptions == null || styleOptions == StyleOptions.defaultInstance) {
                        this.style = value2;
                    } else {
                        this.bitField |= 2;
                        onChanged();
                        ((StyleOptionsBuilder) getStyleBuilder().getBuilder()).mergeFrom(value2);
                    }
                } else {
                    this.style = value2;
                }
            } else {
                fieldBuilder2.mergeFrom(value2);
            }
            if (this.style != null) {
                this.bitField |= 2;
                onChanged();
            }
        }
        if (other.hasLayout()) {
            LayoutOptions value3 = other.getLayout();
            FieldBuilder fieldBuilder3 = this.layoutBuilderField;
            if (fieldBuilder3 == null) {
                if ((this.bitField & 4) != 0) {
                    LayoutOptions layoutOptions = this.field;
                    if (layoutOptions == null || layoutOptions == LayoutOptions.defaultInstance) {
                        this.field = value3;
                    } else {
                        this.bitField |= 4;
                        onChanged();
                        ((LayoutOptionsBuilder) getLayoutBuilder().getBuilder()).mergeFrom(value3);
                    }
                } else {
                    this.field = value3;
                }
            } else {
                fieldBuilder3.mergeFrom(value3);
            }
            if (this.field != null) {
                this.bitField |= 4;
                onChanged();
            }
        }
        // Times follow the proto3 rule that 0 counts as unset and never overwrites. For example,
        // other.startTime of 500 over a current 200 gives 500 and sets bit 8, while
        // other.startTime of 0 leaves 200 alone.
        if (other.startTime != 0) {
            this.startTime = other.startTime;
            this.bitField |= 8;
            onChanged();
        }
        if (other.endTime != 0) {
            this.endTime = other.endTime;
            this.bitField |= 16;
            onChanged();
        }
        // Unknown fields from other are merged, not replaced, after all known fields.
        mergeUnknownFieldsRaw(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Returns true without checking any field, so build depends only on the result's own
        // isInitialized.
        return true;
    }

    public final void parseFieldsFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            extensionRegistry.getClass();
            boolean done = false;
            // Reads tags until the stream ends (tag 0) or parseUnknownField returns false, which
            // the protocol buffer format uses for an end-group tag.
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        } else if (tag == 10) {
                            // Nested messages are parsed straight into their FieldBuilder, which
                            // merges into any value already present rather than replacing it.
                            input.readMessage(getSourceBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            input.readMessage(getStyleBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 2;
                        } else if (tag == 26) {
                            input.readMessage(getLayoutBuilder().getBuilder(), extensionRegistry);
                            this.bitField |= 4;
                        } else if (tag == 32) {
                            // A repeated tag 32 overwrites the earlier startTime, so the last
                            // value wins. Tag 40 behaves the same for endTime.
                            this.startTime = input.readUInt64();
                            this.bitField |= 8;
                        } else if (tag != 40) {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.endTime = input.readUInt64();
                            this.bitField |= 16;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The underlying IOException, if one is wrapped, is rethrown in place of
                        // the protocol buffer exception.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged still runs on failure, so fields already read are reported before
                    // the exception propagates.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged without declaring it, so callers see its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageLiteBuilder addRepeatedField(FieldDescriptor field, Object value) {
        setRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final ProtoMessage build() {
        // build differs from buildPartial only by throwing when the result reports itself
        // uninitialized.
        PlaybackOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        // The cast only narrows the type returned by cloneInternal.
        return (PlaybackOptionsBuilder) cloneInternal();
    }

    @Override
    public final MessageLiteBuilder addField(FieldDescriptor field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFieldsFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        // All PlaybackOptions builders share the descriptor held in ConfigProto.
        return ConfigProto.playbackOptionsDescriptor;
    }

    @Override
    public final void mergeFromStreamDirect(CodedInputStream input, ExtensionRegistryLite extensions) {
        parseFieldsFrom(input, extensions);
    }

    @Override
    public final MessageLiteBuilder replaceUnknownFieldsSafe(UnknownFieldSet unknownSet) {
        this.unknownFields = unknownSet;
        onChanged();
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFromMessage(ProtoMessage other) {
        if (other instanceof PlaybackOptions) {
            mergeOptions((PlaybackOptions) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final BuilderOutput parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
        parseFieldsFrom(input, extensions);
        return this;
    }

    @Override
    public final void mergeUnknownFields(UnknownFieldSet unknown) {
        mergeUnknownFieldsRaw(unknown);
    }

    @Override
    public final Builder setFieldBuilder(FieldDescriptor field, Object value) {
        setRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder cloneBuilder() {
        return (PlaybackOptionsBuilder) cloneInternal();
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        MessageFieldAccessTable fieldAccessTable = ConfigProto.playbackOptionsFieldAccessTable;
        // The table is initialized for this message and builder pair before it is returned, so
        // reflective access works even on the first call.
        fieldAccessTable.ensureInitialized(PlaybackOptions.class, PlaybackOptionsBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final PlaybackOptions getDefaultInstanceForType() {
        // This is the same shared instance that mergeOptions treats as a no-op.
        return PlaybackOptions.defaultInstance;
    }

    /**
     * Passing a parent ties this builder's change notifications to that parent.
     */
    public PlaybackOptionsBuilder(BuilderParent parentBuilder) {
        super(parentBuilder);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
