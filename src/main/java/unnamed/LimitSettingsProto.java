/*
 * Descriptor of LimitSettings, the limit settings (limit_settings.proto), built in code.
 */
package unnamed;

public final class LimitSettingsProto {
    private static final n72[] MESSAGES = n72.file("limit_settings.proto", "LimitSettings text=1:string data=2:bytes");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);


    private LimitSettingsProto() {
    }
}
