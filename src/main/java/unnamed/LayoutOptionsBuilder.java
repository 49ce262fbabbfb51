/*
 * Builder of LayoutOptions: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.Builder.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Mutable builder that keeps values in its own fields and copies them into a new LayoutOptions
 * only when building, so setter calls made later do not change a message already built.
 */
public final class LayoutOptionsBuilder extends GeneratedMessageV3.Builder<LayoutOptionsBuilder> {
    /**
     * Bit 1 marks width as set and bit 2 marks height; buildPartial copies only the fields whose
     * bit is set.
     */
    private int bitField0;
    private int width_ = 0;
    private int height_ = 0;

    LayoutOptionsBuilder() {
    }

    /**
     * The parent arrives as Object and is cast back through LayoutOptions.parentOf.
     */
    LayoutOptionsBuilder(Object parent) {
        super(LayoutOptions.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.layoutOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(LayoutOptions.class, LayoutOptionsBuilder.class);
    }

    @Override
    public LayoutOptionsBuilder clear() {
        super.clear();
        // Clearing the bits as well as the values makes a later buildPartial copy nothing, so the
        // result keeps its zero defaults.
        bitField0 = 0;
        width_ = 0;
        height_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.layoutOptionsDescriptor;
    }

    @Override
    public LayoutOptions getDefaultInstanceForType() {
        return LayoutOptions.DEFAULT_INSTANCE;
    }

    @Override
    public LayoutOptions build() {
        // buildPartial does the copying; the check that follows cannot fail here, because
        // isInitialized always returns true for LayoutOptions.
        LayoutOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LayoutOptions buildPartial() {
        LayoutOptions result = new LayoutOptions(this);
        // Example: after setHeight(7) alone, bitField0 is 2, so width is skipped and the result
        // has width 0 and height 7.
        if ((bitField0 & 1) != 0) {
            result.width_ = width_;
        }
        if ((bitField0 & 2) != 0) {
            result.height_ = height_;
        }
        onBuilt();
        return result;
    }

    @Override
    public LayoutOptionsBuilder mergeFrom(Message other) {
        // Another LayoutOptions takes the typed overload; any other message is merged field by
        // field by the superclass.
        if (other instanceof LayoutOptions) {
            return mergeFrom((LayoutOptions) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public LayoutOptionsBuilder mergeFrom(LayoutOptions other) {
        if (other == LayoutOptions.DEFAULT_INSTANCE) {
            return this;
        }
        // Only nonzero values overwrite, so merging a message whose width is 0 keeps this
        // builder's width: a builder at (5, 0) merged with (0, 7) becomes (5, 7).
        if (other.width_ != 0) {
            width_ = other.width_;
            bitField0 |= 1;
        }
        if (other.height_ != 0) {
            height_ = other.height_;
            bitField0 |= 2;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public LayoutOptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint,
                // 16 is field 2 as a varint, and 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If the same field appears again, the later value overwrites the earlier
                        // one.
                        width_ = input.readInt32();
                        bitField0 |= 1;
                        break;
                    case 16:
                        height_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognized tags are kept as unknown fields. A false return, such as on
                        // an end-group tag, stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the parse exception wraps an IOException, that IOException is thrown instead.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so a parent builder still learns of the fields that
            // were already read.
            onChanged();
        }
        return this;
    }


    public int getWidth() {
        return width_;
    }

    /**
     * Setting 0 still marks the field as set; buildPartial then copies the 0 and writeTo omits it.
     */
    public LayoutOptionsBuilder setWidth(int value) {
        width_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public LayoutOptionsBuilder clearWidth() {
        width_ = 0;
        // Clearing the bit as well as the value makes buildPartial skip the field.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public int getHeight() {
        return height_;
    }

    public LayoutOptionsBuilder setHeight(int value) {
        height_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public LayoutOptionsBuilder clearHeight() {
        height_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
