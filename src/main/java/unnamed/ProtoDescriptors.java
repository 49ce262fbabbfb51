/*
 * Descriptors of ItemProto and its parts (item.proto), of SettingsMessage (settings.proto) and of SingleIntMessage (single_int.proto), built in code.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;

public final class ProtoDescriptors {
    /**
     * Each string describes one message: its name, then its fields as name=number:type. The
     * indices below pick ItemProto, ShapeProto and SegmentProto by their position in this list, so
     * reordering the strings would reassign the descriptors.
     */
    private static final n72[] MESSAGES = n72.file("item.proto", "ItemProto startTime=1:int64 endTime=2:int64 duration=3:int64 width=4:int32 height=5:int32 rotation=6:uint32 format=7:int32 muted=8:bool title=9:string description=10:string frameRate=11:int32 codec=12:int32 loop=13:bool size=14:int64 visible=15:bool shape=16:ShapeProto index=17:int32 offset=18:int64 priority=19:int32 timestamp=20:int64 segment=21:SegmentProto", "ShapeProto width=1:int32 height=2:int32", "SegmentProto start=1:int64 end=2:int64");
    public static final n72 itemDescriptor = MESSAGES[0];
    /**
     * Java runs static initializers in textual order. Each accessor table must therefore stay
     * below the descriptor it is built from.
     */
    public static final zg3 itemFieldAccessorTable = new zg3(itemDescriptor);
    public static final n72 shapeDescriptor = MESSAGES[1];
    public static final zg3 shapeFieldAccessorTable = new zg3(shapeDescriptor);
    public static final n72 segmentDescriptor = MESSAGES[2];
    public static final zg3 segmentFieldAccessorTable = new zg3(segmentDescriptor);

    /**
     * NestedProto.descriptor is passed along because subMessage has the type NestedMessage. [0].d
     * takes the descriptor of SettingsMessage, the only message in this file.
     */
    public static final Descriptor settingsDescriptor = n72.file("settings.proto", NestedProto.descriptor,
            "SettingsMessage label=1:string hint=2:string tagline=3:string code=4:string subMessage=5:NestedMessage extra=6:string")[0].d;
    public static final FieldAccessTable2 settingsFieldAccessors = new FieldAccessTable2(settingsDescriptor);
    public static final Descriptor singleIntDescriptor = n72.file("single_int.proto", "SingleIntMessage value=1:int32")[0].d;
    public static final FieldAccessTable2 singleIntFieldAccessors = new FieldAccessTable2(singleIntDescriptor);

    /**
     * The private constructor means this class only holds static descriptors and is never
     * instantiated.
     */
    private ProtoDescriptors() {
    }
}
