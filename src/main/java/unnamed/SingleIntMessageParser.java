/*
 * Parses a SingleIntMessage from a coded stream through its builder, SingleIntMessageBuilder.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class SingleIntMessageParser extends AbstractParser {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the default instance's builder, so nothing is set before reading. A protobuf
        // exception passes through unchanged, and any other IOException is wrapped in one.
        // buildPartial then builds the result without an initialization check.
        SingleIntMessageBuilder builder = SingleIntMessage.DEFAULT_INSTANCE.toBuilder();
        try {
            builder.readFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage(), e);
        }
        return builder.buildPartial();
    }
}
