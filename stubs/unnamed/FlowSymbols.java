/* Stands for kotlinx.coroutines' flow NULL-surrogate symbols: UNINITIALIZED, the mark of a slot that has no value yet. */
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSymbols {
    public static final Object UNINITIALIZED = NullSurrogateKt.UNINITIALIZED;
}
