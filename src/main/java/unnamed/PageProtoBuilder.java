/*
 * Builds PageProto messages with two string fields, title and body, each tracked by one bit in
 * setFields. Values arrive in two ways: merging another PageProto, which copies only non-empty
 * strings, or parsing a CodedInput stream. buildPartial copies only the fields whose bit is set
 * into a new message and leaves the rest empty; build adds an initialization check on top of it.
 * Most other overrides forward to these methods and return this so calls can be chained.
 */
package unnamed;

public final class PageProtoBuilder extends GeneratedBuilder
{
    // bit 0x1: title set, bit 0x2: body set
    public int setFields;
    public String title;
    public String body;
    
    /**
     * Both strings start empty, matching the message's defaults, so an unset field never holds
     * null.
     */
    public PageProtoBuilder() {
        super(null);
        this.title = "";
        this.body = "";
    }
    
    @Override
    public final BuilderBase mergeUnknownFieldsBase(final UnknownFieldData unknownFields) {
        this.mergeUnknownFields(unknownFields);
        return this;
    }
    
    @Override
    public final BuilderBase setFieldBase(final FieldDesc field, final Object o) {
        this.setField(field, o);
        return this;
    }
    
    @Override
    public final BuilderBase setUnknownFieldsBase(final UnknownFieldData unknownFields) {
        this.unknownFields = unknownFields;
        this.markDirty();
        return this;
    }
    
    @Override
    public final MutableBuilder addRepeatedFieldMutable(final FieldDesc field, final Object o) {
        this.addRepeatedField(field, o);
        return this;
    }
    
    @Override
    public final MutableBuilder setFieldMutable(final FieldDesc field, final Object o) {
        this.setField(field, o);
        return this;
    }
    
    @Override
    public final PageProto buildPartial() {
        // Starts from empty strings, then overwrites only the flagged fields. With setFields 0x2,
        // for example, pageTitle stays empty and pageBody receives body.
        final PageProto type = new PageProto(this);
        type.pageTitle = "";
        type.pageBody = "";
        type.memoizedSize = -1;
        final int bits = this.setFields;
        if (bits != 0) {
            if ((bits & 0x1) != 0x0) {
                type.pageTitle = this.title;
            }
            if ((bits & 0x2) != 0x0) {
                type.pageBody = this.body;
            }
        }
        this.onBuilt();
        return type;
    }
    
    public final void mergeFrom(final PageProto pageProto) {
        // Merging the default instance changes nothing, so it returns early.
        if (pageProto == PageProto.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-empty strings overwrite, so an empty title in the source leaves this builder's
        // title as it was. Each copied field also sets its bit.
        if (!pageProto.getPageTitle().isEmpty()) {
            this.title = pageProto.pageTitle;
            this.setFields |= 0x1;
            this.markDirty();
        }
        if (!pageProto.getPageBody().isEmpty()) {
            this.body = pageProto.pageBody;
            this.setFields |= 0x2;
            this.markDirty();
        }
        this.mergeUnknownFields(pageProto.getUnknownFields());
        this.markDirty();
    }
    
    public final void mergeFrom(final CodedInput input, final ExtensionLookup extensions) {
        try {
            // Throws NullPointerException for a null extensions argument before any input is read.
            extensions.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        // Tag 0 marks end of input and ends the loop, as does an unknown field
                        // that parseUnknownField declines.
                        if (tag != 0) {
                            // In protobuf encoding a tag is (field number << 3) | wire type, so 10
                            // is field 1 and 18 is field 2, both length-delimited strings.
                            if (tag == 10) {
                                this.title = input.readString();
                                this.setFields |= 0x1;
                                continue;
                            }
                            if (tag == 18) {
                                this.body = input.readString();
                                this.setFields |= 0x2;
                                continue;
                            }
                            if (this.parseUnknownField(input, extensions, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (final InvalidProtoException ex) {
                        // Replaces the parse error with its underlying IOException before it
                        // propagates.
                        throw ex.unwrapIOException();
                    }
                }
                catch (final Throwable ex) {
                    // Fields read before the failure stay in the builder; markDirty records them
                    // before the error propagates.
                    this.markDirty();
                    throw ex;
                }
            }
            this.markDirty();
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final Builder addRepeatedFieldValue(final FieldDesc field, final Object o) {
        this.addRepeatedField(field, o);
        return this;
    }
    
    @Override
    public final ProtoMessage build() {
        final PageProto result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractBuilder.uninitializedError(result);
        }
        return result;
    }
    
    @Override
    public final Object clone() {
        return (PageProtoBuilder) this.cloneBuilder();
    }
    
    @Override
    public final Builder setFieldValue(final FieldDesc field, final Object o) {
        this.setField(field, o);
        return this;
    }
    
    @Override
    public final AbstractBuilder mergeFromInput(final CodedInput input, final ExtensionLookup extensions) {
        this.mergeFrom(input, extensions);
        return this;
    }
    
    @Override
    public final ProtoMessage getDefaultMessageForType() {
        return PageProto.DEFAULT_INSTANCE;
    }
    
    @Override
    public final ProtoTypeDescriptor getDescriptorForType() {
        return PageProtos.pageDescriptor;
    }
    
    @Override
    public final AbstractBuilder mergeFromMessage(final ProtoMessage message) {
        // Only PageProto gets the field-by-field merge; other message types use the parent class's
        // generic merge.
        if (message instanceof PageProto) {
            this.mergeFrom((PageProto)message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }
    
    @Override
    public final boolean isInitialized() {
        // Always true: this builder reports itself ready to build in every state.
        return true;
    }
    
    @Override
    public final void readFrom(final CodedInput input, final ExtensionLookup extensions) {
        this.mergeFrom(input, extensions);
    }
    
    @Override
    public final Builder setUnknownFields(final UnknownFieldData unknownFields) {
        this.unknownFields = unknownFields;
        this.markDirty();
        return this;
    }
    
    @Override
    public final Builder mergeMessage(final ProtoMessage message) {
        if (message instanceof PageProto) {
            this.mergeFrom((PageProto)message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }
    
    @Override
    public final LiteBuilder mergeFromStream(final CodedInput input, final ExtensionLookup extensions) {
        this.mergeFrom(input, extensions);
        return this;
    }
    
    @Override
    public final void applyUnknownFields(final UnknownFieldData unknownFields) {
        this.mergeUnknownFields(unknownFields);
    }
    
    @Override
    public final BuilderBase addRepeatedFieldBase(final FieldDesc field, final Object o) {
        this.addRepeatedField(field, o);
        return this;
    }
    
    @Override
    public final BuilderBase cloneBase() {
        return (PageProtoBuilder) this.cloneBuilder();
    }
    
    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        final FieldAccessTable2 pageFieldAccessTable = PageProtos.pageFieldAccessTable;
        // Binds the shared accessor table to the message and builder classes on every call before
        // returning it.
        pageFieldAccessTable.initFields(PageProto.class, PageProtoBuilder.class);
        return pageFieldAccessTable;
    }
    
    @Override
    public final LiteProtoMessage getDefaultInstanceForType() {
        return PageProto.DEFAULT_INSTANCE;
    }
    
    public PageProtoBuilder(final ParentLink parent) {
        super(parent);
        this.title = "";
        this.body = "";
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
