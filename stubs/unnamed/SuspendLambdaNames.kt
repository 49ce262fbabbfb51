/*
 * Kotlin's suspend-lambda pieces under the short names the decompiled lambda classes use
 * (ListItemsSuspendLambda): the SuspendLambda base (dd9: r invoke, t create, x invokeSuspend),
 * Continuation (yf1), CoroutineScope (yh1), Function2 (BinaryFunction) and ResultKt.throwOnFailure (ff2.L).
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlin.coroutines.Continuation, as the lambdas pass it on; of names a completion that kotlinx hands in. */
interface yf1 : kotlin.coroutines.Continuation<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(completion: kotlin.coroutines.Continuation<*>): yf1 =
            completion as? yf1 ?: object : yf1, kotlin.coroutines.Continuation<Any?> by completion as kotlin.coroutines.Continuation<Any?> {}
    }
}

/** kotlinx.coroutines.CoroutineScope, as the lambdas receive it: i is its coroutineContext. */
interface yh1 {
    fun i(): ScopeContext
}

/** kotlin.coroutines.CoroutineContext, as a scope holds it. */
class ScopeContext(@JvmField val context: kotlin.coroutines.CoroutineContext) {
    override fun toString() = context.toString()
}


/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled lambdas use (r invoke,
 * t create, x invokeSuspend). It is Kotlin's own: resumeWith runs x and hands the outcome on to the
 * completion (a failure as the ResultFailure that ff2.L rethrows), and a launch creates the copy
 * through t, a coroutine's own scope as a ContextScope.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
abstract class dd9(arity: Int, completion: yf1?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), yf1, BinaryFunction {
    abstract fun t(continuation: yf1, scope: Any?): yf1

    abstract fun x(previousResult: Any?): Any?

    private fun scope(value: Any?) =
        if (value is kotlinx.coroutines.CoroutineScope && value is kotlinx.coroutines.Job && value !is yh1) ContextScope(ScopeContext(value.coroutineContext)) else value

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        t(yf1.of(completion), scope(value)) as kotlin.coroutines.Continuation<Unit>

    /** Called as a suspend function (block(receiver) in a coroutine): r, with the caller's continuation as the completion. */
    override fun invoke(first: Any?, second: Any?): Any? = r(scope(first), yf1.of(second as kotlin.coroutines.Continuation<*>))

    override fun invokeSuspend(result: Result<Any?>): Any? = x(result.fold({ it }, { ResultFailure(it) }))
}

/** CoroutineSingletons (COROUTINE_SUSPENDED). */
typealias zh1 = CoroutineSingletons

/** kotlin.Result.Failure, as the bodies wrap a caught failure. */
typealias xy7 = ResultFailure

/** kotlin.Result's exceptionOrNull: the failure a wrapped outcome holds, else null. */
object yy7 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/** kotlinx.coroutines.TimeoutCancellationException. */
typealias jp9 = kotlinx.coroutines.TimeoutCancellationException

/** kotlinx.coroutines' withTimeout called with its continuation: the block's result, or COROUTINE_SUSPENDED. */
object s9a {
    @JvmStatic fun l(timeMillis: Long, block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?, continuation: yf1): Any? =
        (suspend { kotlinx.coroutines.withTimeout(timeMillis) { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlin.io's closeFinally: closes, a failure in closing added to the cause that is passed on. */
object fc1 {
    @JvmStatic fun p(closeable: java.io.Closeable?, cause: Throwable?) = when {
        closeable == null -> Unit
        cause == null -> closeable.close()
        else -> try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

/** kotlin.Lazy (of the file that the ktor file reader opens). */
typealias td9 = Lazy<Any?>
