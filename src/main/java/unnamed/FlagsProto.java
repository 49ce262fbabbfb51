/*
 * Descriptor of FlagsMessage, the flags message (flags.proto), built in code.
 */
package unnamed;

public final class FlagsProto {
    private static final n72[] MESSAGES = n72.file("flags.proto", "FlagsMessage enabled=1:bool visible=2:bool timestamp=3:int64");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);


    private FlagsProto() {
    }
}
