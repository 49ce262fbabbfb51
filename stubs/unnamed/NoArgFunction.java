/*
 * kotlin.jvm.functions.Function0 as the decompiled classes call it (h) and implement it: a class
 * gives either invoke or h, and the other hands on to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    default Object h() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return h();
    }
}
