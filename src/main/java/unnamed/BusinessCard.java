/*
 * The business card of a recommendation (TopData field 9): string title = 1.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;
import java.io.IOException;

/**
 * Unlike ArchiveRequest, it keeps unknown fields and caches its size and hash in
 * GeneratedMessageV3's memo fields.
 */
public final class BusinessCard extends GeneratedMessageV3 {
    public static final BusinessCard DEFAULT_INSTANCE = new BusinessCard();
    /**
     * Parses partially: the result skips isInitialized. On failure the thrown exception carries
     * the builder's partial message, whether the failure began as an
     * InvalidProtocolBufferException or as a plain IOException.
     */
    public static final Parser<BusinessCard> PARSER = new com.google.protobuf.AbstractParser<BusinessCard>() {
        @Override
        public BusinessCard parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            BusinessCardBuilder builder = new BusinessCardBuilder();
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
     * The empty string is both the default and the unset state; no presence is tracked.
     */
    String title_ = "";

    private BusinessCard() {
    }

    BusinessCard(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Returns a new empty message rather than DEFAULT_INSTANCE.
     */
    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new BusinessCard();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return RcmdTopProto.businessCardDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized fills the table's reflective accessors for the message
        // and builder classes on first use, then returns the same table.
        return RcmdTopProto.businessCardFieldAccessorTable.ensureFieldAccessorsInitialized(BusinessCard.class, BusinessCardBuilder.class);
    }

    public String getTitle() {
        return title_;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!title_.isEmpty()) {
            output.writeString(1, title_);
        }
        // Unknown fields follow title, so they survive a round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A memoizedSize of -1 means not computed; the computed size must match writeTo byte for
        // byte.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = title_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, title_);
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BusinessCard)) {
            return super.equals(obj);
        }
        BusinessCard other = (BusinessCard) obj;
        // Other types fall back to the superclass comparison; here the title and the unknown
        // fields must both match.
        return title_.equals(other.title_) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as uncomputed, so a result of 0 is recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Example: hash = 29 * (53 * (37 * (19 * 41 + descriptor hash) + 1) + title hash) +
        // unknown-fields hash, where 1 is the field number. An empty title adds 0, because
        // "".hashCode() is 0, but the 37 and 53 steps still run.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + title_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public BusinessCardBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public BusinessCardBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets a bare builder.
        return this == DEFAULT_INSTANCE ? new BusinessCardBuilder() : new BusinessCardBuilder().mergeFrom(this);
    }

    @Override
    protected BusinessCardBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The builder is tied to parent, for editing this message inside an enclosing builder.
        return new BusinessCardBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        return (BuilderParent) parent;
    }

    @Override
    public Parser<BusinessCard> getParserForType() {
        return PARSER;
    }

    @Override
    public BusinessCard getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
