/*
 * Wraps a parsed StatusProto.Status and presents it as a protobuf Message whose details are
 * AuthSpec objects instead of raw Any values. Bytes enter through PARSER, which parses the
 * generated message and hands it to the private constructor. That constructor wraps every detail
 * once, up front. Code, message text and all reflective Message methods read straight through to
 * the wrapped message, so descriptors, fields and unknown fields are the generated ones.
 */
package bilibili.rpc;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AuthSpec;

/**
 * bilibili.rpc.Status in the app's form: the generated StatusProto.Status message, whose details
 * it hands out as the app's Any (AuthSpec), each unpacked at most once.
 */
public final class Status extends AbstractMessage {
    /**
     * The generated default has no details, so this instance's details list is empty.
     */
    private static final Status DEFAULT_INSTANCE = new Status(StatusProto.Status.getDefaultInstance());
    private static final Parser<Status> PARSER = new AbstractParser<Status>() {
        @Override
        public Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            // Parsing is delegated whole; AbstractParser.parseFrom then rejects the result if it
            // is not initialized.
            return new Status(StatusProto.Status.parser().parsePartialFrom(input, registry));
        }
    };

    private final StatusProto.Status message;
    /**
     * Filled only by the constructor, in the wrapped message's order. getDetailsList returns this
     * list itself, so callers share it.
     */
    private final List<AuthSpec> details = new ArrayList<>();

    private Status(StatusProto.Status message) {
        this.message = message;
        for (com.google.protobuf.Any detail : message.getDetailsList()) {
            details.add(new AuthSpec(detail));
        }
    }

    public static Status getDefaultInstance() {
        // Also returned by getDefaultInstanceForType, so every default lookup yields this same
        // object.
        return DEFAULT_INSTANCE;
    }

    public static Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public int getCode() {
        return message.getCode();
    }

    public String getMessage() {
        return message.getMessage();
    }

    public List<AuthSpec> getDetailsList() {
        return details;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return message.getDescriptorForType();
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
        return message.getAllFields();
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
        return message.hasField(field);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
        return message.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
        return message.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
        return message.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return message.getUnknownFields();
    }

    @Override
    public Status getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Builders come from the generated type, so building yields a StatusProto.Status, not this
        // wrapper.
        return message.newBuilderForType();
    }

    @Override
    public Message.Builder toBuilder() {
        return message.toBuilder();
    }

    @Override
    public Parser<Status> getParserForType() {
        return PARSER;
    }
}
