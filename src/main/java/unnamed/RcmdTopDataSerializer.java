/*
 * Serializer singleton for RcmdTopData that writes and reads its eight elements through a
 * structure encoder or decoder. The static block builds one shared descriptor that lists the
 * element names and marks which are optional. serialize, deserialize and childSerializers all
 * index elements by that same order, 0 to 7. Optional elements are left out of output when they
 * hold their default unless the encoder asks for defaults; required elements are always written.
 * The two list elements take their serializers from RcmdTopData.lazySerializers at indices 2 and
 * 6.
 */
package unnamed;

import java.util.List;

public final class RcmdTopDataSerializer implements PluginSerializer {
    public static final RcmdTopDataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new RcmdTopDataSerializer();
        // The builder is sized for 8 elements and is itself stored as the descriptor; a true flag
        // marks an element optional, so business_card, floor_info, side_bar_column and
        // user_feature are optional and the other four are required.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("dev.example.newbv.biliapi.http.entity.home.RcmdTopData", INSTANCE, 8);
        builder.addElement("business_card", true);
        builder.addElement("floor_info", true);
        builder.addElement("item", false);
        builder.addElement("mid", false);
        builder.addElement("preload_expose_pct", false);
        builder.addElement("preload_floor_expose_pct", false);
        builder.addElement("side_bar_column", true);
        builder.addElement("user_feature", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        RcmdTopData rcmdTopData = (RcmdTopData) value;
        NullableMessage floorInfo = rcmdTopData.floorInfo;
        NullableMessage businessCard = rcmdTopData.businessCard;
        TypeDescriptor descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyArr = RcmdTopData.lazySerializers;
        // An optional element is written only when the encoder wants defaults or the value differs
        // from its default; e.g. a null businessCard with defaults off leaves element 0 out
        // entirely.
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || businessCard != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, NullableMessageSerializer.INSTANCE, businessCard);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || floorInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, NullableMessageSerializer.INSTANCE, floorInfo);
        }
        // Element 2 is required, so it is encoded with no default check, using the lazily resolved
        // list serializer.
        ValueSerializer itemSerializer = (ValueSerializer) lazyArr[2].getValue();
        List item = rcmdTopData.item;
        NullableMessage userFeature = rcmdTopData.userFeature;
        List sideBarColumn = rcmdTopData.sideBarColumn;
        beginStructure.encodeSerializableElement(descriptor2, 2, itemSerializer, item);
        beginStructure.encodeLongElement(descriptor2, 3, rcmdTopData.mid);
        double preloadExposePct = rcmdTopData.preloadExposePct;
        // encodeElement selects index 4 and encodeDouble then writes the value, so the two calls
        // stay together in this order.
        beginStructure.encodeElement(descriptor2, 4);
        beginStructure.encodeDouble(preloadExposePct);
        double preloadFloorExposePct = rcmdTopData.preloadFloorExposePct;
        beginStructure.encodeElement(descriptor2, 5);
        beginStructure.encodeDouble(preloadFloorExposePct);
        // The default for sideBarColumn is the empty list, so it is skipped when equal to
        // EmptyListValue.INSTANCE; a null list differs from it and is written as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || !Equality.areEqual(sideBarColumn, EmptyListValue.INSTANCE)) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, (ValueSerializer) lazyArr[6].getValue(), sideBarColumn);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2) || userFeature != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, NullableMessageSerializer.INSTANCE, userFeature);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyArr = RcmdTopData.lazySerializers;
        // Locals start at their type defaults and change only when the decoder reports that
        // element's index, so absent elements reach the constructor as null, 0 or 0.0.
        NullableMessage businessCard = null;
        NullableMessage floorInfo = null;
        List item = null;
        long mid = 0L;
        double preloadExposePct = 0.0d;
        double preloadFloorExposePct = 0.0d;
        boolean reading = true;
        // Bit n of seen is set when element n was read; e.g. input holding only item and mid gives seen
        // = 4 | 8 = 12, passed as the constructor's first argument.
        int seen = 0;
        NullableMessage userFeature = null;
        List sideBarColumn = null;
        while (reading) {
            // Elements may arrive in any order; -1 signals that the structure has no more
            // elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed back in, so a repeated key hands the
                    // decoder the earlier value.
                    businessCard = (NullableMessage) beginStructure.decodeNullableSerializableElement(descriptor2, 0, NullableMessageSerializer.INSTANCE, businessCard);
                    seen |= 1;
                    break;
                case 1:
                    floorInfo = (NullableMessage) beginStructure.decodeNullableSerializableElement(descriptor2, 1, NullableMessageSerializer.INSTANCE, floorInfo);
                    seen |= 2;
                    break;
                case 2:
                    item = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (ValueSerializer) lazyArr[2].getValue(), item);
                    seen |= 4;
                    break;
                case 3:
                    mid = beginStructure.decodeLongElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    preloadExposePct = beginStructure.decodeDoubleElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    preloadFloorExposePct = beginStructure.decodeDoubleElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    sideBarColumn = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 6, (ValueSerializer) lazyArr[6].getValue(), sideBarColumn);
                    seen |= 64;
                    break;
                case 7:
                    userFeature = (NullableMessage) beginStructure.decodeNullableSerializableElement(descriptor2, 7, NullableMessageSerializer.INSTANCE, userFeature);
                    seen |= 128;
                    break;
                // Any index outside 0 to 7 goes to SerializationErrors.unknownIndex and no object
                // is built.
                default:
                    SerializationErrors.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new RcmdTopData(seen, businessCard, floorInfo, item, mid, preloadExposePct, preloadFloorExposePct, sideBarColumn, userFeature);
    }

    /**
     * Returns one serializer per element in descriptor order, wrapped as nullable exactly where
     * the element may hold null; a new array is built on each call.
     */
    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazyArr = RcmdTopData.lazySerializers;
        Object[] serializers = new ValueSerializer[8];
        NullableMessageSerializer messageSerializer = NullableMessageSerializer.INSTANCE;
        serializers[0] = SerializersUtil.nullable(messageSerializer);
        serializers[1] = SerializersUtil.nullable(messageSerializer);
        serializers[2] = lazyArr[2].getValue();
        serializers[3] = LongValueSerializer.INSTANCE;
        DoubleValueSerializer doubleSerializer = DoubleValueSerializer.INSTANCE;
        serializers[4] = doubleSerializer;
        serializers[5] = doubleSerializer;
        serializers[6] = SerializersUtil.nullable((ValueSerializer) lazyArr[6].getValue());
        serializers[7] = SerializersUtil.nullable(messageSerializer);
        return (ValueSerializer[]) serializers;
    }
}
