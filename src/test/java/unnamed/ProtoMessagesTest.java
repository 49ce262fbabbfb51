package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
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
            if (part && field.getNumber() % 2 != 0 && !message_ && !field.isRepeated() && type.getFields().size() > 1) {
                continue;
            }
            for (int i = 0; i < (field.isRepeated() ? 2 : 1); i++) {
                int n = field.getNumber() + (part ? 100 : 0) + i;
                Object value;
                switch (field.getJavaType()) {
                    case INT: value = n; break;
                    case LONG: value = (1L << 40) + n; break;
                    case BOOLEAN: value = true; break;
                    case STRING: value = "s" + n; break;
                    case BYTE_STRING: value = ByteString.copyFromUtf8("b" + n); break;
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

    private static void check(dk5 defaultInstance) throws Exception {
        k2 parser = (k2) defaultInstance.getParserForType();
        Descriptor type = defaultInstance.getDescriptorForType().d;
        DynamicMessage full = fill(type, false);
        // An unknown field 99 (varint 5) rides along to the end.
        byte[] bytes = Arrays.copyOf(full.toByteArray(), full.getSerializedSize() + 3);
        bytes[bytes.length - 3] = (byte) 0x98;
        bytes[bytes.length - 2] = 0x06;
        bytes[bytes.length - 1] = 5;

        b2 message = (b2) parser.parseFrom(bytes);
        assertArrayEquals(bytes, message.toByteArray());
        assertEquals(message, parser.parseFrom(message.toByteArray()));
        assertEquals(message.hashCode(), parser.parseFrom(message.toByteArray()).hashCode());
        assertEquals(message, message.toBuilder().build());

        DynamicMessage part = fill(type, true);
        z1 merging = (z1) message.toBuilder();
        merging.h_2((dk5) parser.parseFrom(part.toByteArray()));
        // Bytes run together parse as the first message merged with the second.
        byte[] both = Arrays.copyOf(bytes, bytes.length + part.getSerializedSize());
        System.arraycopy(part.toByteArray(), 0, both, bytes.length, part.getSerializedSize());
        Object expected = parser.parseFrom(both);
        assertEquals(expected, ((sf3) merging).c());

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
        check(ll1.u);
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
}
