package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A page of the home recommendation: its videos (item), the account (mid) and the preload
 * percentages are required; business card, floor info, side bar column and user feature are
 * optional. The list elements' serializers are made lazily (lazySerializers, by element index).
 */
@SerialModel
public final class RcmdTopData {
    public static final LazyValue[] lazySerializers = {null, null,
            LazyFactory.create(LazyMode.PUBLICATION, () -> SerializersUtil.wrap(BuiltinSerializersKt.ListSerializer(RcmdItemSerializer.INSTANCE))),
            null, null, null,
            LazyFactory.create(LazyMode.PUBLICATION, () -> SerializersUtil.wrap(BuiltinSerializersKt.ListSerializer(NullableMessageSerializer.INSTANCE))),
            null};
    public final NullableMessage businessCard;
    public final NullableMessage floorInfo;
    public final List item;
    public final long mid;
    public final double preloadExposePct;
    public final double preloadFloorExposePct;
    public final List sideBarColumn;
    public final NullableMessage userFeature;

    /** seen: bit i marks element i as read, in the serializer's element order. */
    public RcmdTopData(int seen, NullableMessage businessCard, NullableMessage floorInfo, List item, long mid, double preloadExposePct, double preloadFloorExposePct, List sideBarColumn, NullableMessage userFeature) {
        if (60 != (seen & 60)) {
            PluginExceptions.throwMissingFieldException(seen, 60, RcmdTopDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.businessCard = (seen & 1) == 0 ? null : businessCard;
        this.floorInfo = (seen & 2) == 0 ? null : floorInfo;
        this.item = item;
        this.mid = mid;
        this.preloadExposePct = preloadExposePct;
        this.preloadFloorExposePct = preloadFloorExposePct;
        this.sideBarColumn = (seen & 64) == 0 ? EmptyListValue.INSTANCE : sideBarColumn;
        this.userFeature = (seen & 128) == 0 ? null : userFeature;
    }
}
