/*
 * Mutable builder for TopData that collects eight scalar fields and two nested messages, then
 * copies them into a new TopData. bitField0 bits 1 to 128 cover businessCard through
 * userFeatureValue in field order, 256 the business card message and 512 the item message. Values
 * arrive through mergeFrom, which copies only non-default values from another TopData, or through
 * mergeFromInput, which parses wire tags; both call onChanged. A nested message lives in a plain
 * field until its field builder is requested, after which that builder owns the value.
 * buildPartial and build read the bits to decide what to copy.
 */
package unnamed;

public final class TopDataBuilder extends AbstractMessageBuilder {
    public String businessCard;
    public FieldBuilder businessCardBuilder;
    /**
     * Holds the nested business card until businessCardBuilder is created; after that this field
     * is null and the builder holds the value.
     */
    public BusinessCard businessCardMessage;
    // Bits mark which fields were set on this builder.
    public int bitField0;
    public String floorInfo;
    public String item;
    public FieldBuilder itemBuilder;
    /**
     * Pairs with itemBuilder the same way businessCardMessage pairs with its builder, under bit
     * 512.
     */
    public Item itemMessage;
    public int mid;
    public String preloadExposePct;
    public String preloadFloorExposePct;
    public long sideBarColumnValue;
    public long userFeatureValue;

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        // The accessor table is shared; setClasses binds it to TopData and this builder on every
        // call before returning it.
        FieldAccessTableImpl fieldAccessTable = RcmdTopProto.fieldAccessorTable;
        fieldAccessTable.setClasses(TopData.class, TopDataBuilder.class);
        return fieldAccessTable;
    }

    public TopDataBuilder() {
        super(null);
        // Unset strings are empty, matching the empty defaults that buildPartial writes into
        // TopData.
        this.businessCard = "";
        this.floorInfo = "";
        this.item = "";
        this.preloadExposePct = "";
        this.preloadFloorExposePct = "";
        // When TopData says field builders are always used, both nested builders are created at
        // once so later reads go through them.
        if (TopData.alwaysUseFieldBuilders()) {
            getBusinessCardFieldBuilder();
            getItemFieldBuilder();
        }
    }

    public TopDataBuilder(BuilderParentBase builderParent) {
        super(builderParent);
    }

    @Override
    public final BuilderVariant mergeVariantUnknownFields(UnknownFieldData unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final BuilderVariant addVariantRepeatedField(FieldInfo field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    /**
     * Replaces the unknown-field set outright, whereas mergeVariantUnknownFields merges into it.
     */
    @Override
    public final BuilderVariant setVariantUnknownFields(UnknownFieldData unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageBuilder setBuilderField(FieldInfo field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageBuilder addBuilderRepeatedField(FieldInfo field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public final TopData buildPartial() {
        int messageBits;
        // Every field is first reset to its default, so a clear bit leaves the default in place
        // rather than stale data.
        TopData topData = new TopData(this);
        topData.businessCard = "";
        topData.floorInfo = "";
        topData.item = "";
        topData.mid = 0;
        topData.preloadExposePct = "";
        topData.preloadFloorExposePct = "";
        topData.sideBarColumnValue = 0L;
        topData.userFeatureValue = 0L;
        // -1 marks the initialization check as not yet computed.
        topData.memoizedIsInitialized = -1;
        int bits = this.bitField0;
        // With no bits set, the defaults above stand and all copying is skipped.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                topData.businessCard = this.businessCard;
            }
            if ((bits & 2) != 0) {
                topData.floorInfo = this.floorInfo;
            }
            if ((bits & 4) != 0) {
                topData.item = this.item;
            }
            if ((bits & 8) != 0) {
                topData.mid = this.mid;
            }
            if ((bits & 16) != 0) {
                topData.preloadExposePct = this.preloadExposePct;
            }
            if ((bits & 32) != 0) {
                topData.preloadFloorExposePct = this.preloadFloorExposePct;
            }
            if ((bits & 64) != 0) {
                topData.sideBarColumnValue = this.sideBarColumnValue;
            }
            if ((bits & 128) != 0) {
                topData.userFeatureValue = this.userFeatureValue;
            }
            // Message presence is remapped: builder bit 256 becomes bit 1 and bit 512 becomes bit
            // 2 in topData.bitField0; e.g. bitField0 = 1 | 256 | 512 copies businessCard and both
            // messages and sets bits 1 | 2 = 3.
            if ((bits & 256) != 0) {
                FieldBuilder fieldBuilder = this.businessCardBuilder;
                // A field builder, when present, holds the current value and is built; otherwise
                // the plain message field is used.
                topData.businessCardMessage = fieldBuilder == null ? this.businessCardMessage : (BusinessCard) fieldBuilder.build();
                messageBits = 1;
            } else {
                messageBits = 0;
            }
            if ((bits & 512) != 0) {
                FieldBuilder fieldBuilder2 = this.itemBuilder;
                topData.itemMessage = fieldBuilder2 == null ? this.itemMessage : (Item) fieldBuilder2.build();
                messageBits |= 2;
            }
            topData.bitField0 |= messageBits;
        }
        onBuilt();
        return topData;
    }

    /**
     * Creates the item field builder on the first call, seeded with the current itemMessage or
     * with Item.DEFAULT_INSTANCE when there is none. It then clears itemMessage so the builder is
     * the only holder; later calls return the same builder.
     */
    public final FieldBuilder getItemFieldBuilder() {
        Item item;
        if (this.itemBuilder == null) {
            if (this.itemBuilder == null) {
                item = this.itemMessage;
                if (item == null) {
                    item = Item.DEFAULT_INSTANCE;
                }
            } else {
                item = (Item) this.itemBuilder.getMessage();
            }
            this.itemBuilder = new FieldBuilder(item, getParentForChildren(), this.isClean);
            this.itemMessage = null;
        }
        return this.itemBuilder;
    }

    /**
     * Creates the business card builder lazily in the same way: it is seeded from
     * businessCardMessage or BusinessCard.DEFAULT_INSTANCE, after which businessCardMessage is
     * null.
     */
    public final FieldBuilder getBusinessCardFieldBuilder() {
        BusinessCard businessCard;
        if (this.businessCardBuilder == null) {
            if (this.businessCardBuilder == null) {
                businessCard = this.businessCardMessage;
                if (businessCard == null) {
                    businessCard = BusinessCard.DEFAULT_INSTANCE;
                }
            } else {
                businessCard = (BusinessCard) this.businessCardBuilder.getMessage();
            }
            this.businessCardBuilder = new FieldBuilder(businessCard, getParentForChildren(), this.isClean);
            this.businessCardMessage = null;
        }
        return this.businessCardBuilder;
    }

    /**
     * Merges another TopData in with default-means-unset rules: strings are copied only when their
     * bytes are non-empty and numbers only when non-zero, so merging can never clear a value
     * already held here. E.g. merging a TopData with mid = 0 keeps this builder's mid and leaves
     * bit 8 as it was.
     */
    public final void mergeFrom(TopData topData) {
        // The default instance holds nothing to merge, so identity with it returns at once.
        if (topData == TopData.DEFAULT_INSTANCE) {
            return;
        }
        if (!topData.getBusinessCardBytes().isEmpty()) {
            this.businessCard = topData.businessCard;
            this.bitField0 |= 1;
            onChanged();
        }
        if (!topData.getFloorInfoBytes().isEmpty()) {
            this.floorInfo = topData.floorInfo;
            this.bitField0 |= 2;
            onChanged();
        }
        if (!topData.getItemBytes().isEmpty()) {
            this.item = topData.item;
            this.bitField0 |= 4;
            onChanged();
        }
        int mid = topData.mid;
        if (mid != 0) {
            this.mid = mid;
            this.bitField0 |= 8;
            onChanged();
        }
        if (!topData.getPreloadExposePctBytes().isEmpty()) {
            this.preloadExposePct = topData.preloadExposePct;
            this.bitField0 |= 16;
            onChanged();
        }
        if (!topData.getPreloadFloorExposePctBytes().isEmpty()) {
            this.preloadFloorExposePct = topData.preloadFloorExposePct;
            this.bitField0 |= 32;
            onChanged();
        }
        long sideBarColumnValue = topData.sideBarColumnValue;
        if (sideBarColumnValue != 0) {
            this.sideBarColumnValue = sideBarColumnValue;
            this.bitField0 |= 64;
            onChanged();
        }
        long userFeatureValue = topData.userFeatureValue;
        if (userFeatureValue != 0) {
            this.userFeatureValue = userFeatureValue;
            this.bitField0 |= 128;
            onChanged();
        }
        // Bit 1 of the other message's bitField0 marks a present business card. With no field
        // builder and no non-default card held here, the incoming card replaces the field;
        // otherwise it is merged into the existing card through the field builder.
        if ((topData.bitField0 & 1) != 0) {
            BusinessCard businessCardMessage = topData.getBusinessCardMessage();
            FieldBuilder fieldBuilder = this.businessCardBuilder;
            if (fieldBuilder == null) {
                int bits = this.bitField0;
                BusinessCard existingCard;
                if ((bits & 256) == 0 || (existingCard = this.businessCardMessage) == null || existingCard == BusinessCard.DEFAULT_INSTANCE) {
                    this.businessCardMessage = businessCardMessage;
                } else {
                    this.bitField0 = bits | 256;
                    onChanged();
                    ((BusinessCardBuilder) getBusinessCardFieldBuilder().getBuilder()).mergeFrom(businessCardMessage);
                }
            } else {
                fieldBuilder.mergeFrom(businessCardMessage);
            }
            if (this.businessCardMessage != null) {
                this.bitField0 |= 256;
                onChanged();
            }
        }
        // The item message follows the same replace-or-merge rule under bit 512, with presence
        // read through hasItemMessage.
        if (topData.hasItemMessage()) {
            Item itemMessage = topData.getItemMessage();
            FieldBuilder fieldBuilder2 = this.itemBuilder;
            if (fieldBuilder2 == null) {
                int bits = this.bitField0;
                Item existingItem;
                if ((bits & 512) == 0 || (existingItem = this.itemMessage) == null || existingItem == Item.DEFAULT_INSTANCE) {
                    this.itemMessage = itemMessage;
                } else {
                    this.bitField0 = bits | 512;
                    onChanged();
                    ((ItemBuilder) getItemFieldBuilder().getBuilder()).mergeFrom(itemMessage);
                }
            } else {
                fieldBuilder2.mergeFrom(itemMessage);
            }
            if (this.itemMessage != null) {
                this.bitField0 |= 512;
                onChanged();
            }
        }
        // Unknown fields from the other message are merged last, followed by one final onChanged.
        mergeUnknownFields(topData.getUnknownFields());
        onChanged();
    }

    /**
     * Parses wire input tag by tag until tag 0 or until parseUnknownField returns false. Each tag
     * is the field number shifted left by three, ORed with the wire type: 10 is field 1
     * length-delimited, 32 is field 4 varint, 56 is field 7 varint and 74 is field 9 as a nested
     * message. A repeated scalar tag overwrites the earlier value.
     */
    public final void mergeFromInput(WireInput input, ExtensionLookup extensionRegistry) {
        try {
            // A null registry fails before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.businessCard = input.readString();
                                this.bitField0 |= 1;
                                break;
                            case 18:
                                this.floorInfo = input.readString();
                                this.bitField0 |= 2;
                                break;
                            case 26:
                                this.item = input.readString();
                                this.bitField0 |= 4;
                                break;
                            case 32:
                                this.mid = input.readInt32();
                                this.bitField0 |= 8;
                                break;
                            case 42:
                                this.preloadExposePct = input.readString();
                                this.bitField0 |= 16;
                                break;
                            case 50:
                                this.preloadFloorExposePct = input.readString();
                                this.bitField0 |= 32;
                                break;
                            case 56:
                                this.sideBarColumnValue = input.readInt64();
                                this.bitField0 |= 64;
                                break;
                            case 64:
                                this.userFeatureValue = input.readInt64();
                                this.bitField0 |= 128;
                                break;
                            case 74:
                                // The nested message is read into the field builder's own builder,
                                // so the business card ends up held by businessCardBuilder.
                                input.readMessage(getBusinessCardFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0 |= 256;
                                break;
                            case 82:
                                input.readMessage(getItemFieldBuilder().getBuilder(), extensionRegistry);
                                this.bitField0 |= 512;
                                break;
                            default:
                                // Unrecognized tags go to parseUnknownField; a false result stops
                                // parsing.
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidWireDataException e) {
                        // Parse errors are rethrown as returned by setUnfinishedMessage.
                        throw e.setUnfinishedMessage();
                    }
                }
            } finally {
                // onChanged runs even when parsing fails, because fields read before the error
                // have already been changed.
                onChanged();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageLiteBuilder setField(FieldInfo field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    /**
     * Unlike buildPartial, this throws the uninitialized-message exception when the built TopData
     * reports itself not initialized.
     */
    @Override
    public final ProtoMessage build() {
        TopData buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilderBase.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Object clone() {
        return (TopDataBuilder) cloneBuilder();
    }

    @Override
    public final MessageLiteBuilder addRepeatedField(FieldInfo field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFromStream(WireInput input, ExtensionLookup extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return TopData.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageDescriptor getDescriptorForType() {
        return RcmdTopProto.descriptor;
    }

    @Override
    public final MessageBuilderBase mergeFromMessage(ProtoMessage other) {
        // Another TopData gets the typed field-by-field merge; any other message goes to the base
        // class's generic merge.
        if (other instanceof TopData) {
            mergeFrom((TopData) other);
            return this;
        }
        super.mergeFromMessage(other);
        return this;
    }

    /**
     * The builder reports itself initialized without checking any field.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void parseFields(WireInput input, ExtensionLookup extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
    }

    @Override
    public final MessageLiteBuilder setUnknownFields(UnknownFieldData unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(ProtoMessage other) {
        if (other instanceof TopData) {
            mergeFrom((TopData) other);
            return this;
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final LiteBuilder mergeFrom(WireInput input, ExtensionLookup extensionRegistry) {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    /**
     * Merges the given set into the existing unknown fields, whereas setUnknownFields replaces
     * them.
     */
    @Override
    public final void setUnknownFieldSet(UnknownFieldData unknownFields) {
        mergeUnknownFields(unknownFields);
    }

    @Override
    public final BuilderVariant setVariantField(FieldInfo field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final BuilderVariant cloneVariant() {
        return (TopDataBuilder) cloneBuilder();
    }

    @Override
    public final ProtoMessageLite getDefaultInstanceForType() {
        return TopData.DEFAULT_INSTANCE;
    }

    /**
     * The generic cast is erased at run time, so the throwable leaves unchecked even when it is a
     * checked exception; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
