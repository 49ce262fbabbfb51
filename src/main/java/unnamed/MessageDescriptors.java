/*
 * Descriptors of ContainerMessage, HeadMessage and EntryMessage (container.proto), built in code.
 */
package unnamed;

public final class MessageDescriptors {
    /**
     * The three message strings become MESSAGES[0], [1] and [2] in that order, so the index on
     * each descriptor field below must move with any string that is added or reordered.
     */
    private static final n72[] MESSAGES = n72.file("container.proto", "ContainerMessage head=1:HeadMessage *entries=2:EntryMessage", "HeadMessage title=1:string count=2:int32", "EntryMessage key=1:string value=2:string");
    public static final n72 containerDescriptor = MESSAGES[0];
    /**
     * Each accessor table is built from the descriptor field just above it; static fields
     * initialise in textual order, so a table moved above its descriptor would be given null.
     */
    public static final zg3 containerAccessorTable = new zg3(containerDescriptor);
    public static final n72 headDescriptor = MESSAGES[1];
    public static final zg3 headAccessorTable = new zg3(headDescriptor);
    public static final n72 entryDescriptor = MESSAGES[2];
    public static final zg3 entryAccessorTable = new zg3(entryDescriptor);


    /**
     * Holds static fields only, so no instance is ever made.
     */
    private MessageDescriptors() {
    }
}
