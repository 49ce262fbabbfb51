/* Stands for kotlin's LazyKt.lazy(mode, initializer) (C), made by LazyFactory. */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class hj2 {
    public static vn4 C(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return (vn4) LazyFactory.create(mode, initializer);
    }
}
