/*
 * A user: int64 mid = 1, string name = 2; UserDataParser is its parser.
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

/**
 * Message with two fields that is fixed once built. The builder's buildPartial fills mid_ and
 * name_ directly, and nothing here changes them afterwards. A field left at its default (0 or "")
 * is left out of the wire form, so an unset field and one set to its default serialize the same
 * way.
 */
public final class UserData extends GeneratedMessageV3 {
    /**
     * Both fields are at their defaults. toBuilder compares against this instance by identity to
     * skip a merge that would copy nothing.
     */
    public static final UserData DEFAULT_INSTANCE = new UserData();
    public static final Parser<UserData> PARSER = new UserDataParser();

    long mid_ = 0L;
    String name_ = "";
    /**
     * -1 means the value is not computed yet. isInitialized stores 1 on its first call, because
     * this message has no required fields.
     */
    private byte memoizedIsInitialized = -1;

    private UserData() {
    }

    /**
     * Used by the builder's buildPartial, which assigns the fields after this constructor returns.
     */
    UserData(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    @Override
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new UserData();
    }

    public static Descriptors.Descriptor getDescriptor() {
        return LeaseProtos.userDataDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LeaseProtos.userDataFieldAccessorTable.ensureFieldAccessorsInitialized(UserData.class, UserDataBuilder.class);
    }

    public long getMid() {
        return mid_;
    }

    public String getName() {
        return name_;
    }

    public ByteString getNameBytes() {
        // Encodes name_ into a new ByteString on every call. Nothing is cached.
        return ByteString.copyFromUtf8(name_);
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes the same fields and applies the same default-skipping as getSerializedSize, so
        // the size computed there matches the bytes written here.
        if (mid_ != 0L) {
            output.writeInt64(1, mid_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that the stored total is returned, which
        // is safe because the fields do not change after build.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (mid_ != 0L) {
            // Example: mid_ = 150 takes 1 tag byte plus 2 varint bytes, so this adds 3.
            size += CodedOutputStream.computeInt64Size(1, mid_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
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
        if (!(obj instanceof UserData)) {
            // Any object that is not a UserData falls through to the superclass comparison.
            return super.equals(obj);
        }
        UserData other = (UserData) obj;
        if (mid_ != other.mid_) {
            return false;
        }
        if (!name_.equals(other.name_)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // A zero in memoizedHashCode means "not computed". A hash that happens to equal 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Both fields are mixed in even when they hold their default values, each preceded by its
        // field number.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(mid_);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + name_.hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public UserDataBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public UserDataBuilder toBuilder() {
        // The default instance gets an empty builder. Any other instance has its non-default
        // fields merged in.
        return this == DEFAULT_INSTANCE ? new UserDataBuilder() : new UserDataBuilder().mergeFrom(this);
    }

    @Override
    protected UserDataBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new UserDataBuilder(parent);
    }

    /** The builder names no BuilderParent (protected in protobuf-java), so it passes it through here. */
    static BuilderParent parentOf(Object parent) {
        // Throws ClassCastException if parent is not a BuilderParent.
        return (BuilderParent) parent;
    }

    @Override
    public Parser<UserData> getParserForType() {
        return PARSER;
    }

    @Override
    public UserData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
