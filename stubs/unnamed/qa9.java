/* Stands for the compiler's outlined hash step: e(hash, 31, text) is (hash + text's hash) * 31. */
package unnamed;

public final class qa9 {
    public static int e(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
