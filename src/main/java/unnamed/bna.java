/*
 * Descriptor of ll1, the flags message (flags.proto), built in code.
 */
package unnamed;

public final class bna {
    private static final n72[] MESSAGES = n72.file("flags.proto", "ll1 enabled=1:bool visible=2:bool timestamp=3:int64");
    public static final n72 M = MESSAGES[0];
    public static final zg3 N = new zg3(M);


    private bna() {
    }
}
