/*
 * Descriptors of CacheConfig, CacheItem and SubMessage (cache_config.proto), built in code.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessageV3;

public final class CacheConfigProto {
    /**
     * Java runs static initializers in text order, so MESSAGES must stay above the fields below
     * that read its entries 0, 1 and 2.
     */
    private static final n72[] MESSAGES = n72.file("cache_config.proto",
            "CacheConfig *items=1:CacheItem item=2:SubMessage name=3:string",
            "CacheItem key=1:string size=2:int64", "SubMessage name=1:string value=2:int32");
    public static final Descriptor descriptor = MESSAGES[0].d;
    public static final FieldAccessTable2 fieldAccessTable = new FieldAccessTable2(descriptor);
    public static final Descriptor cacheItemDescriptor = MESSAGES[1].d;
    public static final GeneratedMessageV3.FieldAccessorTable cacheItemFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(cacheItemDescriptor, new String[] {"Key", "Size"});
    public static final Descriptor subMessageDescriptor = MESSAGES[2].d;
    public static final GeneratedMessageV3.FieldAccessorTable subMessageFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(subMessageDescriptor, new String[] {"Name", "Value"});

    private CacheConfigProto() {
    }
}
