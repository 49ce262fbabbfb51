/*
 * Stand-ins for Guava's AbstractFuture internals that ReferenceFieldUpdater works on (Guava keeps
 * them private): the atomic helper (AtomicOps), the future's state fields (FutureState) and its
 * listener and waiter stack nodes (ListenerNode, WaiterNode), each with its TOMBSTONE.
 */
package unnamed

/** AbstractFuture.AtomicHelper: the atomic steps on a future's fields. */
abstract class AtomicOps {
    abstract fun swapListeners(node: FutureState): ListenerNode?

    abstract fun swapWaiters(node: FutureState): WaiterNode?

    abstract fun setNext(node: WaiterNode, next: WaiterNode?)

    abstract fun setThread(node: WaiterNode, thread: Thread?)

    abstract fun compareAndSetValue(node: FutureState, cur: Any?, upd: Any?): Boolean

    abstract fun compareAndSetWaiters(node: FutureState, cur: WaiterNode?, upd: WaiterNode?): Boolean
}

/** AbstractFuture: its value, and the heads of its listener and waiter stacks. */
open class FutureState {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var listeners: ListenerNode? = null
    @JvmField @Volatile var waiters: WaiterNode? = null
}

/** AbstractFuture.Listener: a task and its executor, on a stack. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: ListenerNode? = null

    companion object {
        @JvmField val TOMBSTONE = ListenerNode(null, null)
    }
}

/** AbstractFuture.Waiter: a waiting thread, on a stack. */
class WaiterNode(@JvmField @Volatile var thread: Thread?) {
    @JvmField @Volatile var next: WaiterNode? = null

    companion object {
        @JvmField val TOMBSTONE = WaiterNode(null)
    }
}
