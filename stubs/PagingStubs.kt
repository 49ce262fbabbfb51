/*
 * Plain stand-ins for the unidentified paging producer that lp1.kt's body 2 starts (not served):
 * the producer's scope (a channel producer), its controller and config with the task executor, and
 * runBatched, which runs the executor over the indices in batches and sends each result.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow

typealias EmitterScope = ProducerScope<Any?>

fun interface TaskExecutor {
    suspend fun run(index: Int): Any?
}

class PagerConfig(val executor: TaskExecutor)

class PagerController(val config: StateFlow<PagerConfig>)

class ProducerBlock(val kind: Int, val scope: EmitterScope, val consumer: PagerController)

suspend fun runBatched(producer: ProducerBlock, count: Int, batchSize: Int, executor: TaskExecutor) {
    for (start in 0 until count step batchSize) {
        for (index in start until minOf(count, start + batchSize)) producer.scope.send(executor.run(index))
    }
}
