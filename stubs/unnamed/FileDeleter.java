/*
 * Stand-in for kotlin.jvm.functions.Function1 under the name the app's files use. Callers call it
 * as invoke, delete or accept; implementers override invoke or emit, and each form runs that one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FileDeleter extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return emit(value);
    }

    default Object emit(Object value) {
        return invoke(value);
    }

    default Object delete(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }
}
