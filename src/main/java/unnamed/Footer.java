/*
 * The footer of a Config: string text = 1.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Footer extends GeneratedMessageV3 {
    public static final Footer DEFAULT_INSTANCE = new Footer();
    /**
     * parsePartialFrom returns the message without an isInitialized check; when parsing fails, the
     * fields read so far travel with the thrown InvalidProtocolBufferException through
     * setUnfinishedMessage, and a plain IOException is wrapped first.
     */
    public static final Parser<Footer> PARSER = new com.google.protobuf.AbstractParser<Footer>() {
        @Override
        public Footer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            FooterBuilder builder = new FooterBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Package-private so that FooterBuilder.buildPartial can set it; the empty string is the unset
     * value and is never written to the wire.
     */
    String text_ = "";
    /**
     * -1 means unchecked, 1 initialized and 0 not; the first isInitialized call stores 1, since
     * text is not required.
     */
    private byte memoizedIsInitialized = -1;

    private Footer() {
    }

    Footer(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Footer();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.footerDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors for Footer and
        // FooterBuilder from ConfigProto's descriptor before the table is returned.
        return ConfigProto.footerFieldAccessorTable.ensureFieldAccessorsInitialized(Footer.class, FooterBuilder.class);
    }

    public String getText() {
        return text_;
    }

    public ByteString getTextBytes() {
        // Encodes text_ as UTF-8 on each call; nothing is cached.
        return ByteString.copyFromUtf8(text_);
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // In proto3 style an empty text is omitted, so a Footer with text "ab" writes a tag byte,
        // a length byte and two bytes, four in all, plus its unknown fields.
        if (!text_.isEmpty()) {
            output.writeString(1, text_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // Any stored value other than -1 is returned without recounting.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!text_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, text_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other message types are compared by the base class.
        if (!(obj instanceof Footer)) {
            return super.equals(obj);
        }
        Footer other = (Footer) obj;
        if (!text_.equals(other.text_)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The text term is mixed in even when the text is empty; a computed hash of 0 cannot be
        // told apart from not yet computed, so it is worked out again on each call.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + text_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public FooterBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public FooterBuilder toBuilder() {
        // The default instance needs no merge; any other Footer is copied into a new builder
        // through mergeFrom, which skips an empty text.
        return this == DEFAULT_INSTANCE ? new FooterBuilder() : new FooterBuilder().mergeFrom(this);
    }

    @Override
    protected FooterBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new FooterBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<Footer> getParserForType() {
        return PARSER;
    }

    @Override
    public Footer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
