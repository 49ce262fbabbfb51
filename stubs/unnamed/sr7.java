/* Stands for kotlin.text.Regex. */
package unnamed;

import kotlin.text.Regex;

public final class sr7 {
    public final Regex regex;

    public sr7(String pattern) {
        this.regex = new Regex(pattern);
    }
}
