/*
 * Runs DeferredAction against a ChannelImpl that wraps a plaintext gRPC channel to a
 * StandInService, both created per test instance and shut down after each test. Kind 0 is run once
 * the wrapper reports the channel ready and sets the StateToggle; kind 1 clears it. Kind 2 throws
 * on an open channel and, after the wrapper's shutdown, leaves both the wrapper and the underlying
 * channel terminated.
 */
package unnamed

import io.grpc.ManagedChannelBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StandInService

/** The bundled gRPC channel step (DeferredAction) on a real channel to the stand-in service's gRPC server. */
class DeferredGrpcActionTest {
    private val service = StandInService(0).start()
    private val channel = ChannelImpl(ManagedChannelBuilder.forAddress("127.0.0.1", service.grpcPort).usePlaintext().build())

    @After
    fun stop() {
        channel.channel.shutdownNow()
        service.stop()
    }

    @Test
    fun actionRunsOnceTheChannelIsReady() {
        val toggle = StateToggle(channel)
        val ran = CountDownLatch(1)
        // The latch carries the callback's completion back to the test, and a 10 s await fails
        // rather than hanging.
        channel.whenReady { DeferredAction(toggle, 0).run(); ran.countDown() }
        assertTrue(ran.await(10, TimeUnit.SECONDS))
        assertTrue(toggle.value)
        DeferredAction(toggle, 1).run()
        assertFalse(toggle.value)
    }

    @Test
    fun lastStepTerminatesOnlyAShutDownChannel() {
        val toggle = StateToggle(channel)
        // Before shutdown, kind 2 throws and the channel stays open.
        val error = assertThrows(IllegalStateException::class.java) { DeferredAction(toggle, 2).run() }
        assertEquals("Channel must have been shut down", error.message)
        assertFalse(channel.channel.isShutdown)

        // The wrapper's own shutdown is what lets kind 2 finish termination.
        channel.shutdown()
        DeferredAction(toggle, 2).run()
        assertTrue(channel.shutdown)
        assertTrue(channel.terminated)
        assertTrue(channel.channel.isTerminated)
    }
}
