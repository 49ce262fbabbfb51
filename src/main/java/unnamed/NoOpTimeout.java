/*
 * Timeout that ignores every value it is given: both setters return this unchanged, and f does
 * nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends hp9 {
    @Override // unnamed.hp9
    public final hp9 d(long timeout) {
        return this;
    }

    @Override // unnamed.hp9
    public final void f() {}

    @Override // unnamed.hp9
    public final hp9 g(long timeout, TimeUnit timeUnit) {
        // Only checks that the unit is not null.
        timeUnit.getClass();
        return this;
    }
}
