/*
 * Descriptor of ll, the limit settings (limit_settings.proto), built in code.
 */
package unnamed;

public final class nl {
    private static final n72[] MESSAGES = n72.file("limit_settings.proto", "ll text=1:string data=2:bytes");
    public static final n72 a = MESSAGES[0];
    public static final zg3 b = new zg3(a);


    private nl() {
    }
}
