/*
 * Descriptors of LongValueMessage, DefaultMessage and SliceMessage (messages.proto), built in code.
 */
package unnamed;

public final class MessageProtos {
    /**
     * The indices 0, 1 and 2 used below follow the order of the message strings given here:
     * LongValueMessage, DefaultMessage, then SliceMessage.
     */
    private static final n72[] MESSAGES = n72.file("messages.proto", "LongValueMessage value=1:int64", "DefaultMessage value=1:string", "SliceMessage start=1:int64 end=2:int64");
    public static final n72 longValueMessageDescriptor = MESSAGES[0];
    /**
     * Built from the descriptor declared on the line before; Java runs static initialisers top to
     * bottom, so that descriptor is already assigned here.
     */
    public static final zg3 longValueMessageFieldAccessorTable = new zg3(longValueMessageDescriptor);
    public static final n72 defaultMessageDescriptor = MESSAGES[1];
    public static final zg3 defaultMessageFieldAccessorTable = new zg3(defaultMessageDescriptor);
    public static final n72 sliceMessageDescriptor = MESSAGES[2];
    public static final zg3 sliceMessageFieldAccessorTable = new zg3(sliceMessageDescriptor);


    /**
     * Only static fields, so no instances.
     */
    private MessageProtos() {
    }
}
