/*
 * Descriptors of LeaseInfo, RetentionSpec, UserData and NetworkConfig (lease.proto), built in
 * code, with their field accessor tables.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/**
 * Static fields are initialized in textual order, so MESSAGES is filled before the descriptors and
 * tables below read from it.
 */
public final class LeaseProtos {
    /**
     * The indices used below read 0 to 3 as LeaseInfo, RetentionSpec, UserData and NetworkConfig,
     * matching the order of these strings.
     */
    private static final n72[] MESSAGES = n72.file("lease.proto",
            "LeaseInfo holder=1:string expiresAt=2:int64",
            "RetentionSpec maxAgeSeconds=1:int64 maxCount=2:int32",
            "UserData mid=1:int64 name=2:string",
            "NetworkConfig host=1:string port=2:int32");
    public static final Descriptors.Descriptor leaseInfoDescriptor = MESSAGES[0].d;
    /**
     * Each name is the camel-case field name that the accessor table uses to find methods such as
     * getHolder and setHolder by reflection, so the names must match the message and builder
     * methods.
     */
    public static final FieldAccessorTable leaseInfoFieldAccessorTable =
            new FieldAccessorTable(leaseInfoDescriptor, new String[] {"Holder", "ExpiresAt"});
    public static final Descriptors.Descriptor retentionSpecDescriptor = MESSAGES[1].d;
    public static final FieldAccessorTable retentionSpecFieldAccessorTable =
            new FieldAccessorTable(retentionSpecDescriptor, new String[] {"MaxAgeSeconds", "MaxCount"});
    public static final Descriptors.Descriptor userDataDescriptor = MESSAGES[2].d;
    public static final FieldAccessorTable userDataFieldAccessorTable =
            new FieldAccessorTable(userDataDescriptor, new String[] {"Mid", "Name"});
    public static final Descriptors.Descriptor networkConfigDescriptor = MESSAGES[3].d;
    public static final FieldAccessorTable networkConfigFieldAccessorTable =
            new FieldAccessorTable(networkConfigDescriptor, new String[] {"Host", "Port"});

    private LeaseProtos() {
    }
}
