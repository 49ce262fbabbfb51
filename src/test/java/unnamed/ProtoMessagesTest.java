/*
 * Exercises three families of message classes with one shared recipe. fill builds a protobuf-java
 * DynamicMessage from a message's descriptor, and withUnknown and concat turn such messages into
 * input bytes. check, checkGenerated and checkLong each run that recipe through the calls their
 * family offers. check reaches its family through casts to the app's builder and parser types,
 * checkGenerated uses only protobuf-java's Message and Parser, and checkLong uses
 * GeneratedMessageBase and AbstractMessageBuilder with partial parsing. A last test registers a
 * string extension on a descriptor built in code and checks that FullValueResolver finds it by
 * number and reads its value into an ExtensionFieldSet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.util.Arrays;
import org.junit.Test;

/**
 * The app's generated messages through their own public calls: the bytes of a message with every
 * field set (made by protobuf-java from the message's descriptor) parse into the message and write
 * back the same; a builder's merge of a second message matches parsing the two messages' bytes run
 * together (unset fields kept, lists appended, nested messages merged); truncated bytes fail with
 * the parse error.
 */
public class ProtoMessagesTest {

    /** Every field set; with part, only the even-numbered, message and list fields, other values. */
    private static DynamicMessage fill(Descriptor type, boolean part) {
        DynamicMessage.Builder message = DynamicMessage.newBuilder(type);
        for (FieldDescriptor field : type.getFields()) {
            boolean message_ = field.getJavaType() == FieldDescriptor.JavaType.MESSAGE;
            // In part, odd-numbered single scalar fields are left out, so the merge must keep the
            // first message's values there. Message and list fields are always kept, and so is the
            // only field of a one-field type, so such a type still has something to merge.
            if (part && field.getNumber() % 2 != 0 && !message_ && !field.isRepeated() && type.getFields().size() > 1) {
                continue;
            }
            // Lists get two elements, which the merge appends after the first message's two.
            for (int i = 0; i < (field.isRepeated() ? 2 : 1); i++) {
                // Field 3 gives 3 in the full message and 103 in part, and a second list element
                // gives 4 or 104. So every value part sets differs from the full one.
                int n = field.getNumber() + (part ? 100 : 0) + i;
                Object value;
                switch (field.getJavaType()) {
                    case INT: value = n; break;
                    // 2^40 + n lies beyond 32 bits; for example, field 2 gives 1099511627778.
                    case LONG: value = (1L << 40) + n; break;
                    // Booleans are true on both sides, so a merged boolean cannot show which side
                    // won.
                    case BOOLEAN: value = true; break;
                    case STRING: value = "s" + n; break;
                    case BYTE_STRING: value = ByteString.copyFromUtf8("b" + n); break;
                    // Every other Java type falls here and is taken as a nested message. It is
                    // filled by recursion with the same part flag, so in part, nested messages are
                    // themselves partial and merge field by field.
                    default: value = fill(field.getMessageType(), part);
                }
                if (field.isRepeated()) {
                    message.addRepeatedField(field, value);
                } else {
                    message.setField(field, value);
                }
            }
        }
        return message.build();
    }

    /** The full message's bytes and an unknown field 99 (varint 5) at the end. */
    private static byte[] withUnknown(DynamicMessage full) {
        // copyOf pads three zero bytes, which the lines below overwrite with the unknown field.
        byte[] bytes = Arrays.copyOf(full.toByteArray(), full.getSerializedSize() + 3);
        bytes[bytes.length - 3] = (byte) 0x98;
        bytes[bytes.length - 2] = 0x06;
        bytes[bytes.length - 1] = 5;
        return bytes;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    private static void check(FullMessage defaultInstance) throws Exception {
        k2 parser = (k2) defaultInstance.getParserForType();
        Descriptor type = defaultInstance.getDescriptorForType().d;
        DynamicMessage full = fill(type, false);
        // The input carries the unknown field, so the byte comparisons below also show that
        // unknown fields are kept and written back at the end.
        byte[] bytes = withUnknown(full);

        b2 message = (b2) parser.parseFrom(bytes);
        // Equal bytes show that the message writes its fields in the same order as protobuf-java
        // and keeps the unknown field.
        assertArrayEquals(bytes, message.toByteArray());
        // A second round trip must give an equal message with the same hash code.
        assertEquals(message, parser.parseFrom(message.toByteArray()));
        assertEquals(message.hashCode(), parser.parseFrom(message.toByteArray()).hashCode());
        assertEquals(message, message.toBuilder().build());

        DynamicMessage part = fill(type, true);
        z1 merging = (z1) message.toBuilder();
        // The part goes through the family's own parser before reaching the builder, so parser and
        // builder are checked together.
        merging.h_2((FullMessage) parser.parseFrom(part.toByteArray()));
        // Bytes run together parse as the first message merged with the second.
        Object expected = parser.parseFrom(concat(bytes, part.toByteArray()));
        assertEquals(expected, ((sf3) merging).c());
        // The same from a builder that read the first message (its nested builders made as it read).
        sf3 reading = (sf3) ((b2) defaultInstance).newBuilderForType();
        reading.j(o11.of(bytes), s03.EMPTY);
        ((z1) reading).h_2((FullMessage) parser.parseFrom(part.toByteArray()));
        assertEquals(expected, reading.c());
        // A builder made for a parent (a nested field's) starts out as empty as any other.
        sf3 child = (sf3) ((b2) defaultInstance).newBuilderForType((yg3) null);
        ((z1) child).h_2((FullMessage) parser.parseFrom(part.toByteArray()));
        // Given only the part, the child must equal the part parsed alone, so it started with
        // nothing set.
        assertEquals(parser.parseFrom(part.toByteArray()), child.c());

        // The last byte is the unknown field's value, so dropping it leaves a tag with nothing
        // after it. That must fail rather than parse.
        assertThrows(InvalidProtocolBufferException.class, () -> parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1)));
    }

    @Test
    public void longValueMessage() throws Exception {
        check(LongValueMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void nestedMessageWithOwner() throws Exception {
        check(NestedMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void nestedMessageWithCountChildAndLabel() throws Exception {
        check(NestedMessage2.DEFAULT_INSTANCE);
    }

    @Test
    public void configMessage() throws Exception {
        check(ConfigMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void flagsMessage() throws Exception {
        check(FlagsMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void itemProto() throws Exception {
        check(ItemProto.DEFAULT_INSTANCE);
    }

    @Test
    public void containerMessage() throws Exception {
        check(ContainerMessage.defaultInstance);
    }

    @Test
    public void repeatedMessage() throws Exception {
        check(RepeatedMessage.defaultInstance);
    }

    @Test
    public void statMessage() throws Exception {
        check(StatMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void videoDetail() throws Exception {
        check(VideoDetail.DEFAULT_INSTANCE);
    }

    @Test
    public void serviceSettingsWithLimitSettings() throws Exception {
        check(ServiceSettings.DEFAULT_INSTANCE);
    }

    @Test
    public void defaultMessageThroughDefaultInstanceParser() throws Exception {
        check(DefaultMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void sliceMessageThroughMessageParser2() throws Exception {
        check(SliceMessage.defaultInstance);
    }

    /** The same for the messages on protobuf-java's own GeneratedMessageV3, through their parsers. */
    private static void checkGenerated(Message defaultInstance) throws Exception {
        Parser<? extends Message> parser = defaultInstance.getParserForType();
        // Here the descriptor comes straight from the message, and the parsers' default parseFrom
        // is used.
        DynamicMessage full = fill(defaultInstance.getDescriptorForType(), false);
        byte[] bytes = withUnknown(full);

        Message message = parser.parseFrom(bytes);
        assertArrayEquals(bytes, message.toByteArray());
        assertEquals(message, parser.parseFrom(message.toByteArray()));
        assertEquals(message, message.toBuilder().build());

        DynamicMessage part = fill(defaultInstance.getDescriptorForType(), true);
        // Unlike check, only a merge through the builder from toBuilder is compared, and hash
        // codes are not checked.
        Message merged = message.toBuilder().mergeFrom(parser.parseFrom(part.toByteArray())).build();
        assertEquals(parser.parseFrom(concat(bytes, part.toByteArray())), merged);

        assertThrows(InvalidProtocolBufferException.class, () -> parser.parseFrom(Arrays.copyOf(bytes, bytes.length - 1)));
    }

    @Test
    public void leaseInfoThroughSettingsParser() throws Exception {
        checkGenerated(LeaseInfo.DEFAULT_INSTANCE);
    }

    @Test
    public void retentionSpecThroughMessageParser() throws Exception {
        checkGenerated(RetentionSpec.DEFAULT_INSTANCE);
    }

    @Test
    public void userDataThroughUserDataParser() throws Exception {
        checkGenerated(UserData.DEFAULT_INSTANCE);
    }

    @Test
    public void networkConfigThroughNetworkConfigParser() throws Exception {
        checkGenerated(NetworkConfig.DEFAULT_INSTANCE);
    }

    @Test
    public void registeredExtensionIsFoundByItsNumberAndRead() throws Exception {
        // Message Base accepts extensions from 100 up to but not including 200, and the string
        // extension note sits at 100 on it.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("base.proto").setPackage("test")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder().setName("Base")
                        .addExtensionRange(DescriptorProtos.DescriptorProto.ExtensionRange.newBuilder().setStart(100).setEnd(200)))
                .addExtension(DescriptorProtos.FieldDescriptorProto.newBuilder().setName("note").setNumber(100)
                        .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                        .setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING).setExtendee(".test.Base"))
                .build();
        // The empty dependency array is enough because the file refers only to its own Base.
        Descriptors.FileDescriptor built = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Only the extension at 100 is registered.
        registry.add(built.getExtensions().get(0));
        DynamicMessage base = DynamicMessage.getDefaultInstance(built.getMessageTypes().get(0));
        ValueResolver resolver = new FullValueResolver();

        // Resolving number 100 against the registry and a Base instance gives an entry holding the
        // registered extension. Number 101 lies inside Base's range but is unregistered, so it
        // resolves to null.
        FieldEntry entry = (FieldEntry) resolver.resolve(registry, base, 100);
        assertEquals(built.getExtensions().get(0), entry.field);
        assertNull(resolver.resolve(registry, base, 101));

        ExtensionFieldSet values = new ExtensionFieldSet();
        // The stream holds only a length-delimited value, length 2 and then the bytes of "hi".
        // There is no tag, since the resolver is handed the entry already.
        CodedInputStream input = CodedInputStream.newInstance(new byte[] {2, 'h', 'i'});
        resolver.resolveWith(null, new FieldReader(input), entry, registry, values, null, null);
        // The value read lands in values under the extension's own descriptor.
        assertEquals("hi", values.getField(entry.field));
    }

    private static GeneratedMessageBase parseLong(com.google.protobuf.Parser parser, byte[] bytes) throws InvalidProtocolBufferException {
        // parsePartialFrom skips the required-field check. The raw Parser needs the cast back to
        // GeneratedMessageBase.
        return (GeneratedMessageBase) parser.parsePartialFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
    }

    /** The same for the messages on the long-named runtime, through their parsers and builders. */
    private static void checkLong(GeneratedMessageBase defaultInstance) throws Exception {
        com.google.protobuf.Parser parser = defaultInstance.getParserForType();
        // The descriptor again comes from the message itself.
        DynamicMessage full = fill(defaultInstance.getDescriptorForType(), false);
        byte[] bytes = withUnknown(full);

        GeneratedMessageBase message = parseLong(parser, bytes);
        assertArrayEquals(bytes, message.toByteArray());
        assertEquals(message, parseLong(parser, message.toByteArray()));
        assertEquals(message.hashCode(), parseLong(parser, message.toByteArray()).hashCode());
        // toBuilder is cast to AbstractMessageBuilder to reach its build, mergeFromMessage and
        // mergeFromInput calls.
        assertEquals(message, ((AbstractMessageBuilder) message.toBuilder()).build());

        DynamicMessage part = fill(defaultInstance.getDescriptorForType(), true);
        AbstractMessageBuilder merging = (AbstractMessageBuilder) message.toBuilder();
        merging.mergeFromMessage(parseLong(parser, part.toByteArray()));
        // buildPartial, like parseLong, leaves required fields unchecked, so both sides of the
        // comparison are built the same way.
        assertEquals(parseLong(parser, concat(bytes, part.toByteArray())), merging.buildPartial());
        // The same from a builder that read the first message (its nested builders made as it read).
        AbstractMessageBuilder reading = (AbstractMessageBuilder) defaultInstance.newBuilderForType();
        reading.mergeFromInput(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        reading.mergeFromMessage(parseLong(parser, part.toByteArray()));
        assertEquals(parseLong(parser, concat(bytes, part.toByteArray())), reading.buildPartial());
        // A builder made for a parent (a nested field's) starts out as empty as any other.
        AbstractMessageBuilder child = (AbstractMessageBuilder) defaultInstance.newBuilderForType((ParentCallback) null);
        child.mergeFromMessage(parseLong(parser, part.toByteArray()));
        // Given only the part, the child must equal the part alone.
        assertEquals(parseLong(parser, part.toByteArray()), child.buildPartial());

        // As in check, cutting the last byte must fail, even though partial parsing skips required
        // fields.
        assertThrows(InvalidProtocolBufferException.class, () -> parseLong(parser, Arrays.copyOf(bytes, bytes.length - 1)));
    }

    @Test
    public void pageProto() throws Exception {
        checkLong(PageProto.DEFAULT_INSTANCE);
    }

    @Test
    public void cacheConfig() throws Exception {
        checkLong(CacheConfig.DEFAULT_INSTANCE);
    }

    @Test
    public void cacheEntry() throws Exception {
        checkLong(CacheEntry.DEFAULT_INSTANCE);
    }

    @Test
    public void configWithSettingsAndItsNestedMessage() throws Exception {
        checkLong(Config.DEFAULT_INSTANCE);
    }

    @Test
    public void playbackOptionsThroughPlaybackOptionsParser() throws Exception {
        checkLong(PlaybackOptions.defaultInstance);
    }

    @Test
    public void singleIntMessage() throws Exception {
        checkLong(SingleIntMessage.DEFAULT_INSTANCE);
    }

    @Test
    public void durationMessage() throws Exception {
        checkLong(DurationMessage.DEFAULT_INSTANCE);
    }
}
