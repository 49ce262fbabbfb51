package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeFailure extends HandledException {

    public static final AtomicIntegerFieldUpdater resumedUpdater;
    /**
     * Must stay a volatile int, because AtomicIntegerFieldUpdater.newUpdater rejects any other
     * field type when the class loads.
     */
    private volatile int _resumed$volatile;

    static {
        // The updater looks the field up by this exact name.
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeFailure.class, "_resumed$volatile");
    }

    public ResumeFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
