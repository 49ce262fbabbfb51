/*
 * Parses a RetentionSpec by merging the stream into a builder taken from the default instance and
 * returning buildPartial, so missing fields are not rejected. Every failure surfaces as
 * InvalidProtocolBufferException: uninitialized-message errors are converted, and plain
 * IOExceptions are wrapped with their message and cause. buildPartial is still called before each
 * throw. rethrow lets these checked exceptions escape a method that declares none.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RetentionSpecParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            RetentionSpecBuilder b = RetentionSpec.DEFAULT_INSTANCE.toBuilder();

            try {
                b.readFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                b.buildPartial();
                throw e;
            } catch (UninitializedMessageException e) {
                InvalidProtocolBufferException converted = e.asInvalidProtocolBufferException();
                b.buildPartial();
                throw converted;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                b.buildPartial();
                throw wrapped;
            }

            return b.buildPartial();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public RetentionSpecParser() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
