/*
 * A configuration (19 fields: header, footer, settings and policy messages, lists of items and entries); ConfigBuilder builds it.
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
 * Holds a configuration message of 19 fields: scalar strings and numbers, four singular
 * sub-messages (header, footer, settings and policy) whose presence is tracked in bitField, and
 * five repeated message lists. Instances come from ConfigBuilder or from PARSER, which reads input
 * through a ConfigBuilder and returns its partial build. writeTo and getSerializedSize walk the
 * fields in field-number order, skipping scalars at their default, absent sub-messages and empty
 * lists, and both put unknown fields last. equals compares field by field, while hashCode mixes in
 * only non-default fields. Size, hash and isInitialized are cached after first use, so the fields
 * must be settled before those calls.
 */
public final class Config extends GeneratedMessageBase {
    public static final Config DEFAULT_INSTANCE = new Config();
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AbstractMessageBuilder builder = new ConfigBuilder();
            try {
                builder.readFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Parse errors propagate unchanged and other I/O failures are wrapped with their
                // message, so callers see only InvalidProtocolBufferException; no partial message
                // is attached.
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            }
            // Returns the partial build, so no isInitialized check is made here.
            return builder.buildPartial();
        }
    };
    /**
     * Presence bits: 1 is header, 2 footer, 4 settings and 8 policy; for example, 5 means header
     * and settings are present.
     */
    public int bitField;
    public String name = "";
    public String title = "";
    /**
     * Null until set; getHeader then returns Header.DEFAULT_INSTANCE instead of null.
     */
    public Header header;
    /**
     * Each list starts as the shared immutable Collections.emptyList() and is a raw type, so the
     * type of its elements is not checked here.
     */
    public List items = Collections.emptyList();
    public List entries = Collections.emptyList();
    public Footer footer;
    public SettingsMessage settings;
    /**
     * priority and count go out as int32, so a negative value takes 10 bytes on the wire.
     */
    public int priority = 0;
    public int count = 0;
    public String label = "";
    public String comment = "";
    public String owner = "";
    public List options = Collections.emptyList();
    /**
     * Written as uint64, so a negative value takes the full 10-byte varint.
     */
    public long timestamp = 0L;
    public String prefix = "";
    public String suffix = "";
    public Policy policy;
    public List rules = Collections.emptyList();
    public List tags = Collections.emptyList();
    public byte memoizedIsInitialized = -1;

    private Config() {
    }

    /**
     * Fields keep their declared defaults until they are assigned after construction.
     */
    public Config(Object builder) {
        super(builder);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Presence comes from bit 1 alone, not from whether header is null.
     */
    public boolean hasHeader() {
        return (bitField & 1) != 0;
    }

    public Header getHeader() {
        return header == null ? Header.DEFAULT_INSTANCE : header;
    }

    public List getItemsList() {
        return items;
    }

    public List getEntriesList() {
        return entries;
    }

    public boolean hasFooter() {
        return (bitField & 2) != 0;
    }

    public Footer getFooter() {
        return footer == null ? Footer.DEFAULT_INSTANCE : footer;
    }

    public boolean hasSettings() {
        return (bitField & 4) != 0;
    }

    public SettingsMessage getSettings() {
        return settings == null ? SettingsMessage.DEFAULT_INSTANCE : settings;
    }

    public int getPriority() {
        return priority;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String getComment() {
        return comment;
    }

    public String getOwner() {
        return owner;
    }

    public List getOptionsList() {
        return options;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean hasPolicy() {
        return (bitField & 8) != 0;
    }

    public Policy getPolicy() {
        return policy == null ? Policy.DEFAULT_INSTANCE : policy;
    }

    public List getRulesList() {
        return rules;
    }

    public List getTagsList() {
        return tags;
    }

    /**
     * -1 means not yet computed; the first call stores 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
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
        // Fields go out in field-number order, from 1 to 19.
        if (!name.isEmpty()) {
            output.writeString(1, name);
        }
        if (!title.isEmpty()) {
            output.writeString(2, title);
        }
        if (hasHeader()) {
            output.writeMessage(3, getHeader());
        }
        // Each list element becomes its own record under the list's field number; an empty list
        // writes nothing.
        for (Object item : items) {
            output.writeMessage(4, item);
        }
        for (Object item : entries) {
            output.writeMessage(5, item);
        }
        if (hasFooter()) {
            output.writeMessage(6, getFooter());
        }
        if (hasSettings()) {
            output.writeMessage(7, getSettings());
        }
        if (priority != 0) {
            output.writeInt32(8, priority);
        }
        if (count != 0) {
            output.writeInt32(9, count);
        }
        if (!label.isEmpty()) {
            output.writeString(10, label);
        }
        if (!comment.isEmpty()) {
            output.writeString(11, comment);
        }
        if (!owner.isEmpty()) {
            output.writeString(12, owner);
        }
        for (Object item : options) {
            output.writeMessage(13, item);
        }
        if (timestamp != 0L) {
            output.writeUInt64(14, timestamp);
        }
        if (!prefix.isEmpty()) {
            output.writeString(15, prefix);
        }
        if (!suffix.isEmpty()) {
            output.writeString(16, suffix);
        }
        if (hasPolicy()) {
            output.writeMessage(17, getPolicy());
        }
        for (Object item : rules) {
            output.writeMessage(18, item);
        }
        for (Object item : tags) {
            output.writeMessage(19, item);
        }
        // Unknown fields read earlier are written back after all known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; the sum below must match what writeTo emits byte for
        // byte.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!name.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(1, name);
        }
        if (!title.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(2, title);
        }
        // A header that is present but empty still costs its tag and a zero length, 2 bytes.
        if (hasHeader()) {
            serializedSize += CodedOutput.computeMessageSize(3, getHeader());
        }
        // Each element adds its own tag, length prefix and body.
        for (Object item : items) {
            serializedSize += CodedOutput.computeMessageSize(4, item);
        }
        for (Object item : entries) {
            serializedSize += CodedOutput.computeMessageSize(5, item);
        }
        if (hasFooter()) {
            serializedSize += CodedOutput.computeMessageSize(6, getFooter());
        }
        if (hasSettings()) {
            serializedSize += CodedOutput.computeMessageSize(7, getSettings());
        }
        if (priority != 0) {
            serializedSize += CodedOutput.computeInt32Size(8, priority);
        }
        if (count != 0) {
            serializedSize += CodedOutput.computeInt32Size(9, count);
        }
        if (!label.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(10, label);
        }
        if (!comment.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(11, comment);
        }
        if (!owner.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(12, owner);
        }
        for (Object item : options) {
            serializedSize += CodedOutput.computeMessageSize(13, item);
        }
        if (timestamp != 0L) {
            // Example: timestamp 1 adds 2 bytes; a negative timestamp adds 11.
            serializedSize += CodedOutput.computeUInt64Size(14, timestamp);
        }
        if (!prefix.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(15, prefix);
        }
        if (!suffix.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(16, suffix);
        }
        if (hasPolicy()) {
            serializedSize += CodedOutput.computeMessageSize(17, getPolicy());
        }
        for (Object item : rules) {
            serializedSize += CodedOutput.computeMessageSize(18, item);
        }
        for (Object item : tags) {
            serializedSize += CodedOutput.computeMessageSize(19, item);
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
        if (!(obj instanceof Config)) {
            // An argument that is not a Config falls back to the inherited comparison.
            return super.equals(obj);
        }
        Config other = (Config) obj;
        if (!name.equals(other.name)) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        // For sub-messages, differing presence means unequal, both present compare by value, and
        // both absent count as equal whatever objects the fields hold.
        if (hasHeader() != other.hasHeader() || hasHeader() && !getHeader().equals(other.getHeader())) {
            return false;
        }
        // Lists are compared element by element, and order matters.
        if (!items.equals(other.items)) {
            return false;
        }
        if (!entries.equals(other.entries)) {
            return false;
        }
        if (hasFooter() != other.hasFooter() || hasFooter() && !getFooter().equals(other.getFooter())) {
            return false;
        }
        if (hasSettings() != other.hasSettings() || hasSettings() && !getSettings().equals(other.getSettings())) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (!label.equals(other.label)) {
            return false;
        }
        if (!comment.equals(other.comment)) {
            return false;
        }
        if (!owner.equals(other.owner)) {
            return false;
        }
        if (!options.equals(other.options)) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (!prefix.equals(other.prefix)) {
            return false;
        }
        if (!suffix.equals(other.suffix)) {
            return false;
        }
        if (hasPolicy() != other.hasPolicy() || hasPolicy() && !getPolicy().equals(other.getPolicy())) {
            return false;
        }
        if (!rules.equals(other.rules)) {
            return false;
        }
        if (!tags.equals(other.tags)) {
            return false;
        }
        // Unknown fields must match too, so two configs that differ only in unparsed data are
        // unequal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 41 × 19; each non-default field then applies (hash × 37 + field number) × 53 +
        // value hash, with int overflow wrapping. Example: with only name "a" set the result is
        // ((779 + d) × 37 + 1) × 53 + 97, where d is the descriptor's hash.
        int hash = 779 + getDescriptorForType().hashCode();
        if (!name.isEmpty()) {
            hash = (hash * 37 + 1) * 53 + name.hashCode();
        }
        if (!title.isEmpty()) {
            hash = (hash * 37 + 2) * 53 + title.hashCode();
        }
        if (hasHeader()) {
            hash = (hash * 37 + 3) * 53 + getHeader().hashCode();
        }
        // An empty list, like a default scalar, leaves the hash unchanged.
        if (!items.isEmpty()) {
            hash = (hash * 37 + 4) * 53 + items.hashCode();
        }
        if (!entries.isEmpty()) {
            hash = (hash * 37 + 5) * 53 + entries.hashCode();
        }
        if (hasFooter()) {
            hash = (hash * 37 + 6) * 53 + getFooter().hashCode();
        }
        if (hasSettings()) {
            hash = (hash * 37 + 7) * 53 + getSettings().hashCode();
        }
        if (priority != 0) {
            // Int fields are added as their raw value.
            hash = (hash * 37 + 8) * 53 + priority;
        }
        if (count != 0) {
            hash = (hash * 37 + 9) * 53 + count;
        }
        if (!label.isEmpty()) {
            hash = (hash * 37 + 10) * 53 + label.hashCode();
        }
        if (!comment.isEmpty()) {
            hash = (hash * 37 + 11) * 53 + comment.hashCode();
        }
        if (!owner.isEmpty()) {
            hash = (hash * 37 + 12) * 53 + owner.hashCode();
        }
        if (!options.isEmpty()) {
            hash = (hash * 37 + 13) * 53 + options.hashCode();
        }
        if (timestamp != 0L) {
            // Long.hashCode combines the long's high and low 32 bits with XOR.
            hash = (hash * 37 + 14) * 53 + Long.hashCode(timestamp);
        }
        if (!prefix.isEmpty()) {
            hash = (hash * 37 + 15) * 53 + prefix.hashCode();
        }
        if (!suffix.isEmpty()) {
            hash = (hash * 37 + 16) * 53 + suffix.hashCode();
        }
        if (hasPolicy()) {
            hash = (hash * 37 + 17) * 53 + getPolicy().hashCode();
        }
        if (!rules.isEmpty()) {
            hash = (hash * 37 + 18) * 53 + rules.hashCode();
        }
        if (!tags.isEmpty()) {
            hash = (hash * 37 + 19) * 53 + tags.hashCode();
        }
        // Unknown fields are mixed in last; a final hash of 0 is not cached and is recomputed on
        // each call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final ConfigBuilder toBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        // The default instance gives a blank builder; any other instance is merged in.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        // Starts from the default instance, so the builder is blank.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        return new ConfigBuilder(parent);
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
        // Field accessors are set up on first use for both Config and ConfigBuilder, then reused.
        return ConfigProto.internal_static_unnamed_Config_fieldAccessorTable.ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
    }
}
