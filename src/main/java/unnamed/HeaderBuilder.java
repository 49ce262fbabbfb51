/*
 * Builder of Header: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Collects a title and a version for a Header and builds it through buildPartial or build, which
 * copy only the values whose bit is set. Values come from the setters, from merging another
 * Header, or from reading wire tags in mergeFrom(CodedInputStream), which is the path
 * Header.PARSER uses. The setters, clearers and merges call onChanged, and buildPartial calls
 * onBuilt, so a parent given to the second constructor hears of each change.
 */
public final class HeaderBuilder extends GeneratedMessageV3.Builder<HeaderBuilder> {
    private int bitField0;
    private String title_ = "";
    private int version_ = 0;

    HeaderBuilder() {
    }

    HeaderBuilder(Object parent) {
        // The parent must be a BuilderParent; otherwise the cast in Header.parentOf throws
        // ClassCastException.
        super(Header.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.headerFieldAccessorTable.ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
    }

    @Override
    public HeaderBuilder clear() {
        super.clear();
        // Resetting the bits as well means a following buildPartial leaves both fields at Header's
        // defaults.
        bitField0 = 0;
        title_ = "";
        version_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.headerDescriptor;
    }

    @Override
    public Header getDefaultInstanceForType() {
        return Header.DEFAULT_INSTANCE;
    }

    @Override
    public Header build() {
        Header result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Header buildPartial() {
        Header result = new Header(this);
        // Only fields whose bit is set are copied, and an unset one keeps Header's initializer. A
        // title explicitly set to "" is copied, but like the default it is not serialized.
        if ((bitField0 & 1) != 0) {
            result.title_ = title_;
        }
        if ((bitField0 & 2) != 0) {
            result.version_ = version_;
        }
        onBuilt();
        return result;
    }

    @Override
    public HeaderBuilder mergeFrom(Message other) {
        if (other instanceof Header) {
            return mergeFrom((Header) other);
        }
        // Any other message type is left to the superclass's generic merge.
        super.mergeFrom(other);
        return this;
    }

    public HeaderBuilder mergeFrom(Header other) {
        // Merging the default instance changes nothing, so the method returns before onChanged.
        if (other == Header.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-default values overwrite, so a merge cannot clear a field: merging a Header
        // whose version is 0 keeps this builder's version of, say, 7.
        if (!other.title_.isEmpty()) {
            title_ = other.title_;
            bitField0 |= 1;
        }
        if (other.version_ != 0) {
            version_ = other.version_;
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
    public HeaderBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // The registry is checked before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input.
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 with wire type 2 (1 << 3 | 2), the length-prefixed title; a
                    // title that appears again overwrites the earlier one.
                    case 10:
                        title_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    // 16 is field 2 with the varint wire type (2 << 3 | 0).
                    case 16:
                        version_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unknown tags are kept in the unknown-field set, and a false return, as
                        // for an end-group tag, ends the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Throws the underlying IOException when the parse error only wraps one.
            throw e.unwrapIOException();
        } finally {
            // Listeners are notified even when reading fails, because fields read before the error
            // remain in the builder.
            onChanged();
        }
        return this;
    }


    public String getTitle() {
        return title_;
    }

    public HeaderBuilder setTitle(String value) {
        title_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public HeaderBuilder clearTitle() {
        title_ = "";
        // With bit 0 cleared, buildPartial leaves the result's "" in place instead of copying.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    public HeaderBuilder setTitleBytes(ByteString value) {
        return setTitle(value.toStringUtf8());
    }

    public int getVersion() {
        return version_;
    }

    public HeaderBuilder setVersion(int value) {
        version_ = value;
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public HeaderBuilder clearVersion() {
        version_ = 0;
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
