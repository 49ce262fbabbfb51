/*
 * Kotlin's suspend-lambda pieces under the short names the decompiled lambda classes use
 * (ListItemsSuspendLambda): the SuspendLambda base (dd9: r invoke, t create, x invokeSuspend),
 * Continuation (yf1), CoroutineScope (yh1), Function2 (ae3) and ResultKt.throwOnFailure (ff2.L).
 */
package unnamed

/** kotlin.coroutines.Continuation, as the lambdas pass it on. */
interface yf1

/** kotlinx.coroutines.CoroutineScope, as the lambdas receive it: i is its coroutineContext. */
interface yh1 {
    fun i(): ScopeContext
}

/** kotlin.coroutines.CoroutineContext, as a scope holds it. */
class ScopeContext(@JvmField val context: kotlin.coroutines.CoroutineContext) {
    override fun toString() = context.toString()
}


/** kotlin.coroutines.jvm.internal.SuspendLambda: r invokes, t creates a copy for a continuation, x runs the body. */
abstract class dd9(val arity: Int, val completion: yf1?) : yf1 {
    abstract fun r(scope: Any?, continuation: Any?): Any?

    abstract fun t(continuation: yf1, scope: Any?): yf1

    abstract fun x(previousResult: Any?): Any?
}



/** kotlin.coroutines.intrinsics.CoroutineSingletons: the marker of a suspended call. */
object zh1 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
