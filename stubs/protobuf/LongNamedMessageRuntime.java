/*
 * Stands for protobuf-java's full message runtime (GeneratedMessageV3 and its Builder, the field
 * builders, the accessor tables, the coded output) under the long made-up names that part of the
 * app's generated messages and builders use, several names for one class where the files differ:
 * GeneratedMessageBase/GeneratedProtoMessage GeneratedMessageV3, ProtoMessage Message,
 * LiteProtoMessage MessageLite, AbstractMessageBuilder/GeneratedBuilder GeneratedMessageV3.Builder
 * (with AbstractBuilder, BuilderBase, MutableBuilder, LiteBuilder, MessageLiteBuilder, Builder,
 * BuilderVariant, BuilderOutput, GeneratedMessageBuilder its interfaces), BuilderParent (and
 * BuilderParent2, ParentLink, ParentCallback, MessageBuilderParent), SingleFieldBuilder/FieldBuilder
 * SingleFieldBuilderV3, RepeatedFieldBuilder RepeatedFieldBuilderV3, FieldAccessTable (and its
 * variants) FieldAccessorTable, CodedOutput/WireOutput CodedOutputStream, UnknownFieldData
 * UnknownFieldSet, ProtoTypeDescriptor Descriptor, FieldDesc FieldDescriptor, InvalidProtoException
 * InvalidProtocolBufferException, BuilderSupport the field-builder switch, CodeHelpers/HashBuilder
 * the hash steps. Reading and writing go to the real com.google.protobuf classes; the reflective
 * field access goes through the message's wire form (DynamicMessage).
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Imitates protobuf-java's GeneratedMessageV3 runtime. Builders change a field by building a
 * one-field DynamicMessage and merging its bytes into themselves. Writes and unknown fields go to
 * the real CodedOutputStream and UnknownFieldSet. The single and repeated field builders tell a
 * parent builder when they change.
 */
interface LiteProtoMessage {
    int getSerializedSize();

    boolean isInitialized();
}

interface ProtoMessage extends LiteProtoMessage {
}

interface BuilderParent {
    void markDirty();
}

interface BuilderParent2 extends BuilderParent {
}

interface ParentLink extends BuilderParent {
}

interface ParentCallback extends BuilderParent {
}

interface MessageBuilderParent extends BuilderParent {
}

interface MessageLiteBuilder {
}

interface LiteBuilder {
}

interface Builder {
}

interface BuilderVariant {
}

interface BuilderOutput {
}

interface MutableBuilder {
}

interface GeneratedMessageBuilder {
}

interface BuilderBase {
}

final class BuilderSupport {
    static boolean alwaysUseFieldBuilders = false;
}

final class InvalidProtoException extends InvalidProtocolBufferException {
    InvalidProtoException(String description) {
        super(description);
    }
}

class ProtoTypeDescriptor {
    final Descriptor descriptor;

    ProtoTypeDescriptor(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}

final class FieldDesc {
    final FieldDescriptor field;

    FieldDesc(FieldDescriptor field) {
        this.field = field;
    }
}

/** UnknownFieldSet that writes to the coded outputs of these messages. */
final class UnknownFieldData {
    static final UnknownFieldData EMPTY = new UnknownFieldData(UnknownFieldSet.getDefaultInstance());
    final UnknownFieldSet set;

    UnknownFieldData(UnknownFieldSet set) {
        this.set = set;
    }

    int getSerializedSize() {
        return set.getSerializedSize();
    }

    void writeTo(CodedOutput output) {
        try {
            set.writeTo(output.output);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeTo(WireOutput output) {
        writeTo(new CodedOutput(output.output));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldData && set.equals(((UnknownFieldData) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }
}

/** CodedOutputStream: the writes throw its IOException unchecked, as writeTo declares none. */
class CodedOutput {
    final CodedOutputStream output;

    CodedOutput(CodedOutputStream output) {
        this.output = output;
    }

    static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    static int computeUInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeUInt64Size(fieldNumber, value);
    }

    static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    static int computeBoolSize(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** computeMessageSize for a message of any of the app's runtimes. */
    static int computeMessageSize(int fieldNumber, Object message) {
        int size = sizeOf(message);
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    private static int sizeOf(Object message) {
        if (message instanceof MessageLite) {
            return ((MessageLite) message).getSerializedSize();
        }
        if (message instanceof ok5) {
            return ((ok5) message).getSerializedSize();
        }
        return ((LiteProtoMessage) message).getSerializedSize();
    }

    void writeInt32(int fieldNumber, int value) {
        try {
            output.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeInt64(int fieldNumber, long value) {
        try {
            output.writeInt64(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeUInt64(int fieldNumber, long value) {
        try {
            output.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeEnum(int fieldNumber, int value) {
        try {
            output.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeBool(int fieldNumber, boolean value) {
        try {
            output.writeBool(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    void writeString(int fieldNumber, String value) {
        try {
            output.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }

    /** writeMessage for a message of any of the app's runtimes. */
    void writeMessage(int fieldNumber, Object message) {
        try {
            output.writeTag(fieldNumber, 2);
            output.writeUInt32NoTag(sizeOf(message));
            if (message instanceof MessageLite) {
                ((MessageLite) message).writeTo(output);
            } else if (message instanceof ok5) {
                ((ok5) message).writeTo(new u11(output));
            } else {
                ((GeneratedMessageBase) message).writeTo(this);
            }
        } catch (IOException e) {
            throw u11.sneakyThrow(e);
        }
    }
}

final class WireOutput extends CodedOutput {
    WireOutput(CodedOutputStream output) {
        super(output);
    }
}

class FieldAccessTable {
    final Descriptor descriptor;

    FieldAccessTable(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** ensureFieldAccessorsInitialized: the reflective accessors are left out, so nothing to bind. */
    FieldAccessTable ensureFieldAccessorsInitialized(Class messageClass, Class builderClass) {
        return this;
    }

    FieldAccessTable ensureInitialized(Class messageClass, Class builderClass) {
        return this;
    }

    FieldAccessTable initFields(Class messageClass, Class builderClass) {
        return this;
    }

    FieldAccessTable setClasses(Class messageClass, Class builderClass) {
        return this;
    }
}

final class FieldAccessTable2 extends FieldAccessTable {
    FieldAccessTable2(Descriptor descriptor) {
        super(descriptor);
    }
}

final class FieldAccessTableImpl extends FieldAccessTable {
    FieldAccessTableImpl(Descriptor descriptor) {
        super(descriptor);
    }
}

final class MessageFieldAccessTable extends FieldAccessTable {
    MessageFieldAccessTable(Descriptor descriptor) {
        super(descriptor);
    }
}

final class FieldAccessorTable extends FieldAccessTable {
    FieldAccessorTable(Descriptor descriptor) {
        super(descriptor);
    }
}

final class CodeHelpers {
    /** hashCode's start: the descriptor's hash, then the first field number step. */
    static int descriptorHash(Descriptor descriptor, int start, int fieldFactor, int fieldNumber, int valueFactor) {
        return ((start + descriptor.hashCode()) * fieldFactor + fieldNumber) * valueFactor;
    }
}

final class HashBuilder {
    static int hashStart(Descriptor descriptor, int start, int fieldFactor, int fieldNumber, int valueFactor) {
        return CodeHelpers.descriptorHash(descriptor, start, fieldFactor, fieldNumber, valueFactor);
    }

    /** adds a long value, then the next field number step */
    static int hashLong(int hash, int fieldFactor, int fieldNumber, int valueFactor, long value) {
        return ((hash + Internal.hashLong(value)) * fieldFactor + fieldNumber) * valueFactor;
    }
}

abstract class GeneratedMessageBase implements ProtoMessage {
    static boolean alwaysUseFieldBuilders = false;
    public int memoizedSize = -1;
    public int memoizedHashCode;
    private final UnknownFieldData unknownFields;

    GeneratedMessageBase() {
        unknownFields = UnknownFieldData.EMPTY;
    }

    GeneratedMessageBase(Object builder) {
        unknownFields = new UnknownFieldData(((AbstractMessageBuilder) builder).unknownFieldSet());
    }

    public UnknownFieldData getUnknownFields() {
        return unknownFields;
    }

    public abstract FieldAccessTable internalGetFieldAccessorTable();

    public Descriptor getDescriptorForType() {
        return internalGetFieldAccessorTable().descriptor;
    }

    public abstract com.google.protobuf.Parser getParserForType();

    public abstract Object toBuilder();

    public abstract Object newBuilderForType();

    public Object newBuilderForType(MessageBuilderParent parent) {
        return newBuilderForType((ParentCallback) parent);
    }

    public Object newBuilderForType(ParentCallback parent) {
        return newBuilderForType();
    }

    public ProtoMessage getDefaultMessageInstance() {
        return getDefaultInstance();
    }

    public ProtoMessage getDefaultInstance() {
        return getDefaultMessageInstance();
    }

    public void writeTo(CodedOutput output) {
        writeTo(new WireOutput(output.output));
    }

    public void writeTo(WireOutput output) {
        writeTo(new CodedOutput(output.output));
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        writeTo(new CodedOutput(output));
        output.checkNoSpaceLeft();
        return bytes;
    }
}

abstract class GeneratedProtoMessage extends GeneratedMessageBase {
    GeneratedProtoMessage() {
    }

    GeneratedProtoMessage(Object builder) {
        super(builder);
    }
}

/** GeneratedMessageV3.Builder with the members its builders call or override, under their names. */
abstract class AbstractMessageBuilder implements Builder, BuilderVariant, BuilderOutput, MessageLiteBuilder, LiteBuilder,
        MutableBuilder, GeneratedMessageBuilder, BuilderBase, AbstractBuilder, MessageBuilderBase {
    private final BuilderParent parent;
    public boolean isClean;
    /** an UnknownFieldSet, or the UnknownFieldData of the builders that name it so */
    public Object unknownFields = UnknownFieldSet.getDefaultInstance();

    AbstractMessageBuilder(BuilderParent parent) {
        this.parent = parent;
    }

    /** newUninitializedMessageException */
    static UninitializedMessageException newUninitializedMessageException(Object message) {
        // The exception's missing-field list holds only the message class's simple name, where
        // protobuf-java lists the paths of the required fields left unset.
        return new UninitializedMessageException(Collections.singletonList(message.getClass().getSimpleName()));
    }

    final UnknownFieldSet unknownFieldSet() {
        return unknownFields instanceof UnknownFieldData ? ((UnknownFieldData) unknownFields).set : (UnknownFieldSet) unknownFields;
    }

    // ---- onChanged, onBuilt, getParentForChildren, clone, under the names the builders use
    protected final void onChanged() {
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
    }

    protected final void markDirty() {
        onChanged();
    }

    protected final void onBuilt() {
        if (parent != null) {
            isClean = true;
        }
    }

    private final class Parent implements BuilderParent2, ParentLink, ParentCallback, MessageBuilderParent {
        @Override
        public void markDirty() {
            onChanged();
        }
    }

    protected final BuilderParent2 getBuilderParent() {
        return new Parent();
    }

    protected final BuilderParent2 getParentBuilder() {
        return new Parent();
    }

    protected final BuilderParent2 getParentForChildren() {
        return new Parent();
    }

    /** A new builder of the same type holding what this one holds, through the message's bytes. */
    protected final AbstractMessageBuilder cloneInternal() {
        GeneratedMessageBase built = (GeneratedMessageBase) buildPartial();
        AbstractMessageBuilder copy = (AbstractMessageBuilder) built.newBuilderForType();
        copy.mergeWire(built.toByteArray());
        return copy;
    }

    protected final AbstractMessageBuilder copyBuilder() {
        return cloneInternal();
    }

    // ---- unknown fields
    protected final void mergeUnknownFieldsRaw(UnknownFieldSet fields) {
        unknownFields = UnknownFieldSet.newBuilder(unknownFieldSet()).mergeFrom(fields).build();
        onChanged();
    }

    protected final void mergeUnknownFieldsRaw(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
    }

    protected final void mergeUnknownFieldsInternal(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
    }

    protected final void mergeUnknownFieldsInternal(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
    }

    public void mergeUnknownFields(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
    }

    public void mergeUnknownFields(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
    }

    /**
     * The extension registry is ignored, and the field is kept even when the stream is set to
     * discard unknown fields; GeneratedMessageV3.Builder skips the field in that case.
     */
    protected final boolean parseUnknownField(CodedInputStream input, ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
        UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder(unknownFieldSet());
        boolean more = fields.mergeFieldFrom(tag, input);
        unknownFields = fields.build();
        return more;
    }

    protected final boolean parseUnknownField(CodedInput input, ExtensionLookup extensionRegistry, int tag) throws IOException {
        return parseUnknownField(input.input, extensionRegistry.registry, tag);
    }

    // ---- setField / addRepeatedField: the value goes in through its wire form
    private DynamicMessage.Builder one() {
        return DynamicMessage.newBuilder(descriptor());
    }

    private Descriptor descriptor() {
        Object descriptor = getDescriptorForType();
        return descriptor instanceof ProtoTypeDescriptor ? ((ProtoTypeDescriptor) descriptor).descriptor : (Descriptor) descriptor;
    }

    private void mergeWire(byte[] bytes) {
        try {
            mergeFromStreamInternal(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The value is merged as bytes rather than assigned, so this differs from
     * Message.Builder.setField in two ways. A message-typed field is merged into its current value
     * instead of replaced. A repeated field gets the value appended instead of having its whole
     * list replaced.
     */
    protected final void setFieldInternal(FieldDescriptor field, Object value) {
        DynamicMessage.Builder one = one();
        mergeWire((field.isRepeated() ? one.addRepeatedField(field, value) : one.setField(field, value)).build().toByteArray());
    }

    protected final void addRepeatedFieldInternal(FieldDescriptor field, Object value) {
        mergeWire(one().addRepeatedField(field, value).build().toByteArray());
    }

    /**
     * protobuf-java's setRepeatedField replaces the element at a given index; here there is no
     * index and the value is appended.
     */
    protected final void setRepeatedFieldInternal(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
    }

    /** The merge from a coded stream, through whichever of its names the builder declares. */
    final void mergeFromStreamInternal(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(input, extensionRegistry);
    }

    // ---- what the builders override
    public Object buildPartial() {
        return c();
    }

    public Object c() {
        return buildPartial();
    }

    public abstract Object build();

    public abstract Object getDescriptorForType();

    public abstract FieldAccessTable internalGetFieldAccessorTable();

    public abstract boolean isInitialized();

    @Override
    public Object clone() {
        return cloneInternal();
    }

    public Object getDefaultInstanceForType() {
        return getDefaultMessageInstance();
    }

    public Object getDefaultMessageInstance() {
        return getDefaultInstanceForType_2();
    }

    // ---- the bridges of Message.Builder under the names the builders give them
    public Object setField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object putField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object setFieldValue(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object F_2(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object M_2(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object e(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object setFieldAsBuilder(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object setFieldAsVariant(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object setRepeatedFieldValue(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object setFieldBuilder(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object addField(FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    public Object addRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object appendRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object addRepeatedFieldValue(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object H_2(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object b(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object u_2(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object addRepeatedFieldAsBuilder(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object addRepeatedFieldAsVariant(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object setRepeatedField(FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    public Object setField(FieldDesc field, Object value) {
        setFieldInternal(field.field, value);
        return this;
    }

    public Object setFieldValue(FieldDesc field, Object value) {
        setFieldInternal(field.field, value);
        return this;
    }

    public Object setFieldBase(FieldDesc field, Object value) {
        setFieldInternal(field.field, value);
        return this;
    }

    public Object setFieldMutable(FieldDesc field, Object value) {
        setFieldInternal(field.field, value);
        return this;
    }

    public Object addRepeatedField(FieldDesc field, Object value) {
        addRepeatedFieldInternal(field.field, value);
        return this;
    }

    public Object addRepeatedFieldValue(FieldDesc field, Object value) {
        addRepeatedFieldInternal(field.field, value);
        return this;
    }

    public Object addRepeatedFieldBase(FieldDesc field, Object value) {
        addRepeatedFieldInternal(field.field, value);
        return this;
    }

    public Object addRepeatedFieldMutable(FieldDesc field, Object value) {
        addRepeatedFieldInternal(field.field, value);
        return this;
    }

    public Object setUnknownFields(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object replaceUnknownFields(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object G_2(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object k(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object setUnknownFieldsAsBuilder(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object replaceUnknownFieldsSafe(UnknownFieldSet fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object setUnknownFields(UnknownFieldData fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object setUnknownFieldsBase(UnknownFieldData fields) {
        unknownFields = fields;
        onChanged();
        return this;
    }

    public Object mergeUnknownFieldsFrom(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
        return this;
    }

    public Object B(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
        return this;
    }

    public Object mergeUnknownFieldsAsBuilder(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
        return this;
    }

    public Object mergeUnknownFieldsBase(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
        return this;
    }

    public void addUnknownFields(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
    }

    public void o(UnknownFieldSet fields) {
        mergeUnknownFieldsRaw(fields);
    }

    public void applyUnknownFields(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
    }

    public Object cloneBuilder() {
        return cloneInternal();
    }

    public Object cloneBase() {
        return cloneInternal();
    }

    public Object cloneAsBuilder() {
        return cloneInternal();
    }

    public Object v_2() {
        return cloneInternal();
    }


    public Object g_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object mergeFromAsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object n(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamInternal(input, extensionRegistry);
        return this;
    }

    public Object mergeFromInput(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        mergeFromStreamInternal(input.input, extensionRegistry.registry);
        return this;
    }

    public Object mergeFromStream(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        mergeFromStreamInternal(input.input, extensionRegistry.registry);
        return this;
    }

    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        j(input, extensionRegistry);
    }

    public void j(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStreamDirect(input, extensionRegistry);
    }

    public void mergeFromStreamDirect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(new CodedInput(input), new ExtensionLookup(extensionRegistry));
    }

    public void readFrom(CodedInput input, ExtensionLookup extensionRegistry) throws IOException {
        parseFields(new WireInput(input.input), extensionRegistry);
    }

    public void parseFields(WireInput input, ExtensionLookup extensionRegistry) throws IOException {
        // GeneratedMessageV3.Builder can merge from a coded stream through its reflective
        // accessors. Here every stream merge above (readFrom, j, mergeFromStreamDirect, parseFrom
        // and the rest) ends at this throw unless the builder overrides it.
        throw new UnsupportedOperationException("no merge from a coded stream");
    }

    public Object mergeFromStream(WireInput input, ExtensionLookup extensionRegistry) throws IOException {
        parseFields(input, extensionRegistry);
        return this;
    }

    public Object mergeFrom(WireInput input, ExtensionLookup extensionRegistry) throws IOException {
        parseFields(input, extensionRegistry);
        return this;
    }

    protected final boolean parseUnknownField(WireInput input, ExtensionLookup extensionRegistry, int tag) throws IOException {
        return parseUnknownField(input.input, extensionRegistry.registry, tag);
    }

    // ---- the bridges that take a FieldInfo (TopDataBuilder's names)
    public Object setFieldValue(FieldInfo field, Object value) {
        setFieldInternal(field.field, value);
        return this;
    }

    public Object setField(FieldInfo field, Object value) {
        return setFieldValue(field, value);
    }

    public Object setBuilderField(FieldInfo field, Object value) {
        return setFieldValue(field, value);
    }

    public Object setVariantField(FieldInfo field, Object value) {
        return setFieldValue(field, value);
    }

    public Object addRepeatedFieldValue(FieldInfo field, Object value) {
        addRepeatedFieldInternal(field.field, value);
        return this;
    }

    public Object addRepeatedField(FieldInfo field, Object value) {
        return addRepeatedFieldValue(field, value);
    }

    public Object addBuilderRepeatedField(FieldInfo field, Object value) {
        return addRepeatedFieldValue(field, value);
    }

    public Object addVariantRepeatedField(FieldInfo field, Object value) {
        return addRepeatedFieldValue(field, value);
    }

    public Object mergeVariantUnknownFields(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
        return this;
    }

    public Object setVariantUnknownFields(UnknownFieldData fields) {
        return setUnknownFields(fields);
    }

    public void setUnknownFieldSet(UnknownFieldData fields) {
        mergeUnknownFieldsRaw(fields.set);
    }

    public Object cloneVariant() {
        return cloneInternal();
    }

    public Object getDefaultInstance() {
        return getDefaultInstanceForType();
    }

    public Object mergeMessage(ProtoMessage other) {
        return mergeFrom(other);
    }

    public Object m(ProtoMessage other) {
        return mergeFrom(other);
    }

    public Object getDefaultInstanceForType_2() {
        return getDefaultMessageForType();
    }

    public Object getDefaultMessageForType() {
        // Throws unless a builder overrides it, where a protobuf-java builder returns its message
        // type's default instance.
        throw new UnsupportedOperationException("no default instance");
    }


    /** mergeFrom(Message) for another message class: merged through its bytes, descriptors equal. */
    public Object mergeFrom(ProtoMessage other) {
        GeneratedMessageBase message = (GeneratedMessageBase) other;
        if (message.getDescriptorForType() != descriptor()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        mergeWire(message.toByteArray());
        return this;
    }

    public Object mergeFromMessage(ProtoMessage other) {
        return h_2(other);
    }

    public Object h_2(ProtoMessage other) {
        return mergeFrom(other);
    }
}

abstract class GeneratedBuilder extends AbstractMessageBuilder {
    GeneratedBuilder(BuilderParent parent) {
        super(parent);
    }
}

interface AbstractBuilder {
    static UninitializedMessageException uninitializedError(Object message) {
        return AbstractMessageBuilder.newUninitializedMessageException(message);
    }

    static UninitializedMessageException newUninitializedException(Object message) {
        return AbstractMessageBuilder.newUninitializedMessageException(message);
    }

    static UninitializedMessageException newUninitializedMessageException(Object message) {
        return AbstractMessageBuilder.newUninitializedMessageException(message);
    }
}

/** SingleFieldBuilderV3: one message field held as a message or as its builder. */
class SingleFieldBuilder implements BuilderParent2, ParentLink, ParentCallback, MessageBuilderParent {
    private Object message;
    private Object builder;
    private final BuilderParent parent;
    private boolean isClean;

    SingleFieldBuilder(Object message, BuilderParent parent, boolean isClean) {
        this.message = message;
        this.parent = parent;
        this.isClean = isClean;
    }

    /** getBuilder: a builder of the app's runtimes, holding the message. */
    Object getBuilderObject() {
        if (builder == null) {
            if (message instanceof com.google.protobuf.Message) {
                builder = ((com.google.protobuf.Message) message).toBuilder();
            } else if (message instanceof b2) {
                builder = ((b2) message).newBuilderForType(this::markDirty);
                ((sf3) builder).h_2((FullMessage) message);
            } else {
                builder = ((GeneratedMessageBase) message).newBuilderForType((MessageBuilderParent) this);
                ((AbstractMessageBuilder) builder).mergeFrom((ProtoMessage) message);
            }
        }
        return builder;
    }

    /** getBuilder, for the messages on protobuf-java's own runtime. */
    com.google.protobuf.Message.Builder getBuilder() {
        return (com.google.protobuf.Message.Builder) getBuilderObject();
    }

    /** readMessage into this field's builder, whichever runtime its message is on. */
    void readMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Object target = getBuilderObject();
        if (target instanceof com.google.protobuf.Message.Builder) {
            input.readMessage((com.google.protobuf.Message.Builder) target, extensionRegistry);
            return;
        }
        int oldLimit = input.pushLimit(input.readRawVarint32());
        if (target instanceof sf3) {
            ((sf3) target).j(new o11(input), new s03(extensionRegistry));
        } else {
            ((AbstractMessageBuilder) target).mergeFromStreamInternal(input, extensionRegistry);
        }
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
    }

    /** getMessage */
    <T> T getMessage() {
        return (T) message();
    }

    private Object message() {
        // While a builder is held, each call builds a new partial message; SingleFieldBuilderV3
        // caches the built message until the builder changes.
        if (builder == null) {
            return message;
        }
        if (builder instanceof com.google.protobuf.Message.Builder) {
            return ((com.google.protobuf.Message.Builder) builder).buildPartial();
        }
        if (builder instanceof sf3) {
            return ((sf3) builder).c();
        }
        return ((AbstractMessageBuilder) builder).buildPartial();
    }

    /** build */
    <T> T build() {
        isClean = true;
        return getMessage();
    }

    /** setMessage */
    SingleFieldBuilder setMessage(Object value) {
        // A null value is stored as is, where SingleFieldBuilderV3 throws NullPointerException.
        message = value;
        builder = null;
        markDirty();
        return this;
    }

    /** mergeFrom */
    SingleFieldBuilder mergeFrom(Object value) {
        Object current = message();
        boolean isDefault = current instanceof com.google.protobuf.Message
                ? current == ((com.google.protobuf.Message) current).getDefaultInstanceForType()
                : current instanceof GeneratedMessageBase && current == ((GeneratedMessageBase) current).getDefaultMessageInstance();
        if (builder == null && isDefault) {
            message = value;
        } else {
            Object target = getBuilderObject();
            if (target instanceof com.google.protobuf.Message.Builder) {
                ((com.google.protobuf.Message.Builder) target).mergeFrom((com.google.protobuf.Message) value);
            } else if (target instanceof sf3) {
                ((sf3) target).h_2((FullMessage) value);
            } else {
                ((AbstractMessageBuilder) target).mergeFrom((ProtoMessage) value);
            }
        }
        markDirty();
        return this;
    }

    @Override
    public void markDirty() {
        if (isClean && parent != null) {
            parent.markDirty();
            isClean = false;
        }
    }
}

final class FieldBuilder extends SingleFieldBuilder {
    FieldBuilder(Object message, BuilderParent parent, boolean isClean) {
        super(message, parent, isClean);
    }
}

/** RepeatedFieldBuilderV3: a repeated message field. */
final class RepeatedFieldBuilder {
    /** the parent, dropped when the list is handed back */
    public BuilderParent parent;
    /** the messages */
    public List messages;

    /**
     * isMessagesListMutable and isClean are ignored. The list is copied to an ArrayList on the
     * first change whatever the flag says, and no clean state is kept.
     */
    RepeatedFieldBuilder(List messages, boolean isMessagesListMutable, BuilderParent parent, boolean isClean) {
        this.messages = messages;
        this.parent = parent;
    }

    private List mutable() {
        if (!(messages instanceof ArrayList)) {
            messages = new ArrayList(messages);
        }
        return messages;
    }

    /** addAllMessages */
    RepeatedFieldBuilder addAllMessages(Iterable values) {
        for (Object value : values) {
            mutable().add(value);
        }
        onChanged();
        return this;
    }

    /** addMessage */
    RepeatedFieldBuilder addMessage(Object message) {
        mutable().add(message);
        onChanged();
        return this;
    }

    /** build */
    List build() {
        // Returns an unmodifiable copy and keeps the builder's own list; RepeatedFieldBuilderV3
        // also marks itself clean here, which this class does not track.
        return Collections.unmodifiableList(new ArrayList(messages));
    }

    private void onChanged() {
        // The parent is told on every change, not only on the first change after a build as in
        // RepeatedFieldBuilderV3 and in SingleFieldBuilder above.
        if (parent != null) {
            parent.markDirty();
        }
    }
}
