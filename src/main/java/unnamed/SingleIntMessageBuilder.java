/*
 * Builder of SingleIntMessage: bit 1 of bitField0 marks value (field 1) as set.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class SingleIntMessageBuilder extends AbstractMessageBuilder {
    /**
     * Bit value 1 marks value as set.
     */
    public int bitField0;
    public int value;

    public SingleIntMessageBuilder(ParentCallback parent) {
        super(parent);
    }

    /**
     * Copies value only when its bit is set; otherwise the message keeps 0. The result's
     * isInitialized cache is reset to -1.
     */
    @Override
    public SingleIntMessage buildPartial() {
        SingleIntMessage result = new SingleIntMessage(this);
        result.memoizedIsInitialized = -1;
        if ((bitField0 & 1) != 0) {
            result.value = value;
        }
        onBuilt();
        return result;
    }

    /**
     * isInitialized is always true for this message, so build never throws.
     */
    @Override
    public ProtoMessage build() {
        SingleIntMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * A 0 in other does not overwrite value, because 0 is the unset default. Unknown fields are
     * merged from other's raw set, and onChanged is called once at the end.
     */
    public void mergeFromSingleInt(SingleIntMessage other) {
        if (other == SingleIntMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (other.value != 0) {
            value = other.value;
            bitField0 |= 1;
        }
        mergeUnknownFieldsRaw(other.getUnknownFields().set);
        onChanged();
    }

    @Override
    public Object mergeFrom(ProtoMessage other) {
        if (other instanceof SingleIntMessage) {
            mergeFromSingleInt((SingleIntMessage) other);
            return this;
        }
        return super.mergeFrom(other);
    }

    /**
     * A null registry throws at getClass() before any reading starts. Tag 8 is field 1 as a
     * varint. Tag 0 ends the input. Any other tag goes to parseUnknownField, and a false return
     * stops reading. A parse error is rethrown as its underlying IOException when it wraps one.
     * onChanged runs even on failure.
     */
    @Override
    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        value = input.readInt32();
                        bitField0 |= 1;
                        break;
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override
    public Descriptor getDescriptorForType() {
        return ProtoDescriptors.singleIntDescriptor;
    }

    @Override
    public FieldAccessTable internalGetFieldAccessorTable() {
        // Binds the accessor table to SingleIntMessage and this builder.
        return ProtoDescriptors.singleIntFieldAccessors.ensureFieldAccessorsInitialized(SingleIntMessage.class, SingleIntMessageBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public SingleIntMessage getDefaultInstanceForType() {
        return SingleIntMessage.DEFAULT_INSTANCE;
    }
}
