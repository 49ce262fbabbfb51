/* Stands for kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class ArityChecks {
    /**
     * Takes the arity before the function, the reverse of
     * TypeIntrinsics.beforeCheckcastToFunctionOfArity, and gives that call's result.
     */
    public static Object markArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
