/*
 * Descriptor of RepeatedMessage (repeated.proto, items from container.proto), built in code.
 */
package unnamed;

public final class tm2 {
    private static final n72[] MESSAGES = n72.file("repeated.proto", MessageDescriptors.containerDescriptor, "RepeatedMessage *items=1:EntryMessage");
    public static final n72 Z4 = MESSAGES[0];
    public static final zg3 a5 = new zg3(Z4);


    private tm2() {
    }
}
