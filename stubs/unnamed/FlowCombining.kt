/*
 * Stands for kotlinx.coroutines' combine internals that ParallelFetchCoroutine (combineInternal)
 * reaches: the flow collector (ResultCollector), the combine transform (FlowCombiner) and the body
 * launched for each source flow (runParallelFetchTask).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ResultCollector = FlowCollector<Any?>

/** The transform of combine: called with the latest value of every source. */
fun interface FlowCombiner {
    suspend fun combine(collector: ResultCollector, values: Array<Any?>)
}

/** Collects source i into the shared channel; the last source to finish closes it. */
suspend fun runParallelFetchTask(tasks: Array<out Flow<*>>, i: Int, doneCounter: AtomicInteger, channel: SendChannel<IndexedValue<Any?>>) {
    try {
        tasks[i].collect(DelayedCollector(channel, i))
    } finally {
        if (doneCounter.decrementAndGet() == 0) channel.close()
    }
}
