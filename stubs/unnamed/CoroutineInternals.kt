/*
 * Stand-ins for Kotlin's coroutine internals under the names the decompiled coroutine bodies use
 * (kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2, kotlin.ResultKt,
 * kotlinx.coroutines' withContext,
 * kotlin.coroutines.intrinsics.CoroutineSingletons), which Kotlin source cannot reach. They hand
 * the work to the standard library's Continuation and COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.EmptyCoroutineContext

/** A suspend lambda in its compiled form: invoke(receiver, continuation). */
interface CoroutineFunction : (Any?, Any?) -> Any?

/** The failed outcome handed to invokeSuspend on resumption; a success hands the value itself. */
class ResultFailure(val exception: Throwable)

object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object Coroutines {
    fun throwOnFailure(result: Any?) {
        if (result is ResultFailure) throw result.exception
    }

    /** kotlinx.coroutines' async in its compiled form (a null context is the default, as the mask says). */
    @Suppress("UNUSED_PARAMETER")
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, mask: Int) =
        AsyncResult(scope.async(context ?: EmptyCoroutineContext, block = block))

    /** kotlinx.coroutines' withContext called with its continuation: the result, or COROUTINE_SUSPENDED. */
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { kotlinx.coroutines.withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * The state machine of a suspend lambda: invokeSuspend runs it from its label; when it returns
 * without suspending, the outcome goes on to the completion.
 */
abstract class SuspendLambda(val arity: Int, val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.fold({ it }, { ResultFailure(it) })) }
        if (outcome.getOrNull() === CoroutineSingletons.COROUTINE_SUSPENDED) return
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}

/** kotlin's startCoroutineUninterceptedOrReturn: runs a suspend block with its receiver on this thread. */
object CoroutineStarts {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun startUninterceptedOrReturn(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
}

/** kotlinx.coroutines' dispatcherFailure: a coroutine that failed to start completes with the failure, which is rethrown. */
object ExceptionHandling {
    @JvmStatic fun handleStartFailure(completion: Continuation<*>, exception: Throwable): Nothing {
        completion.resumeWith(Result.failure(exception))
        throw exception
    }
}

/** A Deferred whose await is called with its continuation: the value, or COROUTINE_SUSPENDED. */
class AsyncResult(val deferred: Deferred<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun await(continuation: Continuation<*>): Any? = (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Two names for the Deferred that async gives. */
typealias DeferredStatus = AsyncResult
typealias DeferredResult = AsyncResult
