/*
 * Builder of Footer: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.Builder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import java.io.IOException;

public final class FooterBuilder extends GeneratedMessageV3.Builder<FooterBuilder> {
    /**
     * Bit 0 (value 1) records that text_ was set by setText, by a merge or by parsing;
     * buildPartial copies text_ only when the bit is on.
     */
    private int bitField0;
    private String text_ = "";

    FooterBuilder() {
    }

    /**
     * A parent that is not a BuilderParent fails the cast in parentOf with a ClassCastException.
     */
    FooterBuilder(Object parent) {
        super(Footer.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.footerFieldAccessorTable.ensureFieldAccessorsInitialized(Footer.class, FooterBuilder.class);
    }

    @Override
    public FooterBuilder clear() {
        super.clear();
        bitField0 = 0;
        text_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.footerDescriptor;
    }

    @Override
    public Footer getDefaultInstanceForType() {
        return Footer.DEFAULT_INSTANCE;
    }

    @Override
    public Footer build() {
        Footer result = buildPartial();
        // Footer.isInitialized returns false only when its flag is 0, which Footer's code never
        // stores, so this check does not throw for a Footer built here.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Footer buildPartial() {
        Footer result = new Footer(this);
        // Without bit 0 the result keeps Footer's default empty text.
        if ((bitField0 & 1) != 0) {
            result.text_ = text_;
        }
        onBuilt();
        return result;
    }

    @Override
    public FooterBuilder mergeFrom(Message other) {
        // A Footer takes the typed merge; any other message goes through the base class's
        // descriptor-driven merge.
        if (other instanceof Footer) {
            return mergeFrom((Footer) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public FooterBuilder mergeFrom(Footer other) {
        if (other == Footer.DEFAULT_INSTANCE) {
            return this;
        }
        // A merge keeps the builder's text when the other's text is empty: a builder holding "a"
        // that is merged with a Footer whose text is empty still holds "a", and bit 0 stays as it
        // was.
        if (!other.text_.isEmpty()) {
            text_ = other.text_;
            bitField0 |= 1;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public FooterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry fails at once with a NullPointerException rather than partway through
        // parsing.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                    // string; bytes that are not valid UTF-8 make readStringRequireUtf8 throw.
                    case 10:
                        text_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    default:
                        // Unrecognized tags are kept as unknown fields; a false result stops the
                        // loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the parse error wraps
            // one.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so the fields already read still count as a change.
            onChanged();
        }
        return this;
    }


    public String getText() {
        return text_;
    }

    public FooterBuilder setText(String value) {
        text_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public FooterBuilder clearText() {
        text_ = "";
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }

    public FooterBuilder setTextBytes(ByteString value) {
        // Decodes the bytes as UTF-8 and goes through setText, so bit 0 and the change notice
        // follow the same path as a string value.
        return setText(value.toStringUtf8());
    }

}
