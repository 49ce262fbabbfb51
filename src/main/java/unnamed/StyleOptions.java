/*
 * A part of PlaybackOptions: string theme = 1, int32 fontSize = 2.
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
 * Immutable message with a string theme and an int32 fontSize on protobuf-java's
 * GeneratedMessageV3. PARSER reads it through a fresh StyleOptionsBuilder, and toBuilder reopens
 * it for editing. An empty theme and a zero fontSize are omitted by both writeTo and
 * getSerializedSize, so the computed size matches the written bytes. hashCode includes both fields
 * even at their defaults. Size and hash are cached in inherited fields after the first call.
 */
public final class StyleOptions extends GeneratedMessageV3 {
    public static final StyleOptions DEFAULT_INSTANCE = new StyleOptions();
    /**
     * On failure the partly filled message is attached through setUnfinishedMessage; a plain
     * IOException is wrapped in InvalidProtocolBufferException first.
     */
    public static final Parser<StyleOptions> PARSER = new com.google.protobuf.AbstractParser<StyleOptions>() {
        @Override
        public StyleOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            StyleOptionsBuilder builder = new StyleOptionsBuilder();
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
     * A second name for the same default object, so identity checks in toBuilder hold for either
     * name.
     */
    public static final StyleOptions defaultInstance = DEFAULT_INSTANCE;

    String theme_ = "";
    int fontSize_ = 0;
    /**
     * -1 means not yet checked; nothing is validated, so the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;

    private StyleOptions() {
    }

    StyleOptions(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Returns a fresh empty object rather than DEFAULT_INSTANCE.
        return new StyleOptions();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return ConfigProto.styleOptionsDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors on first use and returns
        // the same table on later calls.
        return ConfigProto.styleOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(StyleOptions.class, StyleOptionsBuilder.class);
    }

    public String getTheme() {
        return theme_;
    }

    public ByteString getThemeBytes() {
        // Encodes a new UTF-8 ByteString on every call.
        return ByteString.copyFromUtf8(theme_);
    }

    public int getFontSize() {
        return fontSize_;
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
        // Fields are written in ascending number: theme (tag 10), then fontSize (tag 16), then the
        // unknown fields.
        if (!theme_.isEmpty()) {
            output.writeString(1, theme_);
        }
        if (fontSize_ != 0) {
            output.writeInt32(2, fontSize_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        // Example: theme "dark" adds 1 + 1 + 4 = 6 bytes and fontSize 12 adds 1 + 1 = 2, for a
        // total of 8 plus the unknown fields.
        size = 0;
        if (!theme_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, theme_);
        }
        if (fontSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, fontSize_);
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
        if (!(obj instanceof StyleOptions)) {
            // Objects that are not StyleOptions go to the inherited equals.
            return super.equals(obj);
        }
        StyleOptions other = (StyleOptions) obj;
        if (!theme_.equals(other.theme_)) {
            return false;
        }
        if (fontSize_ != other.fontSize_) {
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
        // Both fields always enter the hash, defaults included: each contributes 37 times the hash
        // plus its field number, then 53 times that plus its value. For example, fontSize 12
        // contributes 37 * hash + 2, then 53 times that result plus 12.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + theme_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + fontSize_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public StyleOptionsBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public StyleOptionsBuilder toBuilder() {
        // The default instance gets a fresh builder with no merge.
        return this == DEFAULT_INSTANCE ? new StyleOptionsBuilder() : new StyleOptionsBuilder().mergeFrom(this);
    }

    @Override
    protected StyleOptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The given parent is passed to the builder, which can then notify it of changes.
        return new StyleOptionsBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // Unchecked cast: an argument that is not a BuilderParent throws ClassCastException, and
        // null passes through.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<StyleOptions> getParserForType() {
        return PARSER;
    }

    @Override
    public StyleOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
