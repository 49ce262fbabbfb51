/*
 * Stands for kotlinx.coroutines' and kotlin's coroutine intrinsics that a coroutine's start uses:
 * the COMPLETING_WAITING_CHILDREN state, intercepted, createCoroutineUnintercepted
 * (wrapWithInterceptor) and startCoroutineUninterceptedOrReturn (invokeWithCollector).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobSupportKt;

public final class BiliUiUtils {
    public static final Object completingWaitingChildrenState = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Continuation interceptedContinuation(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation wrapWithInterceptor(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Object invokeWithCollector(Function2 block, Object receiver, Continuation completion) {
        return CoroutineStarts.startUninterceptedOrReturn(block, receiver, completion);
    }
}
