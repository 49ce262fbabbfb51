/* Stands for kotlin.jvm.internal.CallableReference.NO_RECEIVER (q). */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class qn0 {
    public static final Object q = CallableReference.NO_RECEIVER;
}
