/*
 * A part of PlaybackOptions: string url = 1.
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
 * Holds one string field in an immutable message built on protobuf-java's GeneratedMessageV3.
 * PARSER fills a fresh SourceOptionsBuilder from the stream and calls buildPartial, which copies
 * the url only when its set bit is on. toBuilder goes the other way by merging this message into a
 * new builder. writeTo and getSerializedSize both skip an empty url, so an empty url and an absent
 * one encode identically. getSerializedSize and hashCode cache their results in inherited fields.
 */
public final class SourceOptions extends GeneratedMessageV3 {
    public static final SourceOptions DEFAULT_INSTANCE = new SourceOptions();
    /**
     * On failure the partly filled message is attached through setUnfinishedMessage, so a caller
     * catching InvalidProtocolBufferException can still see fields read before the error; a plain
     * IOException is wrapped first.
     */
    public static final Parser<SourceOptions> PARSER = new com.google.protobuf.AbstractParser<SourceOptions>() {
        @Override
        public SourceOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            SourceOptionsBuilder builder = new SourceOptionsBuilder();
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
     * A second name for the same default object, so identity checks against DEFAULT_INSTANCE in
     * toBuilder and the builder's mergeFrom hold for either name.
     */
    public static final SourceOptions defaultInstance = DEFAULT_INSTANCE;

    /**
     * Package-private so SourceOptionsBuilder.buildPartial can assign it after construction; the
     * empty string stands for unset.
     */
    String url_ = "";
    /**
     * -1 means not yet checked; nothing is validated, so the first isInitialized call stores 1 and
     * every later call returns true.
     */
    private byte memoizedIsInitialized = -1;

    private SourceOptions() {
    }

    SourceOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new SourceOptions();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.sourceOptionsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.sourceOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(SourceOptions.class, SourceOptionsBuilder.class);
    }

    public String getUrl() {
        return url_;
    }

    public ByteString getUrlBytes() {
        // Encodes a new ByteString on every call; for example, a url "ab" gives two bytes.
        return ByteString.copyFromUtf8(url_);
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
        // Tag 1 is written only for a non-empty url, matching the size rule in getSerializedSize;
        // unknown fields kept from parsing are written after it.
        if (!url_.isEmpty()) {
            output.writeString(1, url_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A cached value other than -1 is returned as is. Example: url "ab" costs 1 tag byte + 1
        // length byte + 2 = 4 bytes, plus the unknown fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, url_);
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
        if (!(obj instanceof SourceOptions)) {
            // Objects that are not SourceOptions go to the inherited equals.
            return super.equals(obj);
        }
        SourceOptions other = (SourceOptions) obj;
        if (!url_.equals(other.url_)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 doubles as not computed, so a hash that works out to 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Unlike serialization, the url always enters the hash, even when empty.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + url_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public SourceOptionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public SourceOptionsBuilder toBuilder() {
        // The default instance gets a fresh builder with no merge; mergeFrom would return early
        // for it anyway.
        return this == DEFAULT_INSTANCE ? new SourceOptionsBuilder() : new SourceOptionsBuilder().mergeFrom(this);
    }

    @Override
    protected SourceOptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new SourceOptionsBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // Unchecked cast: an argument that is not a BuilderParent throws ClassCastException, and
        // null passes through.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<SourceOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public SourceOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
