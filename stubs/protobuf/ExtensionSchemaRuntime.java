/*
 * Stands for protobuf-java's extension schema pieces under the names ValueResolver's callers use:
 * FieldReader (Reader, over a real CodedInputStream), ExtensionFieldSet (FieldSet, the extension
 * values of a message), UnknownFieldSchema (the unknown-field schema, package-private in
 * protobuf-java) and FullValueResolver, the full-runtime ExtensionSchema: extensions are looked up
 * in a real ExtensionRegistry by the message's descriptor and the field number.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FieldReader {
    final CodedInputStream input;

    FieldReader(CodedInputStream input) {
        this.input = input;
    }
}

final class ExtensionFieldSet {
    final Map<FieldDescriptor, Object> fields = new LinkedHashMap<>();

    void setField(FieldDescriptor field, Object value) {
        fields.put(field, value);
    }

    void addRepeatedField(FieldDescriptor field, Object value) {
        ((List<Object>) fields.computeIfAbsent(field, unused -> new ArrayList<>())).add(value);
    }

    Object getField(FieldDescriptor field) {
        return fields.get(field);
    }
}

abstract class UnknownFieldSchema {
}

final class FullValueResolver extends ValueResolver {
    /** hasExtensions: the message's type declares extension ranges. */
    @Override
    public boolean isReady(MessageOrBuilder message) {
        return message.getDescriptorForType().toProto().getExtensionRangeCount() > 0;
    }

    /** findExtensionByNumber: the registered extension of the message's type with that number. */
    @Override
    public Object resolve(ExtensionRegistryLite extensions, MessageOrBuilder message, int fieldNumber) {
        if (!(extensions instanceof ExtensionRegistry)) {
            return null;
        }
        ExtensionRegistry.ExtensionInfo info =
                ((ExtensionRegistry) extensions).findImmutableExtensionByNumber(message.getDescriptorForType(), fieldNumber);
        return info == null ? null : new FieldEntry(info.descriptor, info.defaultInstance);
    }

    /** parseExtension: reads one value of the extension (coder, a FieldEntry) into the field set. */
    @Override
    public Object resolveWith(Object value, FieldReader field, Object coder, ExtensionRegistryLite extensions,
                              ExtensionFieldSet coderFactory, Object fieldDef, UnknownFieldSchema requestInfo) {
        FieldEntry entry = (FieldEntry) coder;
        try {
            Object read = read(field.input, entry, extensions);
            if (entry.field.isRepeated()) {
                coderFactory.addRepeatedField(entry.field, read);
            } else {
                coderFactory.setField(entry.field, read);
            }
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
        return value;
    }

    /** getExtensions: the extension values a message holds. */
    @Override
    public ExtensionFieldSet wrap(Object coder) {
        ExtensionFieldSet set = new ExtensionFieldSet();
        for (Map.Entry<FieldDescriptor, Object> field : ((Message) coder).getAllFields().entrySet()) {
            if (field.getKey().isExtension()) {
                set.setField(field.getKey(), field.getValue());
            }
        }
        return set;
    }

    private static Object read(CodedInputStream input, FieldEntry entry, ExtensionRegistryLite extensions) throws IOException {
        switch (entry.field.getType()) {
            case DOUBLE: return input.readDouble();
            case FLOAT: return input.readFloat();
            case INT64: return input.readInt64();
            case UINT64: return input.readUInt64();
            case INT32: return input.readInt32();
            case FIXED64: return input.readFixed64();
            case FIXED32: return input.readFixed32();
            case BOOL: return input.readBool();
            case STRING: return input.readString();
            case BYTES: return input.readBytes();
            case UINT32: return input.readUInt32();
            case SFIXED32: return input.readSFixed32();
            case SFIXED64: return input.readSFixed64();
            case SINT32: return input.readSInt32();
            case SINT64: return input.readSInt64();
            case ENUM: return entry.field.getEnumType().findValueByNumber(input.readEnum());
            default: return entry.message.newBuilderForType().mergeFrom(input.readBytes(), extensions).build();
        }
    }
}
