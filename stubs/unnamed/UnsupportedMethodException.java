/* Stands for kotlin-reflect's KotlinReflectionInternalError. */
package unnamed;

public final class UnsupportedMethodException extends Error {
    public UnsupportedMethodException(String message) {
        super(message);
    }
}
