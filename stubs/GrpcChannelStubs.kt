/*
 * Stand-ins for grpc-core's channel internals that DeferredAction and ThreadLocalContextStorage reach under
 * renamed names: ManagedChannelImpl (ChannelImpl, over a real io.grpc.ManagedChannel), the state
 * that its deferred steps switch (StateToggle), and Context.Storage (ContextStorage, whose members no piece
 * calls).
 */
package unnamed

import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** ManagedChannelImpl over a real channel: shutdownFlag is set by shutdown, shutdown (terminating) by the last deferred step. */
class ChannelImpl(@JvmField val channel: ManagedChannel) {
    @JvmField val shutdownFlag = AtomicBoolean()
    @JvmField var shutdown = false
    @JvmField var resolving = true
    @JvmField var terminated = false

    /** Runs the action once the channel is READY, asking it to connect. */
    fun whenReady(action: Runnable) {
        val state = channel.getState(true)
        if (state == ConnectivityState.READY) action.run() else channel.notifyWhenStateChanged(state) { whenReady(action) }
    }

    /** shutdown: no new calls; the calls going on finish. */
    fun shutdown() {
        if (shutdownFlag.compareAndSet(false, true)) channel.shutdown()
    }

    /** shutdownNameResolverAndLoadBalancer: the channel stops resolving (and, when asked, starts again). */
    fun updateChannelState(restart: Boolean) {
        resolving = restart
    }

    companion object {
        /** maybeShutdownNowSubchannels: the transports close now. */
        @JvmStatic fun closeTransports(channel: ChannelImpl) {
            channel.channel.shutdownNow()
        }

        /** maybeTerminateChannel: terminated once the real channel is. */
        @JvmStatic fun terminateChannel(channel: ChannelImpl) {
            channel.terminated = channel.channel.awaitTermination(5, TimeUnit.SECONDS)
        }
    }
}

/** The state that DeferredAction switches on (kind 0) or off (kind 1), with the channel of its last step. */
class StateToggle(@JvmField val channel: Any?) {
    @Volatile var value = false
        private set

    fun set(value: Boolean) {
        this.value = value
    }
}

/** io.grpc.Context.Storage. */
abstract class ContextStorage
