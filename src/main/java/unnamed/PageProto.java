/*
 * A page: string pageTitle = 1, string pageBody = 2; PageProtoBuilder builds it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Both fields are held directly; an empty string counts as absent when writing, sizing and
 * hashing, so "" and an unset field cannot be told apart.
 */
public final class PageProto extends GeneratedMessageBase {
    public static final PageProto DEFAULT_INSTANCE = new PageProto();
    /**
     * Parses through a fresh PageProtoBuilder and returns buildPartial(), which skips any
     * completeness check.
     */
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AbstractMessageBuilder builder = new PageProtoBuilder();
            try {
                builder.readFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // An IOException that is not already an InvalidProtocolBufferException is wrapped,
                // keeping its message and its cause.
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            return builder.buildPartial();
        }
    };
    public String pageTitle = "";
    public String pageBody = "";
    /**
     * -1 means not yet checked, 1 means complete, and 0 means incomplete.
     */
    public byte memoizedIsInitialized = -1;

    private PageProto() {
    }

    public PageProto(Object builder) {
        super(builder);
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageBody() {
        return pageBody;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Neither field is required, so the first call stores 1 and every later call returns true
        // at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Empty strings are skipped, so they parse back as the default "".
        if (!pageTitle.isEmpty()) {
            output.writeString(1, pageTitle);
        }
        if (!pageBody.isEmpty()) {
            output.writeString(2, pageBody);
        }
        // Unknown fields follow the known ones in the output.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Any value other than -1 is reused as the computed size; the field choices below must
        // match writeTo exactly, or the size will not agree with the bytes written.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!pageTitle.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(1, pageTitle);
        }
        if (!pageBody.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(2, pageBody);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a PageProto are compared by the superclass.
        if (!(obj instanceof PageProto)) {
            return super.equals(obj);
        }
        PageProto other = (PageProto) obj;
        if (!pageTitle.equals(other.pageTitle)) {
            return false;
        }
        if (!pageBody.equals(other.pageBody)) {
            return false;
        }
        // Two pages with equal fields but different unknown fields are not equal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed; a hash that comes out as 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (!pageTitle.isEmpty()) {
            // Example: with pageTitle "a" (String hash 97) and a running hash h, the result is (h
            // * 37 + 1) * 53 + 97; pageBody uses 2 in place of 1, so the same text in the other
            // field hashes differently.
            hash = (hash * 37 + 1) * 53 + pageTitle.hashCode();
        }
        if (!pageBody.isEmpty()) {
            hash = (hash * 37 + 2) * 53 + pageBody.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final PageProtoBuilder toBuilder() {
        PageProtoBuilder builder = new PageProtoBuilder();
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        // A parent that is not a ParentLink makes the cast throw ClassCastException.
        return new PageProtoBuilder((ParentLink) parent);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        // Uses the shared table from PageProtos, set up for this message and its builder class.
        return PageProtos.pageFieldAccessTable.ensureFieldAccessorsInitialized(PageProto.class, PageProtoBuilder.class);
    }
}
