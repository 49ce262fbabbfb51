/* Stands for kotlin.text's StringsKt: v is toIntOrNull. */
package unnamed;

import kotlin.text.StringsKt;

public final class n89 {
    public static Integer v(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
