/*
 * A part of PlaybackOptions: int32 width = 1, int32 height = 2.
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
 * Immutable message with two int32 fields. Each getter returns the stored value. A value of 0
 * counts as unset, so zero fields are left out of writeTo, getSerializedSize and builder merges.
 */
public final class LayoutOptions extends GeneratedMessageV3 {
    /**
     * Shared empty instance; toBuilder and LayoutOptionsBuilder.mergeFrom compare against it by
     * reference to skip copying.
     */
    public static final LayoutOptions DEFAULT_INSTANCE = new LayoutOptions();
    /**
     * Parses by merging the stream into a fresh builder. On a parse or I/O failure the fields read
     * so far are built and attached to the thrown exception, so a caller can still inspect the
     * partial message.
     */
    public static final Parser<LayoutOptions> PARSER = new com.google.protobuf.AbstractParser<LayoutOptions>() {
        @Override
        public LayoutOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            LayoutOptionsBuilder builder = new LayoutOptionsBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException is wrapped so that this parser throws only
                // InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so no initialization check runs here; isInitialized
            // returns true for this message in any case.
            return builder.buildPartial();
        }
    };
    /**
     * A second name for DEFAULT_INSTANCE; both refer to the same object.
     */
    public static final LayoutOptions defaultInstance = DEFAULT_INSTANCE;

    /**
     * Package-private so that LayoutOptionsBuilder.buildPartial can assign them directly after
     * constructing the message.
     */
    int width_ = 0;
    int height_ = 0;
    /**
     * -1 means not yet computed, 1 means initialized and 0 means not; the shown code stores only
     * 1.
     */
    private byte memoizedIsInitialized = -1;

    private LayoutOptions() {
    }

    /**
     * The superclass constructor takes the builder's unknown fields, and buildPartial fills in the
     * known fields afterwards.
     */
    LayoutOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new LayoutOptions();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.layoutOptionsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.layoutOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(LayoutOptions.class, LayoutOptionsBuilder.class);
    }

    public int getWidth() {
        return width_;
    }

    public int getHeight() {
        return height_;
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
        // There are no required fields, so the first call caches 1 and every later call returns
        // true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so a message with width 0 and height 0
        // serializes to its unknown fields alone.
        if (width_ != 0) {
            output.writeInt32(1, width_);
        }
        if (height_ != 0) {
            output.writeInt32(2, height_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call, which computes and stores the size; later
        // calls return the stored value.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: width 100 costs 1 tag byte plus 1 varint byte, which is 2. Height 300 costs 1 +
        // 2 = 3, so the total is 5 before unknown fields. A negative int32 is sign-extended to 10
        // varint bytes, which is 11 with its tag.
        if (width_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, width_);
        }
        if (height_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, height_);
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
        // Arguments of another type fall back to the superclass comparison instead of returning
        // false outright.
        if (!(obj instanceof LayoutOptions)) {
            return super.equals(obj);
        }
        LayoutOptions other = (LayoutOptions) obj;
        if (width_ != other.width_) {
            return false;
        }
        if (height_ != other.height_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks that no hash is cached, so a hash that happens to compute to 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor's hash times 19. Each field then adds its
        // number times 37 and its value times 53, and unknown fields are mixed in last with 29.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + width_;
        hash = (37 * hash) + 2;
        hash = (53 * hash) + height_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public LayoutOptionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public LayoutOptionsBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets an empty builder. Any other
        // instance is merged in, which copies its nonzero fields and its unknown fields.
        return this == DEFAULT_INSTANCE ? new LayoutOptionsBuilder() : new LayoutOptionsBuilder().mergeFrom(this);
    }

    @Override
    protected LayoutOptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The new builder reports its changes to this parent through its onChanged calls.
        return new LayoutOptionsBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<LayoutOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public LayoutOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
