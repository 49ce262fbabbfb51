/*
 * Shared constants: a receiver name, and a pattern matching any character that is neither a letter
 * nor a digit.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class TextPatterns {

    public static final String CONTEXT_RECEIVER_NAME = "$context_receiver";

    public static final Regex NON_ALPHANUMERIC = new Regex("[^\\p{L}\\p{Digit}]");
}
