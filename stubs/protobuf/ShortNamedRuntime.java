/*
 * Stands for protobuf-java's full runtime (GeneratedMessageV3 and its builders, the coded streams,
 * unknown fields, descriptors) under the short renamed names that the app's generated message and
 * builder code uses. Reading and writing are handed to the real com.google.protobuf classes; the
 * reflective field access of the real runtime is left out (accessor tables only carry descriptors).
 *
 * ok5 MessageLite, sk5 MessageOrBuilder, nk5 MessageLite.Builder, bk5 Message.Builder, tf3/sf3/z1
 * AbstractMessage(Lite).Builder, xg3 GeneratedMessageV3.Builder, b2 AbstractMessage, kg3/bh3
 * GeneratedMessageV3, ei6 Parser, k2 AbstractParser, a2/h72/yg3 BuilderParent, lx SingleFieldBuilderV3,
 * kv7 RepeatedFieldBuilderV3, o11 CodedInputStream, u11 CodedOutputStream, s03 ExtensionRegistryLite,
 * n84 InvalidProtocolBufferException, u1a UninitializedMessageException, f2a UnknownFieldSet,
 * n72 Descriptor, v72 FieldDescriptor, hg3/zg3 FieldAccessorTable, on0 hash and string helpers.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps protobuf-java's coded streams, unknown-field sets, exceptions and descriptors behind the
 * short names that generated message and builder code calls. It gives builders, parsers and
 * nested-field builders just enough behavior to read, write, merge and parse messages. Setting
 * fields, merging another message and cloning a builder all serialize to bytes and feed them back
 * through the builder's own parsing method, instead of using the reflective field accessors of the
 * library's runtime. Nested builders report changes upward through a2.a() to the parent builder's
 * onChanged step. n72.file builds real descriptors from short text specs, and on0 holds hash and
 * string helpers.
 */
interface ok5 {
    ei6 getParserForType();
    int getSerializedSize();
    void writeTo(u11 output);
    ok5 getDefaultInstanceForType();
    boolean isInitialized();
}

interface sk5 {
    FullMessage getDefaultInstanceForType_2();
    n72 getDescriptorForType();
}

interface nk5 {
    ok5 getDefaultInstanceForType();
    boolean isInitialized();
    nk5 n(o11 input, s03 extensionRegistry) throws IOException;
}

interface bk5 extends nk5, sk5 {
    FullMessage build();
    bk5 b(v72 field, Object value);
    bk5 e(v72 field, Object value);
    bk5 k(f2a unknownFields);
    bk5 m(FullMessage other);
}

interface tf3 extends bk5 {
    tf3 H_2(v72 field, Object value);
    tf3 M_2(v72 field, Object value);
}

interface ei6 {
    Object a(o11 input, s03 extensionRegistry) throws n84;
}

/** BuilderParent: a() marks the parent dirty. */
interface a2 {
    void a();
}

interface h72 extends a2 {
}

interface yg3 extends h72 {
}

abstract class z1 implements bk5 {
    /** newUninitializedMessageException */
    static u1a q(ok5 message) {
        return new u1a(message);
    }

    public abstract z1 g_2(o11 input, s03 extensionRegistry) throws IOException;

    /** mergeFrom(Message) for another message class: merged through its bytes, descriptors equal. */
    public z1 h_2(FullMessage other) {
        if (other.getDescriptorForType() != getDescriptorForType()) {
            throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
        }
        try {
            g_2(o11.of(((b2) other).toByteArray()), s03.EMPTY);
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
        }
        return this;
    }
}

abstract class sf3 extends z1 implements tf3 {
    private a2 parent;
    /** isClean */
    public boolean s;
    /** unknownFields */
    public f2a t = f2a.EMPTY;

    sf3() {
    }

    sf3(a2 parent) {
        this.parent = parent;
    }

    /** buildPartial, under the two names the builders use. */
    public FullMessage c() {
        return buildPartial();
    }

    public FullMessage buildPartial() {
        return c();
    }

    public abstract hg3 y();

    public abstract void j(o11 input, s03 extensionRegistry) throws IOException;

    /** onChanged */
    protected final void E() {
        if (s && parent != null) {
            parent.a();
            s = false;
        }
    }

    /** onBuilt */
    protected final void D() {
        if (parent != null) {
            s = true;
        }
    }

    /** mergeUnknownFields */
    protected final void S(f2a unknownFields) {
        t = t.merge(unknownFields);
        E();
    }

    /** getUnknownFieldSetBuilder */
    protected final f2a.Builder d() {
        return new f2a.Builder(this);
    }

    /** parseUnknownField */
    protected final boolean L(o11 input, s03 extensionRegistry, int tag) throws IOException {
        return d().g(tag, input);
    }

    /** getParentForChildren */
    protected final h72 Q() {
        return this::E;
    }

    /** clone: a new builder of the same type holding what this one holds. */
    protected final sf3 P() {
        sf3 copy = (sf3) ((FullMessage) getDefaultInstanceForType()).newBuilderForType();
        copy.h_2(c());
        return copy;
    }

    /** setField / addRepeatedField: the value goes in through its wire form. */
    protected final void T(v72 field, Object value) {
        // Unlike protobuf-java's setField, which replaces the field's value, this merges the bytes
        // of a one-field message. On a repeated field the value is added as one more element,
        // where the library takes a whole list that replaces the old one. A message-typed value is
        // merged into the message already there. A proto3 scalar set to its default writes no
        // bytes, so the old value stays.
        DynamicMessage.Builder one = DynamicMessage.newBuilder(getDescriptorForType().d);
        mergeWire(field.d.isRepeated() ? one.addRepeatedField(field.d, value) : one.setField(field.d, value));
    }

    protected final void O(v72 field, Object value) {
        mergeWire(DynamicMessage.newBuilder(getDescriptorForType().d).addRepeatedField(field.d, value));
    }

    private void mergeWire(DynamicMessage.Builder one) {
        try {
            j(o11.of(one.build().toByteArray()), s03.EMPTY);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public sf3 B(f2a unknownFields) {
        S(unknownFields);
        return this;
    }

    public sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    public sf3 G_2(f2a unknownFields) {
        t = unknownFields;
        E();
        return this;
    }

    public tf3 H_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    public tf3 M_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    public bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    public bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    public bk5 k(f2a unknownFields) {
        return G_2(unknownFields);
    }

    public void o(f2a unknownFields) {
        S(unknownFields);
    }

    public sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    public sf3 v_2() {
        return P();
    }

    public FullMessage getDefaultInstanceForType_2() {
        return (FullMessage) getDefaultInstanceForType();
    }
}

abstract class xg3 extends sf3 {
    xg3(a2 parent) {
        super(parent);
    }
}

abstract class b2 implements FullMessage {
    public abstract bk5 newBuilderForType(yg3 parent);

    public final byte[] toByteArray() {
        byte[] bytes = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        writeTo(new u11(output));
        output.checkNoSpaceLeft();
        return bytes;
    }
}

abstract class kg3 extends b2 {
    static boolean alwaysUseFieldBuilders = false;
}

abstract class bh3 extends kg3 {
    public int memoizedSize = -1;
    public int memoizedHashCode;
    private final f2a unknownFields;

    bh3() {
        unknownFields = f2a.EMPTY;
    }

    bh3(tf3 builder) {
        unknownFields = ((sf3) builder).t;
    }

    public f2a getUnknownFields() {
        return unknownFields;
    }

    public abstract hg3 internalGetFieldAccessorTable();

    public n72 getDescriptorForType() {
        return internalGetFieldAccessorTable().descriptor;
    }

    public ok5 getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
    }
}

abstract class k2 implements ei6 {
    /** parseFrom(byte[]): the whole input is one message, and it must be initialized. */
    public final Object parseFrom(byte[] data) throws n84 {
        o11 input = o11.of(data);
        Object message = a(input, s03.EMPTY);
        try {
            input.in.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw new n84(e.getMessage(), e);
        }
        if (!((ok5) message).isInitialized()) {
            throw z1.q((ok5) message).a();
        }
        return message;
    }
}

final class lx implements yg3 {
    private b2 message;
    private sf3 builder;
    private h72 parent;
    private boolean isClean;

    lx(b2 message, h72 parent, boolean isClean) {
        this.message = message;
        this.parent = parent;
        this.isClean = isClean;
    }

    /** build */
    Object e() {
        isClean = true;
        return l();
    }

    /** getMessage */
    Object l() {
        // Builds a new message from the builder on every call, unlike SingleFieldBuilderV3, which
        // keeps the built message and returns it again until the next change.
        return builder == null ? message : builder.c();
    }

    /** getBuilder */
    bk5 j() {
        if (builder == null) {
            builder = (sf3) message.newBuilderForType(this);
            builder.h_2(message);
            builder.D();
        }
        return builder;
    }

    /** mergeFrom */
    lx p(b2 value) {
        if (builder == null && message == message.getDefaultInstanceForType()) {
            message = value;
        } else {
            j().m(value);
        }
        a();
        return this;
    }

    @Override
    public void a() {
        if (builder != null) {
            message = null;
        }
        if (isClean && parent != null) {
            parent.a();
            isClean = false;
        }
    }
}

final class kv7 implements yg3 {
    /** the parent, dropped when the list is handed back */
    public h72 s;
    /** the messages */
    public List t;

    /**
     * isMessagesListMutable and isClean are ignored, so every change calls the parent's a();
     * RepeatedFieldBuilderV3 notifies the parent only on the first change after a build.
     */
    kv7(List messages, boolean isMessagesListMutable, h72 parent, boolean isClean) {
        this.t = messages;
        this.s = parent;
    }

    private List mutable() {
        if (!(t instanceof ArrayList)) {
            t = new ArrayList(t);
        }
        return t;
    }

    /** addAllMessages */
    kv7 a(Iterable values) {
        for (Object value : values) {
            mutable().add(value);
        }
        a();
        return this;
    }

    /** addMessage */
    kv7 b(Object message) {
        mutable().add(message);
        a();
        return this;
    }

    /** build */
    List c() {
        return Collections.unmodifiableList(new ArrayList(t));
    }

    @Override
    public void a() {
        if (s != null) {
            s.a();
        }
    }
}

final class o11 {
    final CodedInputStream in;

    o11(CodedInputStream in) {
        this.in = in;
    }

    static o11 of(byte[] data) {
        return new o11(CodedInputStream.newInstance(data));
    }

    int E() throws IOException {
        return in.readTag();
    }

    String D() throws IOException {
        return in.readStringRequireUtf8();
    }

    int t() throws IOException {
        return in.readInt32();
    }

    long u() throws IOException {
        return in.readInt64();
    }

    int F() throws IOException {
        return in.readUInt32();
    }

    int o() throws IOException {
        return in.readEnum();
    }

    boolean l() throws IOException {
        return in.readBool();
    }

    ByteString m() throws IOException {
        return in.readBytes();
    }

    /** readMessage into a builder */
    void w(nk5 builder, s03 extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        builder.n(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
    }

    /** readMessage through a parser */
    Object v(ei6 parser, s03 extensionRegistry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.a(this, extensionRegistry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }
}

/** The write calls throw the stream's IOException unchecked, as messages' writeTo declares none. */
final class u11 {
    final CodedOutputStream out;

    u11(CodedOutputStream out) {
        this.out = out;
    }

    /** computeMessageSize */
    static int j(int fieldNumber, ok5 message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** writeMessage */
    void G(int fieldNumber, ok5 message) {
        try {
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        message.writeTo(this);
    }

    void writeInt32(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    void writeInt64(int fieldNumber, long value) {
        try {
            out.writeInt64(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    void writeBool(int fieldNumber, boolean value) {
        try {
            out.writeBool(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    void writeString(int fieldNumber, String value) {
        try {
            out.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    void writeBytes(int fieldNumber, ByteString value) {
        try {
            out.writeBytes(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    void writeUnknown(UnknownFieldSet fields) {
        try {
            fields.writeTo(out);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

final class s03 {
    static final s03 EMPTY = new s03(ExtensionRegistryLite.getEmptyRegistry());
    final ExtensionRegistryLite registry;

    s03(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}

class n84 extends InvalidProtocolBufferException {
    n84(String description) {
        super(description);
    }

    n84(String description, IOException cause) {
        super(description, cause);
    }

    /** unwrapIOException */
    IOException h() {
        return unwrapIOException();
    }
}

final class u1a extends UninitializedMessageException {
    u1a(ok5 message) {
        // The missing-field list holds only the message's class name, where protobuf-java lists
        // the paths of the required fields that are unset.
        super(Collections.singletonList(message.getClass().getSimpleName()));
    }

    /** asInvalidProtocolBufferException */
    n84 a() {
        return new n84(getMessage());
    }
}

final class f2a {
    static final f2a EMPTY = new f2a(UnknownFieldSet.getDefaultInstance());
    final UnknownFieldSet set;

    f2a(UnknownFieldSet set) {
        this.set = set;
    }

    f2a merge(f2a other) {
        return other.set.asMap().isEmpty() ? this : new f2a(set.toBuilder().mergeFrom(other.set).build());
    }

    int getSerializedSize() {
        return set.getSerializedSize();
    }

    void writeTo(u11 output) {
        output.writeUnknown(set);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f2a && set.equals(((f2a) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }

    /** The unknown-field builder of a message builder: each field read lands in the builder's set. */
    static final class Builder {
        private final sf3 owner;

        Builder(sf3 owner) {
            this.owner = owner;
        }

        /** mergeFieldFrom */
        boolean g(int tag, o11 input) throws IOException {
            UnknownFieldSet.Builder fields = owner.t.set.toBuilder();
            boolean more = fields.mergeFieldFrom(tag, input.in);
            owner.t = new f2a(fields.build());
            return more;
        }
    }
}

final class n72 {
    final Descriptors.Descriptor d;

    n72(Descriptors.Descriptor d) {
        this.d = d;
    }

    /**
     * Builds one .proto file's message descriptors from specs such as
     * "Owner name=1:string id=2:int64 *tags=3:Tag" (a leading * makes the field repeated; a type
     * that is not a scalar names another message of the file) and returns them in spec order.
     */
    static n72[] file(String fileName, String... messages) {
        return file(fileName, null, messages);
    }

    /** The same, for a file whose messages also name the messages of the dependency's file. */
    static n72[] file(String fileName, n72 dependency, String... messages) {
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName(fileName).setPackage("unnamed").setSyntax("proto3");
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[0];
        if (dependency != null) {
            dependencies = new Descriptors.FileDescriptor[] {dependency.d.getFile()};
            file.addDependency(dependency.d.getFile().getName());
        }
        for (String spec : messages) {
            String[] parts = spec.trim().split("\\s+");
            DescriptorProtos.DescriptorProto.Builder message = file.addMessageTypeBuilder().setName(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                boolean repeated = parts[i].startsWith("*");
                String[] field = parts[i].substring(repeated ? 1 : 0).split("[=:]");
                DescriptorProtos.FieldDescriptorProto.Builder fieldProto = message.addFieldBuilder()
                        .setName(field[0]).setNumber(Integer.parseInt(field[1]))
                        .setLabel(repeated ? DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED
                                : DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
                try {
                    fieldProto.setType(DescriptorProtos.FieldDescriptorProto.Type.valueOf("TYPE_" + field[2].toUpperCase()));
                } catch (IllegalArgumentException notScalar) {
                    fieldProto.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".unnamed." + field[2]);
                }
            }
        }
        try {
            Descriptors.FileDescriptor built = Descriptors.FileDescriptor.buildFrom(file.build(), dependencies);
            n72[] result = new n72[messages.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = new n72(built.getMessageTypes().get(i));
            }
            return result;
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }
}

final class v72 {
    final Descriptors.FieldDescriptor d;

    v72(Descriptors.FieldDescriptor d) {
        this.d = d;
    }
}

class hg3 {
    final n72 descriptor;

    hg3(n72 descriptor) {
        this.descriptor = descriptor;
    }

    /** ensureFieldAccessorsInitialized: the reflective accessors are left out, so nothing to bind. */
    hg3 c(Class messageClass, Class builderClass) {
        return this;
    }
}

final class zg3 extends hg3 {
    zg3(n72 descriptor) {
        super(descriptor);
    }

    zg3 d(Class messageClass, Class builderClass) {
        c(messageClass, builderClass);
        return this;
    }
}

final class on0 {
    /** a Kotlin data class's hashCode step for a float field: (hash + its hash) * factor */
    static int p(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** one field's step of a generated hashCode: (hash * fieldFactor + fieldNumber) * valueFactor */
    static int q(int hash, int fieldFactor, int fieldNumber, int valueFactor) {
        return (hash * fieldFactor + fieldNumber) * valueFactor;
    }

    /** the compiler's string building: the number followed by the text */
    static String w(String suffix, int value) {
        return value + suffix;
    }
}
