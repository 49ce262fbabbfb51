/*
 * Stands for more of protobuf-java's runtime under the long made-up names that TopDataBuilder uses:
 * WireInput CodedInputStream, InvalidWireDataException InvalidProtocolBufferException,
 * FieldInfo FieldDescriptor, MessageDescriptor Descriptor, BuilderParentBase BuilderParent,
 * MessageBuilderBase and ProtoMessageLite the Message.Builder and MessageLite interfaces. Reading
 * goes to the real com.google.protobuf classes.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

final class WireInput {
    final CodedInputStream input;

    WireInput(CodedInputStream input) {
        this.input = input;
    }

    int readTag() throws IOException {
        try {
            return input.readTag();
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidWireDataException(e);
        }
    }

    String readString() throws IOException {
        try {
            return input.readStringRequireUtf8();
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidWireDataException(e);
        }
    }

    int readInt32() throws IOException {
        try {
            return input.readInt32();
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidWireDataException(e);
        }
    }

    long readInt64() throws IOException {
        try {
            return input.readInt64();
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidWireDataException(e);
        }
    }

    void readMessage(Message.Builder builder, ExtensionLookup extensionRegistry) throws IOException {
        try {
            input.readMessage(builder, extensionRegistry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidWireDataException(e);
        }
    }
}

final class InvalidWireDataException extends InvalidProtocolBufferException {
    InvalidWireDataException(InvalidProtocolBufferException cause) {
        super(cause.getMessage());
        initCause(cause);
    }

    /** setUnfinishedMessage: the builder is kept by the caller, so the exception is passed on as it is. */
    InvalidWireDataException setUnfinishedMessage() {
        return this;
    }
}

final class FieldInfo {
    final FieldDescriptor field;

    FieldInfo(FieldDescriptor field) {
        this.field = field;
    }
}

final class MessageDescriptor extends ProtoTypeDescriptor {
    MessageDescriptor(Descriptor descriptor) {
        super(descriptor);
    }
}

interface BuilderParentBase extends BuilderParent {
}

interface ProtoMessageLite extends ProtoMessage {
}

interface MessageBuilderBase {
    static UninitializedMessageException newUninitializedMessageException(Object message) {
        return AbstractMessageBuilder.newUninitializedMessageException(message);
    }
}
