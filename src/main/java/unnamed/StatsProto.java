/*
 * Descriptor of StatMessage (stats.proto), built in code.
 */
package unnamed;

/**
 * Builds the StatMessage descriptor once at class load, together with the accessor table that
 * StatMessage reads.
 */
public final class StatsProto {
    private static final n72[] MESSAGES = n72.file("stats.proto", "StatMessage timestamp=1:int64 count=2:int32");
    public static final n72 descriptor = MESSAGES[0];
    public static final zg3 fieldAccessTable = new zg3(descriptor);


    private StatsProto() {
    }
}
