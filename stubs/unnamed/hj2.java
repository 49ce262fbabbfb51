/* Stands for kotlin's LazyKt.lazy(mode, initializer) (C). */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class hj2 {
    public static vn4 C(LazyThreadSafetyMode mode, Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(mode, initializer);
        return new vn4() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
