/*
 * Where to connect: string host = 1, int32 port = 2; NetworkConfigParser is its parser.
 * Generated-style code on protobuf-java's own GeneratedMessageV3.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class NetworkConfig extends GeneratedMessageV3 {
    public static final NetworkConfig DEFAULT_INSTANCE = new NetworkConfig();
    /**
     * getParserForType hands out this single shared parser instance.
     */
    public static final Parser<NetworkConfig> PARSER = new NetworkConfigParser();

    /**
     * Package-private so that NetworkConfigBuilder can set them directly in buildPartial and read
     * them in mergeFrom.
     */
    String host_ = "";
    int port_ = 0;
    private byte memoizedIsInitialized = -1;

    private NetworkConfig() {
    }

    NetworkConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        // protobuf-java calls this when it needs a fresh empty instance; it returns one with host
        // "" and port 0.
        return new NetworkConfig();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return LeaseProtos.networkConfigDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared table to this message class and NetworkConfigBuilder, the pair the
        // builder also passes.
        return LeaseProtos.networkConfigFieldAccessorTable.ensureFieldAccessorsInitialized(NetworkConfig.class, NetworkConfigBuilder.class);
    }

    public String getHost() {
        return host_;
    }

    public ByteString getHostBytes() {
        // Encodes host as UTF-8 into a new ByteString on every call; nothing is cached.
        return ByteString.copyFromUtf8(host_);
    }

    public int getPort() {
        return port_;
    }

    @Override
    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No required fields, so the first call stores true and later calls return it at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty host and port 0 are not written. Example: host "a" and port 80 give 3 bytes for
        // field 1 (tag, length, one char) and 2 for field 2 (tag, one varint byte), 5 in all.
        if (!host_.isEmpty()) {
            output.writeString(1, host_);
        }
        if (port_ != 0) {
            output.writeInt32(2, port_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once computed it is stored in memoizedSize.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!host_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, host_);
        }
        if (port_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, port_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            // Objects of other types go to the superclass comparison.
            return super.equals(obj);
        }
        NetworkConfig other = (NetworkConfig) obj;
        if (!host_.equals(other.host_)) {
            return false;
        }
        if (port_ != other.port_) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that is really 0 gets recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Unlike NestedMessage2, every field is mixed in even at its default, so host "" and port
        // 0 still pass through the multipliers; any two configs that are equal still hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + host_.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + port_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public NetworkConfigBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public NetworkConfigBuilder toBuilder() {
        // Non-default instances go through mergeFrom, which copies only non-empty host and
        // non-zero port, so those fields' bits in the builder stay clear.
        return this == DEFAULT_INSTANCE ? new NetworkConfigBuilder() : new NetworkConfigBuilder().mergeFrom(this);
    }

    @Override
    protected NetworkConfigBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new NetworkConfigBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // A parent that is not a BuilderParent fails here with ClassCastException.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<NetworkConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public NetworkConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
