/*
 * Protocol buffer message with a single int32 field, number 1, held in value. It follows proto3
 * rules: a zero value is neither written nor counted in the size, and equality, hash and size all
 * cover the unknown fields too. Hash, serialized size and initialization state are computed once
 * and cached in memo fields. DEFAULT_INSTANCE and PARSER are created in the static block.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class SingleIntMessage extends GeneratedMessageBase {

    public static final SingleIntMessage DEFAULT_INSTANCE;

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
        FieldAccessTable2 fieldAccessorTable = ProtoDescriptors.singleIntFieldAccessors;

        fieldAccessorTable.ensureInitialized(SingleIntMessage.class, SingleIntMessageBuilder.class);

        return fieldAccessorTable;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SingleIntMessage)) {
            return super.equals(obj);
        } else {
            SingleIntMessage that = (SingleIntMessage) obj;
            if (this.value != that.value) {
                return false;
            } else return this.getUnknownFields().equals(that.getUnknownFields());
        }
    }

    @Override
    public final int hashCode() {
        // 0 means the hash is not yet computed, so a hash that really is 0 is recomputed on every
        // call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        } else {
            // Mixes the descriptor's hash with value, then adds the hash of the unknown fields,
            // and caches the result.
            int hash = (CodeHelpers.descriptorHash(ProtoDescriptors.singleIntDescriptor, 779, 37, 1, 53) + this.value) * 29;
            hash = hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks a size that has not been computed yet.
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            // A zero value is skipped just as in writeTo, so the computed size matches what
            // writeTo emits.
            if (this.value != 0) {
                total = CodedOutput.computeInt32Size(1, this.value);
            }

            total = total + this.getUnknownFields().getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        if (this.value != 0) {
            output.writeInt32(1, this.value);
        }
        this.getUnknownFields().writeTo(output);
    }

    public SingleIntMessage() {
    }

    public SingleIntMessage(BuilderVariant builder) {
        super(builder);
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final MessageLiteBuilder newBuilderForType(ParentCallback parent) {
        return new SingleIntMessageBuilder(parent);
    }

    @Override
    public final SingleIntMessageBuilder toBuilder() {
        // The default instance has nothing to merge, so a blank builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new SingleIntMessageBuilder(null);
        }
        SingleIntMessageBuilder builder = new SingleIntMessageBuilder(null);
        builder.mergeFromSingleInt(this);
        return builder;
    }

    public int value;

    static {
        SingleIntMessage instance = new SingleIntMessage();
        instance.value = 0;
        // -1 leaves the initialization state unknown until isInitialized first runs.
        instance.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = instance;
        PARSER = new SingleIntMessageParser();
    }

    @Override
    public final boolean isInitialized() {
        // 1 means known initialized and 0 means known not initialized. The message has no required
        // fields, so the unknown state resolves to 1 and is cached.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    public byte memoizedIsInitialized;

    public static final SingleIntMessageParser PARSER;
}
