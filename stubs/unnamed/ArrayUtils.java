/* Stands for kotlin.collections' ArraysKt: first, and contentToString (inlined to Arrays.toString). */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static Object first(Object[] array) {
        return ArraysKt.first(array);
    }

    public static String contentToString(Object[] array) {
        return Arrays.toString(array);
    }
}
