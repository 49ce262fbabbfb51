package unnamed;

import kotlinx.coroutines.Dispatchers;

/** A coroutine on CoroutineScopeBase as the program's would be (Kotlin can't override its Java resumeWith): it keeps its outcome. */
public final class RecordedCoroutine extends CoroutineScopeBase {
    public volatile Object value;
    public volatile Throwable failure;

    public RecordedCoroutine() {
        super(Dispatchers.getDefault(), true, true);
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        failure = cause;
    }
}
