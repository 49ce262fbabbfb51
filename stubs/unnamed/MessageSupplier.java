/*
 * Stand-in for kotlin.jvm.functions.Function0 under the name the app's files use: implementers
 * override execute, callers call execute or invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface MessageSupplier extends Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }

    default Object get() {
        return execute();
    }
}
