/* Stands for the compiler's hash-code steps of a data class: (hash + value's hash) * factor. */
package unnamed;

import java.util.List;

public final class DataClassHash {
    public static int step(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int step(int hash, int factor, List value) {
        return (hash + value.hashCode()) * factor;
    }
}
