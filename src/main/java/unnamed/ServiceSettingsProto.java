/*
 * Descriptors of ServiceSettings and its parts (service_settings.proto, limit settings from limit_settings.proto), built in code.
 */
package unnamed;

public final class ServiceSettingsProto {
    /**
     * Builds the descriptors of service_settings.proto from one message spec per string. Each spec
     * gives a message name followed by name=number:type field entries. The results are read back
     * by position, so index 0 is the ServiceSettings spec and indices 1 to 8 follow the spec
     * strings in order. Reordering, adding or removing a spec shifts every index used below.
     * LimitSettings, the type of field 5, has no spec in this list; the descriptor passed before
     * the specs is LimitSettingsProto's.
     */
    private static final n72[] MESSAGES = n72.file("service_settings.proto", LimitSettingsProto.descriptor, "ServiceSettings pages=1:Pages ssSettings=2:SsSettings timeoutSettings=3:TimeoutSettings retrySettings=4:RetrySettings limitSettings=5:LimitSettings authSettings=6:AuthSettings quotaSettings=7:QuotaSettings routeSettings=8:RouteSettings loggingSettings=9:LoggingSettings", "Pages size=1:int32", "SsSettings enabled=1:bool", "TimeoutSettings millis=1:int64", "RetrySettings maxAttempts=1:int32", "AuthSettings token=1:string", "QuotaSettings limit=1:int64", "RouteSettings host=1:string", "LoggingSettings level=1:int32");
    public static final n72 serviceSettingsDescriptor = MESSAGES[0];
    /**
     * Each accessor table wraps the descriptor declared just above it. Static fields initialize in
     * textual order, so MESSAGES has to stay declared above these fields.
     */
    public static final zg3 serviceSettingsFieldAccessorTable = new zg3(serviceSettingsDescriptor);
    public static final n72 pagesDescriptor = MESSAGES[1];
    public static final zg3 pagesFieldAccessorTable = new zg3(pagesDescriptor);
    public static final n72 ssSettingsDescriptor = MESSAGES[2];
    public static final zg3 ssSettingsFieldAccessorTable = new zg3(ssSettingsDescriptor);
    public static final n72 timeoutSettingsDescriptor = MESSAGES[3];
    public static final zg3 timeoutSettingsFieldAccessorTable = new zg3(timeoutSettingsDescriptor);
    public static final n72 retrySettingsDescriptor = MESSAGES[4];
    public static final zg3 retrySettingsFieldAccessorTable = new zg3(retrySettingsDescriptor);
    public static final n72 authSettingsDescriptor = MESSAGES[5];
    public static final zg3 authSettingsFieldAccessorTable = new zg3(authSettingsDescriptor);
    public static final n72 quotaSettingsDescriptor = MESSAGES[6];
    public static final zg3 quotaSettingsFieldAccessorTable = new zg3(quotaSettingsDescriptor);
    public static final n72 routeSettingsDescriptor = MESSAGES[7];
    public static final zg3 routeSettingsFieldAccessorTable = new zg3(routeSettingsDescriptor);
    public static final n72 loggingSettingsDescriptor = MESSAGES[8];
    public static final zg3 loggingSettingsFieldAccessorTable = new zg3(loggingSettingsDescriptor);


    /**
     * The class holds only static descriptors and tables, so it has no instances.
     */
    private ServiceSettingsProto() {
    }
}
