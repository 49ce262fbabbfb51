/*
 * Plain stand-ins for media3 classes that the bundled media pieces reach (media3 is an AAR, not
 * usable here): the audio processor and its format, the HLS playlist segment, DRM data, the
 * metadata entry with its builder (its format is MediaTrackFormat, in PlayerEngineStubs.kt), the
 * slow-motion segment, and under renamed names Assertions (b84), Util (baa), TimestampAdjuster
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
interface AudioProcessor {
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
class AudioFormat(@JvmField val sampleRate: Int, @JvmField val channelCount: Int, @JvmField val encoding: Int) {
    companion object {
        @JvmField val e = AudioFormat(-1, -1, -1)
    }
}

/** HlsMediaPlaylist.Segment. */
open class HlsMediaPlaylistSegment

/** DrmInitData. */
open class DrmInitData

/** MediaMetadata.Builder. */
open class MediaMetadataBuilder

/** Metadata.Entry: a getWrappedMetadataFormat, b populateMediaMetadata, c getWrappedMetadataBytes. */
interface MetadataEntry {
    fun a(): MediaTrackFormat?

    fun b(target: MediaMetadataBuilder)

    fun c(): ByteArray?
}

/** SlowMotionData.Segment: a is the start time in ms, b the end time. */
class SlowMotionSegment(@JvmField val a: Long, @JvmField val b: Long)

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
