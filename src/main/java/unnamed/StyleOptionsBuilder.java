/*
 * Builder of StyleOptions: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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

public final class StyleOptionsBuilder extends GeneratedMessageV3.Builder<StyleOptionsBuilder> {
    /**
     * Bit value 1 stands for theme_ and 2 for fontSize_. Setters and parsing set a bit, the clear
     * methods drop it, and clear() zeroes the whole word.
     */
    private int bitField0;
    private String theme_ = "";
    private int fontSize_ = 0;

    StyleOptionsBuilder() {
    }

    StyleOptionsBuilder(Object parent) {
        // StyleOptions.parentOf turns the untyped parent into the BuilderParent that the
        // superclass constructor takes.
        super(StyleOptions.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to StyleOptions and this
        // class on first use, so descriptor-driven access and the superclass mergeFrom(Message)
        // can reach these fields.
        return ConfigProto.styleOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(StyleOptions.class, StyleOptionsBuilder.class);
    }

    @Override
    public StyleOptionsBuilder clear() {
        // super.clear() drops the builder's unknown fields. The bits must be zeroed along with the
        // values, or buildPartial would still copy the reset values as set.
        super.clear();
        bitField0 = 0;
        theme_ = "";
        fontSize_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.styleOptionsDescriptor;
    }

    @Override
    public StyleOptions getDefaultInstanceForType() {
        return StyleOptions.DEFAULT_INSTANCE;
    }

    @Override
    public StyleOptions build() {
        StyleOptions result = buildPartial();
        // A failed check throws UninitializedMessageException instead of returning the message.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public StyleOptions buildPartial() {
        // The constructor receives the builder itself. A field whose bit is clear is not copied
        // and keeps whatever value the new StyleOptions starts with.
        StyleOptions result = new StyleOptions(this);
        if ((bitField0 & 1) != 0) {
            result.theme_ = theme_;
        }
        if ((bitField0 & 2) != 0) {
            result.fontSize_ = fontSize_;
        }
        onBuilt();
        return result;
    }

    @Override
    public StyleOptionsBuilder mergeFrom(Message other) {
        // A StyleOptions takes the typed merge below; any other Message is merged by the
        // superclass through its descriptor fields.
        if (other instanceof StyleOptions) {
            return mergeFrom((StyleOptions) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public StyleOptionsBuilder mergeFrom(StyleOptions other) {
        if (other == StyleOptions.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-default values are taken, so an empty theme or a zero font size in other never
        // overwrites this builder: theme "dark" merged with other's "" stays "dark".
        if (!other.theme_.isEmpty()) {
            theme_ = other.theme_;
            bitField0 |= 1;
        }
        if (other.fontSize_ != 0) {
            fontSize_ = other.fontSize_;
            bitField0 |= 2;
        }
        // Unknown fields are merged too, so fields this code does not parse survive the merge.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // This builder declares no required fields, so it always reports itself ready.
        return true;
    }

    @Override
    public StyleOptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type: 10 = (1 << 3) |
                // 2 is theme as a length-delimited string, and 16 = (2 << 3) | 0 is fontSize as a
                // varint. A repeated field number overwrites the earlier value.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bytes that are not valid UTF-8 make readStringRequireUtf8 throw
                        // InvalidProtocolBufferException.
                        theme_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 16:
                        fontSize_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Other tags are kept as unknown fields. parseUnknownField returns false
                        // on an end-group tag, which ends this message.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the parse error wraps
            // one, else the error itself.
            throw e.unwrapIOException();
        } finally {
            // onChanged runs even after a failure, because fields read before the error stay in
            // the builder.
            onChanged();
        }
        return this;
    }


    public String getTheme() {
        return theme_;
    }

    public StyleOptionsBuilder setTheme(String value) {
        // Any value, empty string included, sets bit 1, so buildPartial copies it.
        theme_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public StyleOptionsBuilder clearTheme() {
        theme_ = "";
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getThemeBytes() {
        return ByteString.copyFromUtf8(theme_);
    }

    public StyleOptionsBuilder setThemeBytes(ByteString value) {
        // Decoded as UTF-8 and passed through setTheme, so the bit and the change notice follow
        // the same path.
        return setTheme(value.toStringUtf8());
    }

    public int getFontSize() {
        return fontSize_;
    }

    public StyleOptionsBuilder setFontSize(int value) {
        // Zero sets bit 2 as well; only clearFontSize removes it.
        fontSize_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public StyleOptionsBuilder clearFontSize() {
        fontSize_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
