/*
 * Shared constants: a receiver name, and a pattern matching any character that is neither a letter
 * nor a digit.
 */
package unnamed;

public abstract class TextPatterns {

    public static final String CONTEXT_RECEIVER_NAME = "$context_receiver";

    public static final sr7 NON_ALPHANUMERIC = new sr7("[^\\p{L}\\p{Digit}]");
}
