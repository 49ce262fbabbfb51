/*
 * Builder of NetworkConfig: bit i of bitField0 marks field i as set, buildPartial copies the set fields.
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
 * Builder for NetworkConfig. It holds its own host and port together with presence bits, and
 * copies them into a new message on build.
 */
public final class NetworkConfigBuilder extends GeneratedMessageV3.Builder<NetworkConfigBuilder> {
    /**
     * Bit value 1 is host (field 1) and value 2 is port (field 2); setters, merges and parsing set
     * them, and the clear methods remove them.
     */
    private int bitField0;
    private String host_ = "";
    private int port_ = 0;

    NetworkConfigBuilder() {
    }

    NetworkConfigBuilder(Object parent) {
        // The untyped parent goes through NetworkConfig.parentOf, which casts it to BuilderParent.
        super(NetworkConfig.parentOf(parent));
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.networkConfigFieldAccessorTable.ensureFieldAccessorsInitialized(NetworkConfig.class, NetworkConfigBuilder.class);
    }

    @Override
    public NetworkConfigBuilder clear() {
        // The superclass is reset first, then the local fields and bits, leaving the builder the
        // same as a new one.
        super.clear();
        bitField0 = 0;
        host_ = "";
        port_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return LeaseProtos.networkConfigDescriptor;
    }

    @Override
    public NetworkConfig getDefaultInstanceForType() {
        return NetworkConfig.DEFAULT_INSTANCE;
    }

    @Override
    public NetworkConfig build() {
        NetworkConfig result = buildPartial();
        // NetworkConfig.isInitialized returns true for every instance, so build returns the same
        // as buildPartial.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NetworkConfig buildPartial() {
        NetworkConfig result = new NetworkConfig(this);
        // Only fields whose bit is set are copied; the rest keep the message's defaults. Example:
        // setPort(80) alone gives bitField0 2, so the result has host "" and port 80.
        if ((bitField0 & 1) != 0) {
            result.host_ = host_;
        }
        if ((bitField0 & 2) != 0) {
            result.port_ = port_;
        }
        // protobuf-java's hook, run after each build.
        onBuilt();
        return result;
    }

    @Override
    public NetworkConfigBuilder mergeFrom(Message other) {
        if (other instanceof NetworkConfig) {
            return mergeFrom((NetworkConfig) other);
        }
        // Messages of other types fall back to protobuf-java's generic field-by-field merge.
        super.mergeFrom(other);
        return this;
    }

    public NetworkConfigBuilder mergeFrom(NetworkConfig other) {
        // Merging the default instance returns early, so onChanged is not called.
        if (other == NetworkConfig.DEFAULT_INSTANCE) {
            return this;
        }
        // Only non-default values overwrite. Example: a builder with port 80 that merges host "h"
        // and port 0 ends with host "h", port 80 and bitField0 3.
        if (!other.host_.isEmpty()) {
            host_ = other.host_;
            bitField0 |= 1;
        }
        if (other.port_ != 0) {
            port_ = other.port_;
            bitField0 |= 2;
        }
        // Unknown fields from other are added to this builder's own set.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public NetworkConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number × 8 plus wire type: 10 is field 1 length-delimited (8 + 2)
                // and 16 is field 2 varint (16 + 0); 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Invalid UTF-8 in host makes this throw InvalidProtocolBufferException,
                        // which the catch below handles.
                        host_ = input.readStringRequireUtf8();
                        bitField0 |= 1;
                        break;
                    case 16:
                        port_ = input.readInt32();
                        bitField0 |= 2;
                        break;
                    default:
                        // Unrecognised fields are kept as unknown fields; false, such as on an
                        // end-group tag, stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // When the parse error wraps an underlying IOException, that exception is rethrown
            // instead.
            throw e.unwrapIOException();
        } finally {
            // Runs in finally, so fields already read before a failure still trigger onChanged.
            onChanged();
        }
        return this;
    }

    /** mergeFrom on the parser's wrapped stream and registry. */
    public void mergeFrom(CodedInput input, ExtensionLookup registry) throws IOException {
        // Unwraps the stream and registry held by the wrappers and delegates to the protobuf
        // mergeFrom above.
        mergeFrom(input.input, registry.registry);
    }

    public String getHost() {
        return host_;
    }

    public NetworkConfigBuilder setHost(String value) {
        host_ = value;
        // Setting "" still sets bit 1, so buildPartial copies it; the result matches the default
        // either way.
        bitField0 |= 1;
        onChanged();
        return this;
    }

    public NetworkConfigBuilder clearHost() {
        host_ = "";
        // Resets host to "" and clears bit 1, so buildPartial leaves the message's default.
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public ByteString getHostBytes() {
        return ByteString.copyFromUtf8(host_);
    }

    public NetworkConfigBuilder setHostBytes(ByteString value) {
        // Decodes the bytes as UTF-8 and goes through setHost, so bit 1 and onChanged behave the
        // same as for a String; unlike parsing, this path does not reject invalid UTF-8.
        return setHost(value.toStringUtf8());
    }

    public int getPort() {
        return port_;
    }

    public NetworkConfigBuilder setPort(int value) {
        port_ = value;
        // Port 0 still sets bit 2, but writeTo omits it since it equals the default.
        bitField0 |= 2;
        onChanged();
        return this;
    }

    public NetworkConfigBuilder clearPort() {
        port_ = 0;
        // Resets port to 0 and clears bit 2.
        bitField0 &= ~2;
        onChanged();
        return this;
    }

}
