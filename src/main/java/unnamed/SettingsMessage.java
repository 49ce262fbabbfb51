/*
 * The settings message that SettingsBuilder builds: five strings and NestedMessage subMessage = 5.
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
 * Field numbers: label 1, hint 2, tagline 3, code 4, subMessage 5, extra 6. The five strings use
 * the empty string as their unset value. Only subMessage has a presence bit.
 */
public final class SettingsMessage extends GeneratedMessageBase {
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Reads the input into a fresh SettingsBuilder. A protobuf exception passes through unchanged,
     * and any other IOException is wrapped in one. The result comes from buildPartial, so no
     * initialization check is made.
     */
    public static final Parser PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            AbstractMessageBuilder builder = new SettingsBuilder();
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
     * Bit value 1 marks subMessage as present; no other bit is read in this class.
     */
    public int bitField0;
    public String label = "";
    public String hint = "";
    public String tagline = "";
    public String code = "";
    /**
     * Stays null when the message is unset; getSubMessage returns the default instance in that
     * case instead of null.
     */
    public NestedMessage subMessage;
    public String extra = "";
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    public byte memoizedState = -1;

    private SettingsMessage() {
    }

    public SettingsMessage(Object builder) {
        super(builder);
    }

    public static boolean access$000() {
        return alwaysUseFieldBuilders;
    }

    public String getLabel() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public String getTagline() {
        return tagline;
    }

    public String getCode() {
        return code;
    }

    /**
     * Presence comes from the bit, not from subMessage being non-null.
     */
    public boolean hasSubMessage() {
        return (bitField0 & 1) != 0;
    }

    public NestedMessage getSubMessage() {
        return subMessage == null ? NestedMessage.DEFAULT_INSTANCE : subMessage;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * The message has no required fields, so the first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedState;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        memoizedState = 1;
        return true;
    }

    /**
     * Fields are written in field-number order, and empty strings are skipped. subMessage is
     * written whenever its bit is set, even if it equals the default instance. Unknown fields are
     * written last.
     */
    @Override
    public final void writeTo(CodedOutput output) {
        if (!label.isEmpty()) {
            output.writeString(1, label);
        }
        if (!hint.isEmpty()) {
            output.writeString(2, hint);
        }
        if (!tagline.isEmpty()) {
            output.writeString(3, tagline);
        }
        if (!code.isEmpty()) {
            output.writeString(4, code);
        }
        if (hasSubMessage()) {
            output.writeMessage(5, getSubMessage());
        }
        if (!extra.isEmpty()) {
            output.writeString(6, extra);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Has to test exactly the same conditions as writeTo, or the size will not match the bytes
     * written. The result is memoized in memoizedSize, where -1 means not yet computed. Example:
     * label "ab" alone gives 1 tag byte, 1 length byte and 2 data bytes, so 4.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!label.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(1, label);
        }
        if (!hint.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(2, hint);
        }
        if (!tagline.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(3, tagline);
        }
        if (!code.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(4, code);
        }
        if (hasSubMessage()) {
            serializedSize += CodedOutput.computeMessageSize(5, getSubMessage());
        }
        if (!extra.isEmpty()) {
            serializedSize += CodedOutput.computeStringSize(6, extra);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Objects of another type fall back to super.equals. subMessage is compared only when both
     * sides have it set, so two messages with it unset are equal on that field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsMessage)) {
            return super.equals(obj);
        }
        SettingsMessage other = (SettingsMessage) obj;
        if (!label.equals(other.label)) {
            return false;
        }
        if (!hint.equals(other.hint)) {
            return false;
        }
        if (!tagline.equals(other.tagline)) {
            return false;
        }
        if (!code.equals(other.code)) {
            return false;
        }
        if (hasSubMessage() != other.hasSubMessage() || hasSubMessage() && !getSubMessage().equals(other.getSubMessage())) {
            return false;
        }
        if (!extra.equals(other.extra)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    /**
     * A memoizedHashCode of 0 means not yet computed. Each non-default field mixes in as (hash *
     * 37 + fieldNumber) * 53 + valueHash. Example: with only label set, the hash is ((779 + d) *
     * 37 + 1) * 53 + label.hashCode(), then * 29 plus the unknown-field hash, where d is the
     * descriptor hash.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (!label.isEmpty()) {
            hash = (hash * 37 + 1) * 53 + label.hashCode();
        }
        if (!hint.isEmpty()) {
            hash = (hash * 37 + 2) * 53 + hint.hashCode();
        }
        if (!tagline.isEmpty()) {
            hash = (hash * 37 + 3) * 53 + tagline.hashCode();
        }
        if (!code.isEmpty()) {
            hash = (hash * 37 + 4) * 53 + code.hashCode();
        }
        if (hasSubMessage()) {
            hash = (hash * 37 + 5) * 53 + getSubMessage().hashCode();
        }
        if (!extra.isEmpty()) {
            hash = (hash * 37 + 6) * 53 + extra.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    /**
     * The default instance has nothing to merge, so its builder is returned empty.
     */
    @Override
    public final SettingsBuilder toBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromSettings(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The returned builder reports changes to the given parent.
     */
    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        return new SettingsBuilder(parent);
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
        // Binds the shared accessor table to this class and SettingsBuilder before returning it.
        return ProtoDescriptors.settingsFieldAccessors.ensureFieldAccessorsInitialized(SettingsMessage.class, SettingsBuilder.class);
    }
}
