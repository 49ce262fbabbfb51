/*
 * Descriptors of CacheEntry, CacheOptions and DurationMessage (cache_entry.proto), built in code.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;

public final class CacheEntryProto {
    /**
     * Static initializers run in text order, so MESSAGES must stay above the fields that read its
     * entries 0, 1 and 2.
     */
    private static final n72[] MESSAGES = n72.file("cache_entry.proto",
            "CacheEntry key=1:string sizeBytes=2:int64 path=3:string title=4:string author=5:string description=6:string"
                    + " category=7:string enabled=8:bool thumbnail=9:string options=10:CacheOptions pinned=11:bool hidden=12:bool"
                    + " source=13:string rank=14:int32",
            "CacheOptions ttlSeconds=1:int64 compress=2:bool",
            "DurationMessage seconds=1:int64 nanos=2:int64 unitValue=4:int32");
    public static final Descriptor descriptor = MESSAGES[0].d;
    public static final FieldAccessTable2 fieldAccessTable = new FieldAccessTable2(descriptor);
    public static final Descriptor cacheOptionsDescriptor = MESSAGES[1].d;
    public static final GeneratedMessageV3.FieldAccessorTable cacheOptionsFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(cacheOptionsDescriptor, new String[] {"TtlSeconds", "Compress"});
    public static final Descriptor durationDescriptor = MESSAGES[2].d;
    /**
     * Built on entry 2 of MESSAGES, with FieldAccessTableImpl instead of protobuf's own
     * FieldAccessorTable used for CacheOptions above.
     */
    public static final FieldAccessTableImpl fieldAccessorTable = new FieldAccessTableImpl(durationDescriptor);

    private CacheEntryProto() {
    }
}
