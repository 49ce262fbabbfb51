/* Stands for kotlin.text's StringsKt: v is toIntOrNull, m endsWith. */
package unnamed;

import kotlin.text.StringsKt;

public final class n89 {
    public static Integer v(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** endsWith. */
    public static boolean m(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
