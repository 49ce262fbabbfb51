/*
 * Logger whose behaviour depends on kind. Kinds 0 and 1 report themselves not loggable and drop
 * requests. Every other kind defers isLoggable to BaseLogger and forwards requests. All logging,
 * lifecycle and flush overrides have empty bodies, so this class itself writes nothing.
 */
package unnamed;

public final class LevelLogger extends BaseLogger {
    // Selects the variant; variants 0 and 1 stay silent, the others defer to BaseLogger.
    public final int kind;

    private final void logVerbose(String str, Throwable th) {
    }

    private final void logDebug(String str, Throwable th) {
    }

    private final void logWarning(String str, Throwable th) {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onCreate() {
    }

    private final void onDestroy() {
    }

    private final void onBegin(Object obj) {
    }

    private final void onItem(Object obj) {
    }

    private final void onComplete(Object obj) {
    }

    private final void onRequest(Call call, RequestCallback cb) {
    }

    private final void onResponse(Call call, RequestCallback cb) {
    }

    /**
     * No range is checked, so a negative kind behaves like kind 2.
     */
    public LevelLogger(int i) {
        this.kind = i;
    }

    @Override
    public final void logError(String str, Throwable th) {
    }

    @Override
    public final void reset() {
    }

    @Override
    public boolean isLoggable() {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return super.isLoggable();
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void logMessage(Object obj) {
    }

    @Override
    public final void sendRequest(Call request, RequestCallback requestCb) {
        // Kinds 0 and 1 send nothing. Other kinds send with Keys.DEFAULT_KEY and a newly created
        // Callback instance, not requestCb.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                request.send(Keys.DEFAULT_KEY, new RequestCallback());
                break;
        }
    }
}
