/*
 * Tests for the media and I/O helpers: an audio processor chain, a one-frame request body, a
 * timeout that never fires, a pack-header clock read, segment lookup and overlap checks, and a
 * counted pool lease. In the audio tests, Scale processors record the bytes they are given and
 * keep one pending output buffer that the chain takes. Flush counts and the per-processor input
 * lists then show which processors the chain fed and flushed.
 */
package unnamed

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bundled okio/okhttp, media3 and coil pieces through their public calls. */
class BundledMediaIoTest {
    /** An audio processor that multiplies each byte by factor; input ends with queueEndOfStream (i). */
    private class Scale(val factor: Int, val active: Boolean) : AudioProcessor {
        var output: ByteBuffer = AudioProcessor.a
        var inputEnded = false
        var flushes = 0
        val received = ArrayList<Byte>()

        /**
         * Resets the pending output and the end-of-input mark, and counts the call so the test can
         * check that every processor was flushed.
         */
        override fun flush() {
            output = AudioProcessor.a
            inputEnded = false
            flushes++
        }

        /**
         * Reports the active flag. The test expects the chain to feed nothing to a processor that
         * answers false.
         */
        override fun d() = active

        /**
         * Ended only once input has ended and the pending output has been fully read.
         */
        override fun e() = inputEnded && !output.hasRemaining()

        /**
         * Hands out the pending buffer once and puts the initial empty value back, so a second
         * call does not return the same bytes.
         */
        override fun f(): ByteBuffer = output.also { output = AudioProcessor.a }

        /**
         * Consumes all of the input, records each byte and writes byte times factor into a new
         * buffer. The buffer is flipped so it reads from position 0.
         */
        override fun g(input: ByteBuffer) {
            val scaled = ByteBuffer.allocate(input.remaining())
            while (input.hasRemaining()) input.get().also { received += it; scaled.put((it * factor).toByte()) }
            scaled.flip()
            output = scaled
        }

        override fun i() {
            inputEnded = true
        }
    }

    @Test
    fun audioChainPassesABufferThroughItsActiveProcessorsAndFlushes() {
        val double = Scale(2, true)
        val skipped = Scale(5, false)
        val triple = Scale(3, true)
        // Of the three processors only two are active, so after the flush lastIndex is 1: indices
        // count active processors only.
        val chain = SegmentBuffer(c14(listOf(double, skipped, triple)))
        chain.flushSegments()
        assertTrue(chain.hasActiveSegments())
        assertEquals(1, chain.lastIndex)

        val input = ByteBuffer.wrap(byteArrayOf(1, 2, 3))
        // Bytes 1, 2, 3 are doubled to 2, 4, 6 and tripled to 6, 12, 18. The inactive ×5 processor
        // never sees them.
        chain.drainInput(input)
        assertFalse(input.hasRemaining())
        val out = chain.buffers[chain.lastIndex]
        assertArrayEquals(byteArrayOf(6, 12, 18), ByteArray(out.remaining()).also { out.get(it) })
        assertTrue(skipped.received.isEmpty())

        // A leftover byte is placed in the first processor's output. After the second flush every
        // processor, inactive ones included, has been flushed twice, and the chain's first buffer
        // is empty. Chains over the same list compare equal.
        double.output = ByteBuffer.wrap(byteArrayOf(9))
        chain.flushSegments()
        assertEquals(listOf(2, 2, 2), listOf(double.flushes, skipped.flushes, triple.flushes))
        assertFalse(chain.buffers[0].hasRemaining())
        assertEquals(chain, SegmentBuffer(c14(listOf(double, skipped, triple))))
    }

    @Test
    fun singleFrameBodyWritesItsBytes() {
        // The body writes the five UTF-8 bytes of "frame", reports length 5 and gives no content
        // type.
        val body = SingleFrameSource(ak0("frame".encodeUtf8()))
        val sink = Buffer()
        body.writeTo(sink)
        assertEquals("frame", sink.readUtf8())
        assertEquals(5L, body.contentLength())
        assertNull(body.contentType())
    }

    @Test
    fun noOpTimeoutNeverApplies() {
        val timeout: okio.Timeout = NoOpTimeout()
        // Setting a timeout or deadline returns the same object and still leaves no deadline.
        assertSame(timeout, timeout.timeout(1, TimeUnit.NANOSECONDS).deadlineNanoTime(0))
        assertFalse(timeout.hasDeadline())
        // throwIfReached must not throw on, or clear, a pending interrupt. The finally both checks
        // the flag and clears it, so it does not carry into later tests.
        Thread.currentThread().interrupt()
        try {
            timeout.throwIfReached()
        } finally {
            assertTrue(Thread.interrupted())
        }
    }

    /** The nine pack-header bytes that hold the 33-bit clock scr, with their marker bits set. */
    private fun packHeader(scr: Long) = byteArrayOf(
        (0x44 or ((scr shr 27) and 0x38).toInt() or ((scr shr 28) and 3).toInt()).toByte(),
        (scr shr 20).toByte(),
        (0x04 or ((scr shr 12) and 0xf8).toInt() or ((scr shr 13) and 3).toInt()).toByte(),
        (scr shr 5).toByte(),
        (0x04 or ((scr shl 3) and 0xf8).toInt()).toByte(),
        1, 0, 0, 3
    )

    @Test
    fun scrTimestampIsReadFromAPackHeaderWithoutConsumingIt() {
        val reader = ByteReader()
        // A 33-bit value is read back exactly, and the reader's position stays 0, so the read only
        // peeks at the header.
        val scr = 0x1_2345_6789L
        val bytes = packHeader(scr)
        reader.reset(bytes.size, bytes)
        assertEquals(scr, TimestampReader.readScrTimestamp(reader))
        assertEquals(0, reader.position)

        // Clearing bit 0x04 of byte 4 breaks a marker bit, and a limit of 8 leaves the nine-byte
        // header incomplete. Both give the same sentinel result. readInt takes four bytes
        // big-endian from the given offset.
        bytes[4] = (bytes[4].toInt() and 0x04.inv()).toByte()
        assertEquals(-9223372036854775807L, TimestampReader.readScrTimestamp(reader))
        reader.reset(8, bytes)
        assertEquals(-9223372036854775807L, TimestampReader.readScrTimestamp(reader))
        assertEquals(0x12345678, TimestampReader.readInt(0, byteArrayOf(0x12, 0x34, 0x56, 0x78)))
    }

    @Test
    fun segmentsAreFoundByStartTimeAndMayNotOverlap() {
        // The records start at 0, 10 and 20 and are searched with a Long key. 10 is found at index
        // 1. 15 would be inserted at 2, so the search returns -2 - 1 = -3.
        val segments = listOf(0L, 10L, 20L).map { start ->
            object : ComparableRecord("s$start", null, 10, 0, start, null, null, null, 0, 0, false) {}
        }
        assertEquals(1, java.util.Collections.binarySearch(segments, 10L))
        assertEquals(-3, java.util.Collections.binarySearch(segments, 15L))

        // Segments that only touch, with the first ending at 10 and the next starting at 10, are
        // accepted. A segment starting at 5 before the previous one ends at 10 is refused.
        SlowMotionSegments(arrayListOf(SlowMotionSegment(0, 10), SlowMotionSegment(10, 20)))
        assertThrows(IllegalArgumentException::class.java) { SlowMotionSegments(arrayListOf(SlowMotionSegment(0, 10), SlowMotionSegment(5, 20))) }
    }

    @Test
    fun poolEntryIsReleasedAfterItsLastLease() {
        val pool = ResourcePool()
        // Two leases share an entry counted at 2, and the release is already pending.
        val entry = PoolEntry("image").also { it.refCount = 2; pool.entries["image"] = it }
        val first = PoolLease(pool, entry)
        val second = PoolLease(pool, entry)
        entry.releasePending = true
        first.close()
        // A second close of the same lease must not lower the count again, so the count stays 1
        // and the entry stays pooled. The last lease's close brings it to 0 and removes the entry.
        first.close()
        assertEquals(1, entry.refCount)
        assertTrue("image" in pool.entries)
        second.close()
        assertEquals(0, entry.refCount)
        assertFalse("image" in pool.entries)
    }
}
