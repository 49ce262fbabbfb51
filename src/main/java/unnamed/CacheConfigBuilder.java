/*
 * Accumulates the values of a CacheConfig message (a repeated list of CacheItem entries, one
 * optional SubMessage and a name string) and turns them into an immutable CacheConfig. Values
 * arrive in three ways: merged from another CacheConfig, parsed tag by tag from a
 * CodedInputStream, or set reflectively through field descriptors. Each path records what it set
 * in bitField0 and calls onChanged. buildPartial then copies only the flagged values into the new
 * message. The list and the sub-message each live either in a plain field or inside a lazily
 * created field builder, and every method checks which form is current before touching it.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheConfigBuilder extends GeneratedBuilder {

    /**
     * Plain storage for the repeated items while itemsBuilder is null, and null once
     * getRepeatedBuilder takes it over. Bit 1 of bitField0 tells whether this list is a private
     * ArrayList the builder may mutate (set) or a list shared with a message or made unmodifiable
     * (clear).
     */
    public List items;

    public RepeatedFieldBuilder itemsBuilder;

    /**
     * Plain storage for the sub-message while itemBuilder is null; getSubBuilder moves it into the
     * builder and nulls this field.
     */
    public SubMessage item;

    public SingleFieldBuilder itemBuilder;

    public String name;

    /**
     * Per-field flags: 1 means items is a private mutable list, 2 means item was set, 4 means name
     * was set. Clearing uses &= -2, since -2 has every bit but the lowest set.
     */
    public int bitField0;

    /**
     * Creates the repeated-field builder on first use, handing it the current list and whether
     * that list is already privately owned. From then on items is null and all list access must go
     * through itemsBuilder.
     */
    public final RepeatedFieldBuilder getRepeatedBuilder() {
        if (itemsBuilder == null) {
            itemsBuilder = new RepeatedFieldBuilder(items, (bitField0 & 1) != 0, getBuilderParent(), isClean);
            items = null;
        }
        return itemsBuilder;
    }

    public CacheConfigBuilder(BuilderParent parent) {
        super(parent);
        items = Collections.EMPTY_LIST;
        name = "";
    }

    public CacheConfigBuilder() {
        super(null);
        // Starts from the shared empty list with bit 1 clear, so the first add in readFields or
        // mergeFromConfig copies into a new ArrayList instead of mutating the shared one.
        items = Collections.EMPTY_LIST;
        name = "";
        // When field builders are wanted up front, both lazy builders are created here rather than
        // on first use.
        if (CacheConfig.access$000()) {
            getRepeatedBuilder();
            getSubBuilder();
        }
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return CacheConfigProto.descriptor;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable2 table = CacheConfigProto.fieldAccessTable;
        table.ensureFieldAccessorsInitialized(CacheConfig.class, CacheConfigBuilder.class);
        return table;
    }

    @Override
    public final AbstractBuilder cloneBuilder() {
        return (CacheConfigBuilder) cloneInternal();
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return CacheConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final LiteProtoMessage getDefaultInstanceForType() {
        return CacheConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ProtoMessage build() {
        CacheConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final CacheConfig buildPartial() {
        CacheConfig result = new CacheConfig(this);
        // Defaults are written first so an unset field reads as empty rather than null; the
        // flagged branches below overwrite them.
        result.name = "";
        result.memoizedSize = -1;
        RepeatedFieldBuilder repeatedBuilder = itemsBuilder;
        if (repeatedBuilder == null) {
            // Freezing the list and clearing bit 1 lets the message and the builder share one
            // list; a later add sees bit 1 clear and copies first, so the built message never
            // changes afterwards.
            if ((bitField0 & 1) != 0) {
                items = Collections.unmodifiableList(items);
                bitField0 &= -2;
            }
            result.items = items;
        } else {
            result.items = repeatedBuilder.build();
        }
        int from_bitField0 = bitField0;
        if (from_bitField0 != 0) {
            int to_bitField0 = 0;
            // Builder bit 2 maps to message bit 1, because the message numbers its presence bits
            // separately and name has none. A builder with bitField0 = 6 (item and name set)
            // yields a message bitField0 of 1, with name copied.
            if ((from_bitField0 & 2) != 0) {
                SingleFieldBuilder singleBuilder = itemBuilder;
                result.item = singleBuilder == null ? item : (SubMessage) singleBuilder.build();
                to_bitField0 = 0 | 1;
            }
            if ((from_bitField0 & 4) != 0) {
                result.name = name;
            }
            result.bitField0 |= to_bitField0;
        }
        onBuilt();
        return result;
    }

    @Override
    public final Object clone() {
        return (CacheConfigBuilder) cloneInternal();
    }

    @Override
    public final AbstractBuilder setField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final LiteBuilder setFieldValue(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder putField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final Builder addRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final LiteBuilder addRepeatedFieldValue(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder appendRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @Override
    public final AbstractBuilder mergeUnknownFieldsFrom(UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final void addUnknownFields(UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final Builder replaceUnknownFields(UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ProtoMessage other) {
        if (other instanceof CacheConfig) {
            mergeFromConfig((CacheConfig) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final Builder mergeFromMessage(ProtoMessage other) {
        if (other instanceof CacheConfig) {
            mergeFromConfig((CacheConfig) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merges another CacheConfig into this builder. Items are appended, the sub-message is
     * combined when both sides hold one, and name is overwritten only by a non-empty name. Merging
     * the default instance changes nothing.
     */
    public final void mergeFromConfig(CacheConfig other) {
        if (other == CacheConfig.DEFAULT_INSTANCE) {
            return;
        }
        if (itemsBuilder == null) {
            if (!other.items.isEmpty()) {
                // With an empty local list, other's list is adopted without copying and bit 1 is
                // cleared, so any later add copies it first. Otherwise the local list is made
                // private once (copied, bit 1 set) before the append.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 &= -2;
                } else {
                    if ((bitField0 & 1) == 0) {
                        items = new ArrayList(items);
                        bitField0 |= 1;
                    }
                    items.addAll(other.items);
                }
                onChanged();
            }
        } else {
            if (!other.items.isEmpty()) {
                // An empty builder is discarded and other's list adopted without copying, with bit
                // 1 cleared as above; a new builder over that list is created again only when
                // alwaysUseFieldBuilders is set. A non-empty builder appends other's items
                // instead.
                if (itemsBuilder.messages.isEmpty()) {
                    itemsBuilder.parent = null;
                    itemsBuilder = null;
                    items = other.items;
                    bitField0 &= -2;
                    itemsBuilder = GeneratedMessageBase.alwaysUseFieldBuilders ? getRepeatedBuilder() : null;
                } else {
                    itemsBuilder.addAllMessages(other.items);
                }
            }
        }
        // Message bit 1 marks item as present in other. A non-default item already held here is
        // merged through the sub-builder; a missing or default one is simply replaced by other's
        // item.
        if ((other.bitField0 & 1) != 0) {
            SubMessage value = other.getItem();
            if (itemBuilder == null) {
                int bits = bitField0;
                if ((bits & 2) != 0) {
                    if (item != null && item != SubMessage.DEFAULT_INSTANCE) {
                        bitField0 = bits | 2;
                        onChanged();
                        ((SubMessageBuilder) getSubBuilder().getBuilder()).mergeFromSubMessage(value);
                    } else {
                        item = value;
                    }
                } else {
                    item = value;
                }
            } else {
                itemBuilder.mergeFrom(value);
            }
            if (item != null) {
                bitField0 |= 2;
                onChanged();
            }
        }
        // An empty name counts as unset, so a merge can never clear a name already held here.
        if (!other.getName().isEmpty()) {
            name = other.name;
            bitField0 |= 4;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessageBuilder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
        return this;
    }

    @Override
    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
    }

    @Override
    public final MessageLiteBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        readFields(input, extensionRegistry);
        return this;
    }

    /**
     * Reads tag after tag until tag 0 or until parseUnknownField returns false. Each tag is (field
     * number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited
     * type 2; for example, 18 = 2 << 3 | 2.
     */
    public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Calling getClass makes a null extensionRegistry throw NullPointerException before
            // any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    int tag;
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Each occurrence of field 1 appends one CacheItem, using the same
                            // copy-before-first-add rule as mergeFromConfig.
                            CacheItem m = input.readMessage(CacheItem.PARSER, extensionRegistry);
                            if (itemsBuilder == null) {
                                if ((bitField0 & 1) == 0) {
                                    items = new ArrayList(items);
                                    bitField0 |= 1;
                                }
                                items.add(m);
                            } else {
                                itemsBuilder.addMessage(m);
                            }
                            break;
                        case 18:
                            // Repeated occurrences of field 2 merge into the same sub-builder
                            // rather than replacing it.
                            input.readMessage(getSubBuilder().getBuilder(), extensionRegistry);
                            bitField0 |= 2;
                            break;
                        case 26:
                            name = input.readString();
                            bitField0 |= 4;
                            break;
                        default:
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A parse error is replaced by its underlying IOException. The finally still calls
                // onChanged, and fields read before the failure stay set.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions escape although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the current item, or the default instance when none is set, in a SingleFieldBuilder on
     * first call. Afterwards item is null, and both readFields and mergeFromConfig reach the
     * sub-message through this builder.
     */
    public final SingleFieldBuilder getSubBuilder() {
        if (itemBuilder == null) {
            SubMessage message;
            if (itemBuilder == null) {
                message = item;
                if (message == null) {
                    message = SubMessage.DEFAULT_INSTANCE;
                }
            } else {
                message = (SubMessage) itemBuilder.getMessage();
            }
            itemBuilder = new SingleFieldBuilder(message, getBuilderParent(), isClean);
            item = null;
        }
        return itemBuilder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
