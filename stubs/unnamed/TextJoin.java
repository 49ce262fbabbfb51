/* Stands for the compiler's string concatenation of a prefix, a value and a suffix. */
package unnamed;

public final class TextJoin {
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
