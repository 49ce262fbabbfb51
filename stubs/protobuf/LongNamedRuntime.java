/*
 * Stands for protobuf-java runtime classes under the long made-up names that some of the app's
 * generated parsers and enums use; each hands its work to the real com.google.protobuf class:
 * MessageParserBase AbstractParser, CodedInput CodedInputStream, ExtensionLookup
 * ExtensionRegistryLite, ProtoParseException InvalidProtocolBufferException, MissingFieldsException
 * UninitializedMessageException, CodedEnum Internal.EnumLite (its number named code).
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;
import java.util.List;

abstract class MessageParserBase extends AbstractParser {
    public abstract Object parse(CodedInput input, ExtensionLookup registry);

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        return parse(new CodedInput(input), new ExtensionLookup(extensionRegistry));
    }
}

final class CodedInput {
    final CodedInputStream input;

    CodedInput(CodedInputStream input) {
        this.input = input;
    }

    int readTag() throws IOException {
        return input.readTag();
    }

    String readString() throws IOException {
        return input.readString();
    }
}

final class ExtensionLookup {
    final ExtensionRegistryLite registry;

    ExtensionLookup(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}

class ProtoParseException extends InvalidProtocolBufferException {
    ProtoParseException(String description) {
        super(description);
    }

    ProtoParseException(String description, IOException cause) {
        super(description, cause);
    }
}

class MissingFieldsException extends UninitializedMessageException {
    MissingFieldsException(List<String> missingFields) {
        super(missingFields);
    }

    /** asInvalidProtocolBufferException */
    ProtoParseException toParseException() {
        return new ProtoParseException(getMessage());
    }
}

interface CodedEnum {
    int getCode();
}
