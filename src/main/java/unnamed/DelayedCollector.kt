/*
 * A flow collector that tags each value with its fixed index, sends it to a shared channel, then
 * yields.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class DelayedCollector<T>(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
