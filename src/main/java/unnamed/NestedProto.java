/*
 * Descriptors of NestedMessage and OwnerMessage (nested.proto), built in code.
 */
package unnamed;

public final class NestedProto {
    /**
     * MESSAGES[0] is NestedMessage and MESSAGES[1] is OwnerMessage, matching the order of the
     * strings; reordering them would swap the descriptors below.
     */
    private static final n72[] MESSAGES = n72.file("nested.proto", "NestedMessage value=1:OwnerMessage", "OwnerMessage mid=1:int64 name=2:string");
    public static final n72 descriptor = MESSAGES[0];
    /**
     * NestedMessage.internalGetFieldAccessorTable reads this table, so it must stay built from the
     * NestedMessage descriptor.
     */
    public static final zg3 fieldAccessTable = new zg3(descriptor);
    public static final n72 ownerDescriptor = MESSAGES[1];
    public static final zg3 ownerFieldAccessTable = new zg3(ownerDescriptor);


    private NestedProto() {
    }
}
