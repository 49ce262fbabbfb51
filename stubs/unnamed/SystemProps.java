/*
 * Stands for kotlinx.coroutines' systemProp$default: systemProp(default, mask, name) is an int system
 * property within the default bounds (1 and Int.MAX_VALUE, which the mask leaves defaulted).
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    public static int systemProp(int defaultValue, int mask, String name) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
