/*
 * Holds timestamp state for a stream reader and parses a clock reference from a PES payload
 * header. Timestamps start at the sentinel -9223372036854775807L (Long.MIN_VALUE + 1), meaning
 * unset. readScrTimestamp returns that same sentinel when fewer than nine bytes remain or a
 * marker-bit check fails. writeEndOfStreamPacket empties the data buffer, sets endOfStreamWritten
 * and rewinds the input's peek position.
 */
package unnamed;

public final class TimestampReader {
    public final int mode;
    public final TimeOffsetAdjuster timestampAdjuster;
    public final ByteReader dataBuffer;
    public boolean endOfStreamWritten;
    public boolean hasKeyframe;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public long durationUs;
    public boolean seeking;

    public TimestampReader(int mode) {
        this.timestampAdjuster = new TimeOffsetAdjuster(0L);
        this.durationUs = -9223372036854775807L;
        this.dataBuffer = new ByteReader();
        this.firstTimestampUs = -9223372036854775807L;
        this.lastTimestampUs = -9223372036854775807L;
        this.mode = mode;
        switch (mode) {
            case 1:
                return;
            default:
                return;
        }
    }

    public final void writeEndOfStreamPacket(StreamInput input) {
        switch (this.mode) {
            case 0:
                byte[] endOfStreamData = ByteArrays.EMPTY;
                this.dataBuffer.getClass();
                // Resetting to an empty array leaves the buffer holding no bytes.
                this.dataBuffer.reset(endOfStreamData.length, endOfStreamData);
                this.endOfStreamWritten = true;
                // Rewinding the peek position means the next read starts from the input's current
                // read position.
                input.resetPeek();
                return;
            default:
                byte[] endOfStreamData2 = ByteArrays.EMPTY;
                this.dataBuffer.getClass();
                this.dataBuffer.reset(endOfStreamData2.length, endOfStreamData2);
                this.endOfStreamWritten = true;
                input.resetPeek();
                return;
        }
    }

    /**
     * Reads four bytes as a big-endian int; for example, bytes 00 00 01 BA give 0x1BA. The caller
     * must make sure offset + 3 is within the array.
     */
    public static int readInt(int offset, byte[] dataBuffer) {
        return (dataBuffer[offset] & 255) << 24 | (dataBuffer[offset + 1] & 255) << 16 | (dataBuffer[offset + 2] & 255) << 8 | (dataBuffer[offset + 3] & 255);
    }

    public static long readScrTimestamp(ByteReader pesPayloadReader) {
        // The start position is saved and restored after reading, so the header is only peeked and
        // the reader does not advance.
        int position = pesPayloadReader.position;
        if (pesPayloadReader.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scratch = new byte[9];
        pesPayloadReader.readBytes(scratch, 0, 9);
        pesPayloadReader.setPosition(position);
        // Marker checks: byte 0 masked by 0xC4 must equal 0x44, bit 2 must be set in bytes 2 and
        // 4, bit 0 in byte 5, and the low two bits in byte 8.
        if ((scratch[0] & 196) != 68 || (scratch[2] & 4) != 4 || (scratch[4] & 4) != 4 || (scratch[5] & 1) != 1 || (scratch[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Reassembles the 33-bit clock value spread over the header bytes, skipping the marker bits.
        long byte0 = scratch[0];
        long byte2 = scratch[2];
        long byte4 = scratch[4];
        // Bits 32 to 30 come from byte 0 bits 5 to 3, bits 29 to 28 from byte 0 bits 1 to 0, and
        // bits 27 to 20 from byte 1. Masking removes the sign extension of the signed bytes.
        long high = (byte0 & 3L) << 28 | (byte0 & 0x38L) >> 3 << 30 | (scratch[1] & 0xffL) << 20;
        // Bits 19 to 15 come from byte 2 bits 7 to 3, bits 14 to 13 from byte 2 bits 1 to 0, bits
        // 12 to 5 from byte 3, and bits 4 to 0 from byte 4 bits 7 to 3.
        return (byte2 & 3L) << 13 | (high | (byte2 & 0xf8L) >> 3 << 15) | (scratch[3] & 0xffL) << 5 | (byte4 & 0xf8L) >> 3;
    }
}
