/*
 * Builder of SourceOptions: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Accumulates the url for a SourceOptions and uses bit 1 of bitField0 to record whether it was
 * set, so buildPartial copies only set values into a new message. The url arrives through setUrl,
 * through mergeFrom of another SourceOptions (only when that url is non-empty), or through the
 * stream mergeFrom. The stream mergeFrom reads tag 10 and hands every other tag to the
 * unknown-field handling. Each change is followed by onChanged, so a parent builder, when one was
 * given, is notified.
 */
public final class SourceOptionsBuilder extends GeneratedMessageV3.Builder<SourceOptionsBuilder> {
    private int bitField0;
    private String url_ = "";

    SourceOptionsBuilder() {
    }

    SourceOptionsBuilder(Object parent) {
        super(SourceOptions.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.sourceOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(SourceOptions.class, SourceOptionsBuilder.class);
    }

    @Override
    public SourceOptionsBuilder clear() {
        super.clear();
        // The bit is cleared along with the value, so a later buildPartial cannot copy a stale
        // url.
        bitField0 = 0;
        url_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.sourceOptionsDescriptor;
    }

    @Override
    public SourceOptions getDefaultInstanceForType() {
        return SourceOptions.DEFAULT_INSTANCE;
    }

    @Override
    public SourceOptions build() {
        SourceOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SourceOptions buildPartial() {
        SourceOptions result = new SourceOptions(this);
        // With the bit clear, the new message keeps its own empty default.
        if ((bitField0 & 1) != 0) {
            result.url_ = url_;
        }
        onBuilt();
        return result;
    }

    @Override
    public SourceOptionsBuilder mergeFrom(Message other) {
        if (other instanceof SourceOptions) {
            return mergeFrom((SourceOptions) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SourceOptionsBuilder mergeFrom(SourceOptions other) {
        // Merging the default instance changes nothing and skips onChanged.
        if (other == SourceOptions.DEFAULT_INSTANCE) {
            return this;
        }
        // An empty url in other never overwrites one set here: merging "b" over "a" gives "b",
        // while merging an empty url keeps "a".
        if (!other.url_.isEmpty()) {
            url_ = other.url_;
            bitField0 |= 1;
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
    public SourceOptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails on a null registry before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // Tag 0 marks end of input; 10 is field 1 with wire type 2, because 1 << 3 | 2 =
                // 10, which makes it a length-delimited string.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException.
                        url_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    default:
                        // The loop ends when parseUnknownField returns false, such as on an
                        // end-group tag.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // If the protobuf exception only wrapped an IOException, that IOException is rethrown,
            // and PARSER rewraps it with the partial message.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and on failure, so fields read before an error still reach a parent.
            onChanged();
        }
        return this;
    }


    public String getUrl() {
        return url_;
    }

    public SourceOptionsBuilder setUrl(String value) {
        url_ = value;
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public SourceOptionsBuilder clearUrl() {
        url_ = "";
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    public SourceOptionsBuilder setUrlBytes(ByteString value) {
        // Decodes the bytes as UTF-8; a null value throws NullPointerException.
        return setUrl(value.toStringUtf8());
    }

}
