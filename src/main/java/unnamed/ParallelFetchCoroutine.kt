/*
 * Launches one coroutine per flow in the given scope, and all of them report values through a
 * shared channel, tagged with their index. The loop keeps the latest value for each index and
 * hands the whole array to the combiner only once every index has produced a value, then again
 * after every later batch. It ends when receiveCatching yields nothing, which happens when the
 * channel is closed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ParallelFetchCoroutine(
    private val tasks: Array<out Flow<*>>,
    private val combiner: FlowCombiner,
    private val collector: ResultCollector
) {
    suspend fun run(scope: CoroutineScope) {
        val empty = FlowSymbols.UNINITIALIZED
        val taskCount = tasks.size
        if (taskCount == 0) {
            return
        }
        // Slots start at the UNINITIALIZED sentinel, and received counts the slots that have left
        // it.
        val results = Array<Any?>(taskCount) { empty }
        val channel = Channel<IndexedValue<Any?>>(taskCount)
        val doneCounter = AtomicInteger(taskCount)
        var received = 0
        for (i in 0 until taskCount) {
            scope.launch {
                runParallelFetchTask(tasks, i, doneCounter, channel)
            }
        }
        // seen[i] equal to generation means index i has already reported this round. Bumping
        // generation starts a new round without clearing the array, and the Byte value wraps
        // around.
        val seen = ByteArray(taskCount)
        var generation: Byte = 1
        var msg = channel.receiveCatching().getOrNull()
        while (msg != null) {
            // Drain buffered values until a task reports twice in the same round
            while (true) {
                val idx = msg!!.index
                val old = results[idx]
                results[idx] = msg!!.value
                if (old === empty) {
                    received++
                }
                // A second value from the same index ends the batch, and by this point it has
                // already overwritten the first.
                if (seen[idx] == generation) {
                    break
                }
                seen[idx] = generation
                msg = channel.tryReceive().getOrNull()
                if (msg == null) {
                    break
                }
            }
            // Until every slot has a value, batches only update results and nothing is combined.
            if (received == taskCount) {
                combiner.combine(collector, results)
            }
            generation = (generation + 1).toByte()
            msg = channel.receiveCatching().getOrNull()
        }
    }

}
