/*
 * Descriptors of TopData and BusinessCard (rcmd_top.proto), built in code; TopData's item message
 * is config2.proto's Item.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;

public final class RcmdTopProto {
    /**
     * The descriptors are built from the config dependency and two message specs. Their order
     * fixes the indexes: TopData is at 0 and BusinessCard at 1.
     */
    private static final n72[] MESSAGES = n72.file("rcmd_top.proto", new n72(ConfigProto.itemDescriptor),
            "TopData businessCard=1:string floorInfo=2:string item=3:string mid=4:int32 preloadExposePct=5:string preloadFloorExposePct=6:string sideBarColumnValue=7:int64 userFeatureValue=8:int64 businessCardMessage=9:BusinessCard itemMessage=10:Item",
            "BusinessCard title=1:string");
    public static final MessageDescriptor descriptor = new MessageDescriptor(MESSAGES[0].d);
    public static final FieldAccessTableImpl fieldAccessorTable = new FieldAccessTableImpl(MESSAGES[0].d);
    public static final Descriptor businessCardDescriptor = MESSAGES[1].d;
    /**
     * The accessor name "Title" is the camel-case form of BusinessCard's only field, title, so it
     * must change together with the spec string above.
     */
    public static final GeneratedMessageV3.FieldAccessorTable businessCardFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(businessCardDescriptor, new String[] {"Title"});

    private RcmdTopProto() {
    }
}
