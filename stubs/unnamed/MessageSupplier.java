/*
 * Stand-in for kotlin.jvm.functions.Function0 under the name the app's files use: implementers
 * override execute or invoke, callers call either, and each form runs the one overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface MessageSupplier extends Function0<Object> {
    default Object execute() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return execute();
    }

    default Object get() {
        return execute();
    }
}
