/*
 * Plain stand-ins for Compose foundation's lazy list scrolling (not in the build), under the names
 * that SuspendTask.kt's body 2 (animateScrollToItem's scroll body) and ItemSelectionTask use: the list state
 * (PagerController, qr4) with its layout info (PagerConfig, whose executor is the density) and its
 * first visible item, its scroll (d) under a MutatePriority, the scroll scope (EmitterScope),
 * the lazy layout's scroll scope (ProducerBlock) and runBatched, the animated scroll to an item. No
 * item is laid out or drawn, so the scroll lands on the item at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

typealias qr4 = PagerController

/** The screen density that the layout info gives. */
class TaskExecutor(val density: Float)

class PagerConfig(val executor: TaskExecutor)

/** The priority of a scroll against others. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

class PagerController(val config: StateFlow<PagerConfig>) {
    var firstVisibleItemIndex = 0
        private set

    /** scroll(priority, block): runs block in this list's scroll scope; continuation gets its end if it suspends. */
    fun d(priority: MutatePriority, block: SuspendTask, continuation: Any?): Any? {
        val body: suspend (EmitterScope) -> Unit = { block.invokeSuspend(it) }
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as? Continuation<Unit> ?: Continuation(EmptyCoroutineContext) { it.getOrThrow() }
        return body.startCoroutineUninterceptedOrReturn(EmitterScope(this), completion)
    }

    fun snapTo(index: Int) {
        firstVisibleItemIndex = index
    }
}

class EmitterScope(val state: PagerController)

class ProducerBlock(val kind: Int, val scope: EmitterScope, val consumer: PagerController)

/** animateScrollToItem(index) within the scroll scope; itemsToTeleport and the density only shape the animation. */
fun runBatched(producer: ProducerBlock, index: Int, itemsToTeleport: Int, density: TaskExecutor) {
    producer.consumer.snapTo(index)
}
