/* Stands for kotlin.jvm.internal.Intrinsics; k() is areEqual. */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class c84 {
    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
