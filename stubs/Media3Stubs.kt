/*
 * Plain stand-ins for media3 classes that the bundled media pieces reach under renamed names
 * (media3 is an AAR, not usable here): the audio processor (zx) and its format (xx), the HLS
 * segment (fp3) and DRM data (kh2), the metadata entry (dl5) with its builder (qf5) and format
 * (dc3), the slow-motion segment (vw8), Assertions (b84), Util (baa), TimestampAdjuster
 * (TimeOffsetAdjuster), ParsableByteArray (ByteReader), ExtractorInput (StreamInput) and
 * Util.EMPTY_BYTE_ARRAY (ByteArrays). They carry what the pieces read.
 */
package unnamed

import android.os.Build
import com.google.common.base.Preconditions
import java.nio.ByteBuffer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.nio.ByteOrder

/** AudioProcessor: d isActive, e isEnded, f getOutput, g queueInput, i queueEndOfStream; a the empty buffer. */
interface zx {
    fun flush()

    fun d(): Boolean

    fun e(): Boolean

    fun f(): ByteBuffer

    fun g(input: ByteBuffer)

    fun i()

    companion object {
        @JvmField val a: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

/** AudioProcessor.AudioFormat; e is NOT_SET. */
class xx(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField val e = xx(-1, -1, -1)
    }
}

/** HlsMediaPlaylist.Segment. */
open class fp3

/** DrmInitData. */
open class kh2

/** MediaMetadata.Builder. */
open class qf5

/** Format. */
open class dc3

/** Metadata.Entry: a getWrappedMetadataFormat, b populateMediaMetadata, c getWrappedMetadataBytes. */
interface dl5 {
    fun a(): dc3?

    fun b(target: qf5)

    fun c(): ByteArray?
}

/** SlowMotionData.Segment: a is the start time in ms, b the end time. */
class vw8(@JvmField val a: Long, @JvmField val b: Long)

/** Assertions: l is checkArgument, p checkState, q checkNotNull; and C, kotlinx.serialization's nullable serializer, which the renaming merged into it. */
object b84 {
    @JvmStatic fun l(expression: Boolean) = Preconditions.checkArgument(expression)

    @JvmStatic fun C(serializer: KSerializer<Any>): KSerializer<Any?> = object : KSerializer<Any?> {
        private val nullable = serializer.nullable
        override val descriptor get() = nullable.descriptor
        override fun serialize(encoder: Encoder, value: Any?) = nullable.serialize(encoder, value)
        override fun deserialize(decoder: Decoder): Any? = nullable.deserialize(decoder)
    }

    @JvmStatic fun p(expression: Boolean) = Preconditions.checkState(expression)

    @JvmStatic fun q(reference: Any?) = Preconditions.checkNotNull(reference)
}

/** Util: a is the device's debug line, Y usToMs, h constrainValue. */
object baa {
    @JvmField val a: String = "${Build.DEVICE}, ${Build.MODEL}, ${Build.MANUFACTURER}, ${Build.VERSION.SDK_INT}"

    @JvmStatic fun Y(timeUs: Long) = if (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) timeUs else timeUs / 1000

    @JvmStatic fun h(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
}

/** Util.EMPTY_BYTE_ARRAY. */
object ByteArrays {
    @JvmField val EMPTY = ByteArray(0)
}

/** TimestampAdjuster. */
class TimeOffsetAdjuster(@JvmField val firstSampleTimestampUs: Long)

/** ExtractorInput: resetPeek is resetPeekPosition. */
interface StreamInput {
    fun resetPeek()
}

/** ParsableByteArray: bytes read from position up to limit. */
class ByteReader {
    @JvmField var data = ByteArray(0)
    @JvmField var position = 0
    @JvmField var limit = 0

    fun reset(limit: Int, data: ByteArray) {
        this.data = data
        this.limit = limit
        position = 0
    }

    fun bytesLeft(): Int = limit - position

    fun setPosition(position: Int) {
        Preconditions.checkArgument(position in 0..limit)
        this.position = position
    }

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
