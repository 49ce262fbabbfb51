/*
 * The recommendation's top data: string businessCard = 1, floorInfo = 2, item = 3, int32 mid = 4,
 * string preloadExposePct = 5, preloadFloorExposePct = 6, int64 sideBarColumnValue = 7,
 * userFeatureValue = 8, BusinessCard businessCardMessage = 9, Item itemMessage = 10 (bits 1 and 2
 * of bitField0 mark the two messages present); TopDataBuilder builds and parses it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class TopData extends GeneratedMessageBase implements ProtoMessageLite {
    public static final TopData DEFAULT_INSTANCE = new TopData();
    /**
     * Parses by wrapping the CodedInputStream in WireInput and the registry in ExtensionLookup,
     * merging both into a fresh TopDataBuilder and returning the result of buildPartial().
     */
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            TopDataBuilder builder = new TopDataBuilder();
            builder.mergeFromInput(new WireInput(input), new ExtensionLookup(extensionRegistry));
            return builder.buildPartial();
        }
    };
    /**
     * Presence bits for the two message fields: bit 1 for businessCardMessage and bit 2 for
     * itemMessage. The scalar fields have no bits and count as unset when they hold their
     * defaults.
     */
    public int bitField0;
    public String businessCard = "";
    public String floorInfo = "";
    public String item = "";
    public int mid;
    public String preloadExposePct = "";
    public String preloadFloorExposePct = "";
    public long sideBarColumnValue;
    public long userFeatureValue;
    /**
     * May be null. getBusinessCardMessage then returns BusinessCard.DEFAULT_INSTANCE, and presence
     * is read from bitField0, not from the null check.
     */
    public BusinessCard businessCardMessage;
    public Item itemMessage;
    public byte memoizedIsInitialized = -1;

    private TopData() {
    }

    public TopData(TopDataBuilder builder) {
        super(builder);
    }

    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageBase.alwaysUseFieldBuilders;
    }

    /**
     * Each call encodes the string into a new UTF-8 ByteString. The other *Bytes getters work the
     * same way.
     */
    public ByteString getBusinessCardBytes() {
        return ByteString.copyFromUtf8(businessCard);
    }

    public ByteString getFloorInfoBytes() {
        return ByteString.copyFromUtf8(floorInfo);
    }

    public ByteString getItemBytes() {
        return ByteString.copyFromUtf8(item);
    }

    public ByteString getPreloadExposePctBytes() {
        return ByteString.copyFromUtf8(preloadExposePct);
    }

    public ByteString getPreloadFloorExposePctBytes() {
        return ByteString.copyFromUtf8(preloadFloorExposePct);
    }

    /**
     * Presence comes from bit 1 alone. If the bit is set while the field is null, writeTo still
     * emits field 9 holding the default BusinessCard.
     */
    public boolean hasBusinessCardMessage() {
        return (bitField0 & 1) != 0;
    }

    public BusinessCard getBusinessCardMessage() {
        return businessCardMessage == null ? BusinessCard.DEFAULT_INSTANCE : businessCardMessage;
    }

    public boolean hasItemMessage() {
        return (bitField0 & 2) != 0;
    }

    public Item getItemMessage() {
        return itemMessage == null ? Item.DEFAULT_INSTANCE : itemMessage;
    }

    /**
     * No field is required, so a -1 cache becomes 1 and the method returns true; a cache already
     * at 0 stays false.
     */
    @Override
    public final boolean isInitialized() {
        if (memoizedIsInitialized == -1) {
            memoizedIsInitialized = 1;
        }
        return memoizedIsInitialized == 1;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fields 1 to 3 are written from this array by index: index i goes out as field i + 1, so
        // index 0 (businessCard) is field 1. The fields that follow keep ascending field-number
        // order.
        String[] strings = {businessCard, floorInfo, item};
        for (int i = 0; i < 3; i++) {
            if (!strings[i].isEmpty()) {
                output.writeString(i + 1, strings[i]);
            }
        }
        // Scalars are written only when they differ from their default (0 or the empty string), so
        // a default value and an unset one encode the same way.
        if (mid != 0) {
            output.writeInt32(4, mid);
        }
        if (!preloadExposePct.isEmpty()) {
            output.writeString(5, preloadExposePct);
        }
        if (!preloadFloorExposePct.isEmpty()) {
            output.writeString(6, preloadFloorExposePct);
        }
        if (sideBarColumnValue != 0L) {
            output.writeInt64(7, sideBarColumnValue);
        }
        if (userFeatureValue != 0L) {
            output.writeInt64(8, userFeatureValue);
        }
        // Message fields are written by presence bit rather than by content, so a present but
        // empty BusinessCard still goes out as field 9.
        if (hasBusinessCardMessage()) {
            output.writeMessage(9, getBusinessCardMessage());
        }
        if (hasItemMessage()) {
            output.writeMessage(10, getItemMessage());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not yet computed. The sum must equal the bytes
        // writeTo emits.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Index i maps to field i + 1. The null at index 3 occupies field 4's slot (mid, an int32
        // that is sized below) and is skipped by the null check, so index 4 sizes field 5 and
        // index 5 sizes field 6.
        String[] strings = {businessCard, floorInfo, item, null, preloadExposePct, preloadFloorExposePct};
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] != null && !strings[i].isEmpty()) {
                size += CodedOutput.computeStringSize(i + 1, strings[i]);
            }
        }
        if (mid != 0) {
            size += CodedOutput.computeInt32Size(4, mid);
        }
        if (sideBarColumnValue != 0L) {
            size += CodedOutput.computeInt64Size(7, sideBarColumnValue);
        }
        if (userFeatureValue != 0L) {
            size += CodedOutput.computeInt64Size(8, userFeatureValue);
        }
        if (hasBusinessCardMessage()) {
            size += CodedOutput.computeMessageSize(9, getBusinessCardMessage());
        }
        if (hasItemMessage()) {
            size += CodedOutput.computeMessageSize(10, getItemMessage());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopData)) {
            return super.equals(obj);
        }
        TopData other = (TopData) obj;
        // Scalars compare by value. Each message field compares by presence bit and then through
        // its getter, which yields the default instance when the field is null.
        return businessCard.equals(other.businessCard) && floorInfo.equals(other.floorInfo) && item.equals(other.item) && mid == other.mid
                && preloadExposePct.equals(other.preloadExposePct) && preloadFloorExposePct.equals(other.preloadFloorExposePct)
                && sideBarColumnValue == other.sideBarColumnValue && userFeatureValue == other.userFeatureValue
                && hasBusinessCardMessage() == other.hasBusinessCardMessage() && getBusinessCardMessage().equals(other.getBusinessCardMessage())
                && hasItemMessage() == other.hasItemMessage() && getItemMessage().equals(other.getItemMessage())
                && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Unlike writeTo, every scalar is hashed even when it holds its default, each step being
        // (hash * 37 + field number) * 53 + value hash; field 4, for example, adds mid itself.
        // Message fields are hashed only when their presence bit is set.
        int hash = 779 + getDescriptorForType().hashCode();
        hash = (hash * 37 + 1) * 53 + businessCard.hashCode();
        hash = (hash * 37 + 2) * 53 + floorInfo.hashCode();
        hash = (hash * 37 + 3) * 53 + item.hashCode();
        hash = (hash * 37 + 4) * 53 + mid;
        hash = (hash * 37 + 5) * 53 + preloadExposePct.hashCode();
        hash = (hash * 37 + 6) * 53 + preloadFloorExposePct.hashCode();
        hash = (hash * 37 + 7) * 53 + Internal.hashLong(sideBarColumnValue);
        hash = (hash * 37 + 8) * 53 + Internal.hashLong(userFeatureValue);
        if (hasBusinessCardMessage()) {
            hash = (hash * 37 + 9) * 53 + getBusinessCardMessage().hashCode();
        }
        if (hasItemMessage()) {
            hash = (hash * 37 + 10) * 53 + getItemMessage().hashCode();
        }
        // A hash that comes out 0 cannot be told apart from the empty cache, so it is recomputed
        // on each call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final TopDataBuilder toBuilder() {
        TopDataBuilder builder = new TopDataBuilder();
        // The default instance holds only defaults, which a new builder already has, so merging is
        // skipped.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        // A method reference turns the parent's markDirty into the BuilderParentBase that the new
        // builder receives.
        return new TopDataBuilder((BuilderParentBase) parent::markDirty);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        // Binds RcmdTopProto's accessor table to this class and TopDataBuilder.
        return RcmdTopProto.fieldAccessorTable.setClasses(TopData.class, TopDataBuilder.class);
    }
}
