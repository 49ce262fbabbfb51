/* Stand-in for kotlin.coroutines.Continuation under the name LongArithmetic's suspending members take. */
package unnamed

interface SuspendCallback<in T> : kotlin.coroutines.Continuation<T>
