/*
 * The header of a Config: string title = 1, int32 version = 2.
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

/**
 * Holds an immutable two-field message, a UTF-8 title and an int32 version, and converts it to and
 * from wire bytes. PARSER fills a HeaderBuilder from a CodedInputStream and then calls
 * buildPartial, which copies the builder's set values into the package-private fields here.
 * writeTo and getSerializedSize skip fields that hold their defaults. Size and hash are cached
 * after their first computation, so these fields must not be written once buildPartial has
 * returned the instance.
 */
public final class Header extends GeneratedMessageV3 {
    public static final Header DEFAULT_INSTANCE = new Header();
    public static final Parser<Header> PARSER = new com.google.protobuf.AbstractParser<Header>() {
        @Override
        public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            HeaderBuilder builder = new HeaderBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the fields read so far go out as a partial Header attached to
                // the exception, so a caller that catches it can still inspect them.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain I/O failure is wrapped as well, so both catch branches throw
                // InvalidProtocolBufferException carrying the same kind of partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Package-private so that HeaderBuilder.buildPartial can copy values in; "" and 0 are the
     * defaults that writeTo leaves out.
     */
    String title_ = "";
    int version_ = 0;
    /**
     * Cache for isInitialized: -1 means not checked yet, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used for DEFAULT_INSTANCE and by newInstance, so both start with "" and 0.
     */
    private Header() {
    }

    Header(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new Header();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.headerDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.headerFieldAccessorTable.ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
    }

    public String getTitle() {
        return title_;
    }

    public ByteString getTitleBytes() {
        // Encodes the title anew on each call; for "hé" it returns 3 bytes, because é takes two
        // bytes in UTF-8.
        return ByteString.copyFromUtf8(title_);
    }

    public int getVersion() {
        return version_;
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
        // Header has no required fields, so the first call stores 1 and later calls return from
        // the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty title and a zero version are not written, so a default Header with no unknown
        // fields serializes to zero bytes; unknown fields kept from parsing are written after the
        // known ones.
        if (!title_.isEmpty()) {
            output.writeString(1, title_);
        }
        if (version_ != 0) {
            output.writeInt32(2, version_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not computed yet. Example: title "ab" costs 1 tag byte + 1 length
        // byte + 2 bytes = 4, and version 5 costs 1 tag byte + 1 varint byte = 2, for a total of
        // 6.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, title_);
        }
        if (version_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, version_);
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
        if (!(obj instanceof Header)) {
            // A non-Header object goes to the superclass comparison rather than being answered
            // false here.
            return super.equals(obj);
        }
        Header other = (Header) obj;
        if (!title_.equals(other.title_)) {
            return false;
        }
        if (version_ != other.version_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks a hash that has not been computed, so a hash that happens to come out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its number (times 37) and then its value (times 53), so the same
        // values in different fields give different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + title_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + version_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public HeaderBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public HeaderBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets an empty builder.
        return this == DEFAULT_INSTANCE ? new HeaderBuilder() : new HeaderBuilder().mergeFrom(this);
    }

    @Override
    protected HeaderBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new HeaderBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<Header> getParserForType() {
        return PARSER;
    }

    @Override
    public Header getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
