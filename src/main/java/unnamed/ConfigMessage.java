/*
 * The message that ConfigMessageBuilder builds (14 fields); bitField0 marks its six message fields set.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holds one configuration record of fourteen fields: six nested messages, six strings and two
 * int32 values. PARSER fills a fresh ConfigMessageBuilder from the input and returns its result.
 * writeTo, getSerializedSize, equals and hashCode all walk the same fields in field-number order
 * and skip any that are unset or at their default. A nested message counts as set only through its
 * bit in bitField0, while a string or int counts as set when it is non-empty or non-zero.
 * getSerializedSize and hashCode cache their results in inherited memo fields, so a cached value
 * goes stale if a public field changes after the first call.
 */
public final class ConfigMessage extends bh3 {
    /**
     * Built with the private constructor, so every string is empty, both ints are 0 and no
     * presence bit is set; toBuilder skips the merge for this instance.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new ConfigMessageBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    /**
     * Presence bits for the six message fields: 1 pluginConfig, 2 spec, 4 type, 8 args, 16
     * returnType, 32 owner; strings and ints have no bit.
     */
    public int bitField0;
    public PluginConfig pluginConfig;
    public String nameText = "";
    public SpecMessage spec;
    public String typeName = "";
    public String label = "";
    public String tag = "";
    public TypeMessage type;
    public ArgsMessage args;
    public TypeMessage returnType;
    public int count = 0;
    public int index = 0;
    public TypeMessage owner;
    public String prefix = "";
    public String suffix = "";
    /**
     * Caches the isInitialized answer: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    private ConfigMessage() {
    }

    public ConfigMessage(tf3 builder) {
        super(builder);
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return kg3.alwaysUseFieldBuilders;
    }

    public boolean hasPluginConfig() {
        return (bitField0 & 1) != 0;
    }

    public PluginConfig getPluginConfig() {
        // A null field yields PluginConfig.DEFAULT_INSTANCE, so callers never receive null; only
        // hasPluginConfig tells an unset field from one set to the default, and the other message
        // getters below work the same way.
        return pluginConfig == null ? PluginConfig.DEFAULT_INSTANCE : pluginConfig;
    }

    public String getName() {
        return nameText;
    }

    public boolean hasSpec() {
        return (bitField0 & 2) != 0;
    }

    public SpecMessage getSpec() {
        return spec == null ? SpecMessage.DEFAULT_INSTANCE : spec;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public boolean hasType() {
        return (bitField0 & 4) != 0;
    }

    public TypeMessage getType() {
        return type == null ? TypeMessage.DEFAULT_INSTANCE : type;
    }

    public boolean hasArgs() {
        return (bitField0 & 8) != 0;
    }

    public ArgsMessage getArgs() {
        return args == null ? ArgsMessage.DEFAULT_INSTANCE : args;
    }

    public boolean hasReturnType() {
        return (bitField0 & 16) != 0;
    }

    public TypeMessage getReturnType() {
        return returnType == null ? TypeMessage.DEFAULT_INSTANCE : returnType;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasOwner() {
        return (bitField0 & 32) != 0;
    }

    public TypeMessage getOwner() {
        return owner == null ? TypeMessage.DEFAULT_INSTANCE : owner;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public final boolean isInitialized() {
        // This method checks no fields, so the first call stores 1 and every later call returns
        // the cached 1; the 0 branch is taken only when some other code has stored 0.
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
    public final void writeTo(u11 output) {
        // Message fields are gated on their presence bit and scalars on being non-empty or
        // non-zero, so a default-valued scalar writes no bytes; unknown fields kept from parsing
        // are appended last.
        if (hasPluginConfig()) {
            output.G(1, getPluginConfig());
        }
        if (!nameText.isEmpty()) {
            output.writeString(2, nameText);
        }
        if (hasSpec()) {
            output.G(3, getSpec());
        }
        if (!typeName.isEmpty()) {
            output.writeString(4, typeName);
        }
        if (!label.isEmpty()) {
            output.writeString(5, label);
        }
        if (!tag.isEmpty()) {
            output.writeString(6, tag);
        }
        if (hasType()) {
            output.G(7, getType());
        }
        if (hasArgs()) {
            output.G(8, getArgs());
        }
        if (hasReturnType()) {
            output.G(9, getReturnType());
        }
        if (count != 0) {
            output.writeInt32(10, count);
        }
        if (index != 0) {
            output.writeInt32(11, index);
        }
        if (hasOwner()) {
            output.G(12, getOwner());
        }
        if (!prefix.isEmpty()) {
            output.writeString(13, prefix);
        }
        if (!suffix.isEmpty()) {
            output.writeString(14, suffix);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSize of -1 means the size has not been computed yet; the sum is stored there
        // before it is returned.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (hasPluginConfig()) {
            serializedSize += u11.j(1, getPluginConfig());
        }
        if (!nameText.isEmpty()) {
            // A string costs its tag, a length varint and its UTF-8 bytes, so a nameText of "abc"
            // adds 1 + 1 + 3 = 5 bytes.
            serializedSize += CodedOutputStream.computeStringSize(2, nameText);
        }
        if (hasSpec()) {
            serializedSize += u11.j(3, getSpec());
        }
        if (!typeName.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(4, typeName);
        }
        if (!label.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(5, label);
        }
        if (!tag.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(6, tag);
        }
        if (hasType()) {
            serializedSize += u11.j(7, getType());
        }
        if (hasArgs()) {
            serializedSize += u11.j(8, getArgs());
        }
        if (hasReturnType()) {
            serializedSize += u11.j(9, getReturnType());
        }
        if (count != 0) {
            // A count of 5 adds two bytes, one tag byte for field 10 and one varint byte for the
            // value; a negative count takes ten varint bytes.
            serializedSize += CodedOutputStream.computeInt32Size(10, count);
        }
        if (index != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(11, index);
        }
        if (hasOwner()) {
            serializedSize += u11.j(12, getOwner());
        }
        if (!prefix.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(13, prefix);
        }
        if (!suffix.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(14, suffix);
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
        // An object of any other type goes to the superclass equals rather than getting a direct
        // false.
        if (!(obj instanceof ConfigMessage)) {
            return super.equals(obj);
        }
        ConfigMessage other = (ConfigMessage) obj;
        // Presence must match first, and values are compared only when both sides have the field,
        // so two unset fields compare equal whatever the fields themselves hold.
        if (hasPluginConfig() != other.hasPluginConfig() || hasPluginConfig() && !getPluginConfig().equals(other.getPluginConfig())) {
            return false;
        }
        // Strings and ints are compared directly, because an unset string or int is the same empty
        // or zero value on both sides.
        if (!nameText.equals(other.nameText)) {
            return false;
        }
        if (hasSpec() != other.hasSpec() || hasSpec() && !getSpec().equals(other.getSpec())) {
            return false;
        }
        if (!typeName.equals(other.typeName)) {
            return false;
        }
        if (!label.equals(other.label)) {
            return false;
        }
        if (!tag.equals(other.tag)) {
            return false;
        }
        if (hasType() != other.hasType() || hasType() && !getType().equals(other.getType())) {
            return false;
        }
        if (hasArgs() != other.hasArgs() || hasArgs() && !getArgs().equals(other.getArgs())) {
            return false;
        }
        if (hasReturnType() != other.hasReturnType() || hasReturnType() && !getReturnType().equals(other.getReturnType())) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (hasOwner() != other.hasOwner() || hasOwner() && !getOwner().equals(other.getOwner())) {
            return false;
        }
        if (!prefix.equals(other.prefix)) {
            return false;
        }
        if (!suffix.equals(other.suffix)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A memoized 0 counts as not yet computed, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds the hash with 779 plus the descriptor's hash. Each present field then mixes its
        // field number and value in through on0.q with 37 and 53, using the same presence tests as
        // writeTo.
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasPluginConfig()) {
            hash = on0.q(hash, 37, 1, 53) + getPluginConfig().hashCode();
        }
        if (!nameText.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + nameText.hashCode();
        }
        if (hasSpec()) {
            hash = on0.q(hash, 37, 3, 53) + getSpec().hashCode();
        }
        if (!typeName.isEmpty()) {
            hash = on0.q(hash, 37, 4, 53) + typeName.hashCode();
        }
        if (!label.isEmpty()) {
            hash = on0.q(hash, 37, 5, 53) + label.hashCode();
        }
        if (!tag.isEmpty()) {
            hash = on0.q(hash, 37, 6, 53) + tag.hashCode();
        }
        if (hasType()) {
            hash = on0.q(hash, 37, 7, 53) + getType().hashCode();
        }
        if (hasArgs()) {
            hash = on0.q(hash, 37, 8, 53) + getArgs().hashCode();
        }
        if (hasReturnType()) {
            hash = on0.q(hash, 37, 9, 53) + getReturnType().hashCode();
        }
        if (count != 0) {
            hash = on0.q(hash, 37, 10, 53) + count;
        }
        if (index != 0) {
            hash = on0.q(hash, 37, 11, 53) + index;
        }
        if (hasOwner()) {
            hash = on0.q(hash, 37, 12, 53) + getOwner().hashCode();
        }
        if (!prefix.isEmpty()) {
            hash = on0.q(hash, 37, 13, 53) + prefix.hashCode();
        }
        if (!suffix.isEmpty()) {
            hash = on0.q(hash, 37, 14, 53) + suffix.hashCode();
        }
        // Unknown fields enter last as the running hash times 29 plus their hash, and the total is
        // cached.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final ConfigMessageBuilder toBuilder() {
        ConfigMessageBuilder builder = new ConfigMessageBuilder();
        // The default instance has nothing to copy, so its builder stays empty; any other instance
        // is merged into the fresh builder through h_2.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Goes through the default instance's toBuilder, which skips the merge, so the result is
        // an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new ConfigMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        // Calls d on ConfigProto.fieldAccessTable with the message and builder classes on every
        // call, then returns the table.
        return ConfigProto.fieldAccessTable.d(ConfigMessage.class, ConfigMessageBuilder.class);
    }
}
