package unnamed;

/**
 * The case table of GrpcErrorUtils.throwAsAppException's switch, in the Kotlin compiler's form: the
 * case of each AppErrorKind by its ordinal (1, 2 authentication; 3 to 5 network; 6, 7 server), 0
 * for none.
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AppErrorKind.values().length];

    static {
        $EnumSwitchMapping$0[AppErrorKind.Unauthenticated.ordinal()] = 1;
        $EnumSwitchMapping$0[AppErrorKind.PermissionDenied.ordinal()] = 2;
        $EnumSwitchMapping$0[AppErrorKind.Unavailable.ordinal()] = 3;
        $EnumSwitchMapping$0[AppErrorKind.Timeout.ordinal()] = 4;
        $EnumSwitchMapping$0[AppErrorKind.Cancelled.ordinal()] = 5;
        $EnumSwitchMapping$0[AppErrorKind.Internal.ordinal()] = 6;
        $EnumSwitchMapping$0[AppErrorKind.Unimplemented.ordinal()] = 7;
    }

    private WhenMappings() {
    }
}
