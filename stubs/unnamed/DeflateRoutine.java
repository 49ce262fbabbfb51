/*
 * Stands for ktor-utils' deflate loop (the file class of the suspend function whose frame is
 * DeflaterContinuation): writes what a finished deflater gives to an output channel, suspending
 * while the channel writes, and resuming from the frame.
 */
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;
import java.util.zip.Deflater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DeflateRoutine {
    @SuppressWarnings("unchecked")
    public static Object run(ByteWriteChannel stream, Deflater deflater, byte[] buffer, Continuation<?> completion) {
        DeflaterContinuation frame;
        if (completion instanceof DeflaterContinuation && (((DeflaterContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DeflaterContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeflaterContinuation((Continuation<Object>) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.stream = stream;
            frame.deflater = deflater;
        } else {
            stream = frame.stream;
            deflater = frame.deflater;
        }
        // The bytes handed to a write that suspended stay with it; a resumed call takes a new buffer.
        if (buffer == null) {
            buffer = new byte[8192];
        }
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            frame.label = 1;
            if (ByteWriteChannelOperationsKt.writeFully(stream, buffer, 0, count, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
