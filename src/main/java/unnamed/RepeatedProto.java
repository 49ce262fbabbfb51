/*
 * Descriptor of RepeatedMessage (repeated.proto, items from container.proto), built in code.
 */
package unnamed;

public final class RepeatedProto {
    private static final n72[] MESSAGES = n72.file("repeated.proto", MessageDescriptors.containerDescriptor, "RepeatedMessage *items=1:EntryMessage");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);


    private RepeatedProto() {
    }
}
