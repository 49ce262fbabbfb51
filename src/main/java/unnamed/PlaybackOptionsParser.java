/*
 * Parses a PlaybackOptionsMessage from a coded input stream by filling a builder taken from the
 * default instance, and returns whatever the builder holds, even if only partly filled. Every
 * failure reaches the caller as an InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class PlaybackOptionsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            PlaybackOptionsBuilder newBuilder = PlaybackOptions.defaultInstance.toBuilder();
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                newBuilder.parseFieldsFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                newBuilder.buildPartial();
                throw e;
            } catch (UninitializedMessageException e) {
                // A missing required field is converted to the protocol buffer exception type, so
                // callers handle one kind of exception.
                InvalidProtocolBufferException wrapped = e.asInvalidProtocolBufferException();
                newBuilder.buildPartial();
                throw wrapped;
            } catch (IOException e) {
                // Plain I/O errors are wrapped with the original kept as the cause.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                newBuilder.buildPartial();
                throw wrapped;
            }
            return newBuilder.buildPartial();
        } catch (Throwable th) {
            // Rethrows the throwable unchanged without declaring it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
