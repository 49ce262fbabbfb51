/*
 * A cache entry (14 fields, CacheOptions options = 10); CacheEntryBuilder builds it.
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
 * Message with thirteen scalar and string fields plus one nested CacheOptions. writeTo,
 * getSerializedSize, equals and hashCode walk the fields in the same number order, 1 to 14.
 */
public final class CacheEntry extends GeneratedMessageBase {
    public static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();
    /**
     * Reads into a fresh CacheEntryBuilder and returns buildPartial's result. Protobuf exceptions
     * pass through as thrown, other IOExceptions are wrapped with their message, and no partial
     * message is attached.
     */
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AbstractMessageBuilder builder = new CacheEntryBuilder();
            try {
                builder.readFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            return builder.buildPartial();
        }
    };
    /**
     * Only bit 0 (value 1) is read in this class, by hasOptions. The other fields count as absent
     * when they hold their default value.
     */
    public int bitField0;
    public String key = "";
    public long sizeBytes = 0L;
    public String path = "";
    public String title = "";
    public String author = "";
    public String description = "";
    public String category = "";
    public boolean enabled = false;
    public String thumbnail = "";
    /**
     * May stay null; getOptions substitutes CacheOptions.DEFAULT_INSTANCE, and presence is decided
     * by bit 0 rather than by this reference.
     */
    public CacheOptions options;
    public boolean pinned = false;
    public boolean hidden = false;
    public String source = "";
    public int rank = 0;
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;

    private CacheEntry() {
    }

    public CacheEntry(Object builder) {
        super(builder);
    }

    /**
     * Static view of the base class's alwaysUseFieldBuilders flag.
     */
    public static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public String getKey() {
        return key;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean hasOptions() {
        return (bitField0 & 1) != 0;
    }

    public CacheOptions getOptions() {
        // A null options field reads as the CacheOptions default instance.
        return options == null ? CacheOptions.DEFAULT_INSTANCE : options;
    }

    public boolean getPinned() {
        return pinned;
    }

    public boolean getHidden() {
        return hidden;
    }

    public String getSource() {
        return source;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so past the cache checks the answer is true and is stored for
        // later calls.
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // A string is written only when non-empty, a number only when non-zero and a bool only
        // when true. A freshly constructed entry therefore writes nothing but its unknown fields.
        if (!key.isEmpty()) {
            output.writeString(1, key);
        }
        if (sizeBytes != 0L) {
            output.writeInt64(2, sizeBytes);
        }
        if (!path.isEmpty()) {
            output.writeString(3, path);
        }
        if (!title.isEmpty()) {
            output.writeString(4, title);
        }
        if (!author.isEmpty()) {
            output.writeString(5, author);
        }
        if (!description.isEmpty()) {
            output.writeString(6, description);
        }
        if (!category.isEmpty()) {
            output.writeString(7, category);
        }
        if (enabled) {
            // A false enabled is never written, so a reader cannot tell false from unset.
            output.writeBool(8, enabled);
        }
        if (!thumbnail.isEmpty()) {
            output.writeString(9, thumbnail);
        }
        // Options follow the presence bit, so a set but empty CacheOptions still produces a
        // field-10 record.
        if (hasOptions()) {
            output.writeMessage(10, getOptions());
        }
        if (pinned) {
            output.writeBool(11, pinned);
        }
        if (hidden) {
            output.writeBool(12, hidden);
        }
        if (!source.isEmpty()) {
            output.writeString(13, source);
        }
        if (rank != 0) {
            output.writeInt32(14, rank);
        }
        // Unknown fields kept from parsing are written last, after every known field.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks an unset cache. Every condition below mirrors one in writeTo, so the total
        // matches the bytes writeTo emits; changing one side alone breaks that match.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!key.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(1, key);
        }
        if (sizeBytes != 0L) {
            // Varint size depends on the value. For example, sizeBytes 300 takes one tag byte plus
            // two varint bytes, 3 in all, while any negative value takes ten varint bytes.
            serializedSize += CodedOutput.computeInt64Size(2, sizeBytes);
        }
        if (!path.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(3, path);
        }
        if (!title.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(4, title);
        }
        if (!author.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(5, author);
        }
        if (!description.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(6, description);
        }
        if (!category.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(7, category);
        }
        if (enabled) {
            serializedSize += CodedOutput.computeBoolSize(8, enabled);
        }
        if (!thumbnail.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(9, thumbnail);
        }
        if (hasOptions()) {
            serializedSize += CodedOutput.computeMessageSize(10, getOptions());
        }
        if (pinned) {
            serializedSize += CodedOutput.computeBoolSize(11, pinned);
        }
        if (hidden) {
            serializedSize += CodedOutput.computeBoolSize(12, hidden);
        }
        if (!source.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(13, source);
        }
        if (rank != 0) {
            // rank is int32, but a negative rank is sign-extended to ten varint bytes, so rank -1
            // costs 11 bytes with its tag.
            serializedSize += CodedOutput.computeInt32Size(14, rank);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        // Stored so later calls return without walking the fields again.
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types go to the base class's comparison rather than returning false
        // outright.
        if (!(obj instanceof CacheEntry)) {
            return super.equals(obj);
        }
        CacheEntry other = (CacheEntry) obj;
        // Fields are compared in number order, and the first difference returns false.
        if (!key.equals(other.key)) {
            return false;
        }
        if (sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!path.equals(other.path)) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        if (!author.equals(other.author)) {
            return false;
        }
        if (!description.equals(other.description)) {
            return false;
        }
        if (!category.equals(other.category)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!thumbnail.equals(other.thumbnail)) {
            return false;
        }
        // Presence must agree first; the two options messages are compared only when both entries
        // have them.
        if (hasOptions() != other.hasOptions() || hasOptions() && !getOptions().equals(other.getOptions())) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        if (hidden != other.hidden) {
            return false;
        }
        if (!source.equals(other.source)) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        // Unknown fields take part as well, so entries with equal known fields can still be
        // unequal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 779 plus the descriptor hash, then mixes in each non-default field as (hash·37
        // + number)·53 + value hash. For example, with only rank 5 set, the hash becomes (h·37 +
        // 14)·53 + 5, where h is the start value.
        int hash = 779 + getDescriptorForType().hashCode();
        if (!key.isEmpty()) {
            hash = (hash * 37 + 1) * 53 + key.hashCode();
        }
        if (sizeBytes != 0L) {
            // Long.hashCode XORs the high and low 32-bit halves, so a small value such as 300
            // hashes to 300.
            hash = (hash * 37 + 2) * 53 + Long.hashCode(sizeBytes);
        }
        if (!path.isEmpty()) {
            hash = (hash * 37 + 3) * 53 + path.hashCode();
        }
        if (!title.isEmpty()) {
            hash = (hash * 37 + 4) * 53 + title.hashCode();
        }
        if (!author.isEmpty()) {
            hash = (hash * 37 + 5) * 53 + author.hashCode();
        }
        if (!description.isEmpty()) {
            hash = (hash * 37 + 6) * 53 + description.hashCode();
        }
        if (!category.isEmpty()) {
            hash = (hash * 37 + 7) * 53 + category.hashCode();
        }
        if (enabled) {
            // Boolean.hashCode(true) is 1231; each flag is mixed in only when true.
            hash = (hash * 37 + 8) * 53 + Boolean.hashCode(enabled);
        }
        if (!thumbnail.isEmpty()) {
            hash = (hash * 37 + 9) * 53 + thumbnail.hashCode();
        }
        if (hasOptions()) {
            hash = (hash * 37 + 10) * 53 + getOptions().hashCode();
        }
        if (pinned) {
            hash = (hash * 37 + 11) * 53 + Boolean.hashCode(pinned);
        }
        if (hidden) {
            hash = (hash * 37 + 12) * 53 + Boolean.hashCode(hidden);
        }
        if (!source.isEmpty()) {
            hash = (hash * 37 + 13) * 53 + source.hashCode();
        }
        if (rank != 0) {
            // rank enters as its own int value.
            hash = (hash * 37 + 14) * 53 + rank;
        }
        // A final hash of exactly 0 looks like an empty cache, so it is recomputed on every call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final CacheEntryBuilder toBuilder() {
        CacheEntryBuilder builder = new CacheEntryBuilder();
        // The default instance needs no merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromEntry(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        // Built from the default instance, so the builder comes back empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        return new CacheEntryBuilder(parent);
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
        // Ties the reflective accessor table to this class and CacheEntryBuilder; the table is
        // filled in on first use.
        return CacheEntryProto.fieldAccessTable.ensureFieldAccessorsInitialized(CacheEntry.class, CacheEntryBuilder.class);
    }
}
