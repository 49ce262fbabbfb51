/*
 * Parses a LeaseInfo: a builder taken from the default instance merges the input, and buildPartial
 * returns the result without checking required fields. All failures are rethrown as
 * InvalidProtocolBufferException, with uninitialized-message errors converted and other
 * IOExceptions wrapped with their message and cause. buildPartial still runs before each throw.
 * rethrow lets the checked exceptions leave a method that declares none.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class LeaseInfoParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            LeaseInfoBuilder b = LeaseInfo.DEFAULT_INSTANCE.toBuilder();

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

    public LeaseInfoParser() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
