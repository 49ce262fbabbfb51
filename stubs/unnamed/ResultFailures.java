/* Stands for kotlin.ResultKt.createFailure: the boxed failed result of an exception. */
package unnamed;

import kotlin.ResultKt;

public final class ResultFailures {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
