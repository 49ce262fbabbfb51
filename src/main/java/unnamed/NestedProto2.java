/*
 * Descriptors of NestedMessage2 and ChildMessage (nested2.proto), built in code.
 */
package unnamed;

public final class NestedProto2 {
    /**
     * Index 0 is NestedMessage2 and index 1 is ChildMessage, in the order the strings are given,
     * which the fields below rely on.
     */
    private static final n72[] MESSAGES = n72.file("nested2.proto", "NestedMessage2 count=1:int32 message=2:ChildMessage label=3:string", "ChildMessage id=1:int64 name=2:string");
    public static final n72 descriptor = MESSAGES[0];
    /**
     * NestedMessage2.internalGetFieldAccessorTable reads this table, so it must wrap the
     * NestedMessage2 descriptor declared just above.
     */
    public static final zg3 fieldAccessTable = new zg3(descriptor);
    public static final n72 childDescriptor = MESSAGES[1];
    public static final zg3 childFieldAccessTable = new zg3(childDescriptor);


    private NestedProto2() {
    }
}
