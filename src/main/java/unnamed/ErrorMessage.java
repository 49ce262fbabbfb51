/*
 * Value type for a failed load result that holds one message string. Equality and hash depend only
 * on that message, and toString renders it as Error(message=...).
 */
package unnamed;

public final class ErrorMessage extends LoadResult {
    public final String message;

    @Override
    public final String toString() {
        return TextJoin.wrap("Error(message=", this.message, ")");
    }

    @Override
    public final int hashCode() {
        // Neither this method nor equals guards against a null message, so a null message makes
        // both throw.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object another) {
        if (this != another) {
            if (another instanceof ErrorMessage) {
                ErrorMessage that = (ErrorMessage) another;
                if (this.message.equals(that.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ErrorMessage(String message) {
        this.message = message;
    }
}
