package unnamed;

/** An app error: its category, its message for the user, and the error it came from. */
public final class AppException extends RuntimeException {
    public final ErrorCategory category;

    public AppException(ErrorCategory category, String message, Throwable cause) {
        super(message, cause);
        this.category = category;
    }
}
