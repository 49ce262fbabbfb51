/*
 * Builder of DurationMessage: bits 1, 2 and 4 of bitField0 mark seconds (1), nanos (2) and unitValue (4) as set.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Mutable side of DurationMessage. Reading or merging a field also sets its bit, and buildPartial
 * copies only the fields whose bit is set, so the other fields stay as the new message has them.
 */
public final class DurationBuilder extends AbstractMessageBuilder {
    public int bitField0;
    public long seconds;
    public long nanos;
    public int unitValue;

    public DurationBuilder() {
        super(null);
    }

    public DurationBuilder(MessageBuilderParent parent) {
        super(parent);
    }

    @Override
    public DurationMessage buildPartial() {
        DurationMessage result = new DurationMessage(this);
        // Sets the memo to -1, the not-yet-checked state, so the built message computes
        // isInitialized itself.
        result.memoizedIsInitialized = -1;
        if ((bitField0 & 1) != 0) {
            result.seconds = seconds;
        }
        if ((bitField0 & 2) != 0) {
            result.nanos = nanos;
        }
        if ((bitField0 & 4) != 0) {
            result.unitValue = unitValue;
        }
        onBuilt();
        return result;
    }

    @Override
    public ProtoMessage build() {
        DurationMessage result = buildPartial();
        // Throws instead of returning a message that fails its own initialization check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public void mergeFrom(DurationMessage other) {
        // Merging the shared default instance would change nothing, so it returns early and also
        // skips onChanged.
        if (other == DurationMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-zero fields overwrite a value and mark its bit, so a zero in other never clears
        // a value set here. Example: this.seconds 5, other.seconds 0 and other.nanos 7 give
        // seconds 5 and nanos 7, with bit 2 added.
        if (other.seconds != 0) {
            seconds = other.seconds;
            bitField0 |= 1;
        }
        if (other.nanos != 0) {
            nanos = other.nanos;
            bitField0 |= 2;
        }
        if (other.unitValue != 0) {
            unitValue = other.unitValue;
            bitField0 |= 4;
        }
        mergeUnknownFieldsRaw(other.getUnknownFields().set);
        onChanged();
    }

    @Override
    public Object mergeFrom(ProtoMessage other) {
        if (other instanceof DurationMessage) {
            mergeFrom((DurationMessage) other);
            return this;
        }
        // Any other message type goes to the superclass's generic merge.
        return super.mergeFrom(other);
    }

    @Override
    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // getClass() acts as a null check: a null registry throws NullPointerException before
        // anything is read.
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, OR'd with the wire type. So 8 is
                // field 1 as a varint, 16 is field 2 and 32 is field 4, and 0 means the input has
                // ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        seconds = input.readInt64();
                        bitField0 |= 1;
                        break;
                    case 16:
                        nanos = input.readInt64();
                        bitField0 |= 2;
                        break;
                    case 32:
                        unitValue = input.readEnum();
                        bitField0 |= 4;
                        break;
                    default:
                        // parseUnknownField keeps tags this loop does not know. A false return, as
                        // for an end-group tag, stops the loop.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // unwrapIOException gives back the underlying IOException when the protobuf exception
            // wraps one, otherwise the exception itself.
            throw e.unwrapIOException();
        } finally {
            // Runs even when reading fails, so fields read before the error are still reported as
            // changed.
            onChanged();
        }
    }

    @Override
    public Descriptor getDescriptorForType() {
        return CacheEntryProto.durationDescriptor;
    }

    @Override
    public FieldAccessTable internalGetFieldAccessorTable() {
        return CacheEntryProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DurationMessage.class, DurationBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public DurationMessage getDefaultInstanceForType() {
        return DurationMessage.DEFAULT_INSTANCE;
    }
}
