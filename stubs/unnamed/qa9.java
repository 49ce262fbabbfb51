/* Stands for the compiler's hash-code steps of a data class: (hash + value's hash) * factor. */
package unnamed;

import java.util.List;

public final class qa9 {
    public static int e(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int f(int hash, int factor, List value) {
        return (hash + value.hashCode()) * factor;
    }
}
