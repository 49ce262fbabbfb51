package unnamed;

import com.google.protobuf.MessageLite;

/** A message in the generated style that the app builds, over the protoc-generated message that checks and encodes it. */
public abstract class WrappedMessage {
    final MessageLite message;

    WrappedMessage(MessageLite message) {
        this.message = message;
    }

    public final boolean isInitialized() {
        return message.isInitialized();
    }

    public final byte[] toByteArray() {
        return message.toByteArray();
    }
}
