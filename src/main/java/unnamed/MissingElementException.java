/*
 * Defines a NoSuchElementException subtype that carries only a message, so handlers for the
 * standard exception also catch it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException
{
    public MissingElementException(final String message) {
        super(message);
    }
}
