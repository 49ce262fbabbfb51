/*
 * Runs one of three deferred actions picked by kind, using payload cast to a different type in
 * each, and returns Unit.INSTANCE. Kind 0 stores flag on a toggle node and fires its onChange
 * callback. Kind 1 completes the broadcaster's pending signal only when flag is true. Any other
 * kind passes the negated flag to a FileDeleter.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction2 extends SuspendLambdaBase implements MessageSupplier {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                boolean b = flag;
                ToggleHolder node = (ToggleNode) payload;

                node.enabled = b;

                // The callback is optional. A null onChange skips notification, but the flag has
                // already been stored.
                MessageSupplier k = node.onChange;
                if (k != null) {
                    k.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean b = flag;
                if (b) {
                    Broadcaster broadcaster = (Broadcaster) payload;
                    Signal c = broadcaster.pendingSignal();
                    if (c != null) {
                        CompletableSignal completable = (CompletableSignal) c;
                        completable.complete(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean b = flag;
                FileDeleter deleter = (FileDeleter) payload;
                deleter.accept(!b);
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredAction2(final int kind, final Object payload, final boolean flag) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public DeferredAction2(boolean value, Broadcaster broadcaster) {
        this(1, broadcaster, value);
    }
}
