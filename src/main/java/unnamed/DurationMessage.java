/*
 * Protocol message with two int64 fields, seconds and nanos, and an enum unitValue, plus a shared
 * default instance and parser. Fields equal to their defaults (zero, or UnitType.DEFAULT) are
 * neither counted in getSerializedSize nor written by writeTo, so the two stay consistent. Size,
 * hash and the initialization check are memoized on the instance after first use.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class DurationMessage extends GeneratedProtoMessage {
    public static final DurationMessage DEFAULT_INSTANCE;
    public static final DurationParser PARSER;
    public long seconds;
    public long nanos;
    public int unitValue;
    public byte memoizedIsInitialized;

    static {
        // The default instance has every field at zero and the initialization check marked
        // uncomputed with -1.
        DurationMessage duration = new DurationMessage();
        duration.seconds = 0L;
        duration.nanos = 0L;
        duration.memoizedIsInitialized = (byte) -1;
        duration.unitValue = 0;
        DEFAULT_INSTANCE = duration;
        PARSER = new DurationParser();
    }

    public DurationMessage() {
    }

    public DurationMessage(GeneratedMessageBuilder builder) {
        super(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An argument that is not a DurationMessage is handed to the superclass equals.
        if (!(obj instanceof DurationMessage)) {
            return super.equals(obj);
        }
        DurationMessage other = (DurationMessage) obj;
        if (this.seconds != other.seconds) {
            return false;
        }
        if (this.nanos != other.nanos) {
            return false;
        }
        if (this.unitValue != other.unitValue) {
            return false;
        }
        // Matching field values are not enough; the unknown fields must match too.
        return this.getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        long seconds = this.seconds;
        // Only non-default fields contribute; e.g. seconds = 5, nanos = 0 and the default unit
        // count field 1 alone, plus unknown fields.
        int size = seconds != 0 ? WireOutput.computeInt64Size(1, seconds) : 0;
        long nanos = this.nanos;
        if (nanos != 0) {
            size += WireOutput.computeInt64Size(2, nanos);
        }
        if (this.unitValue != UnitType.DEFAULT.getNumber()) {
            size += WireOutput.computeEnumSize(4, this.unitValue);
        }
        int serializedSize = getUnknownFields().getSerializedSize() + size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 marks the hash as uncomputed, so a message whose hash really is 0 recomputes it on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hashLong = HashBuilder.hashLong(HashBuilder.hashStart(CacheEntryProto.descriptor, 779, 37, 1, 53), 37, 2, 53, this.seconds);
        int hashLong2 = (HashBuilder.hashLong(hashLong, 37, 4, 53, this.nanos) + this.unitValue) * 29;
        this.memoizedHashCode = this.getUnknownFields().hashCode() + hashLong2;
        return this.memoizedHashCode;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTableImpl fieldAccessorTable = CacheEntryProto.fieldAccessorTable;
        fieldAccessorTable.setClasses(DurationMessage.class, DurationBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Three-state cache: 1 is initialized, 0 is not and -1 is unknown; with no required
        // fields, the first check stores 1.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final DurationBuilder toBuilder() {
        // The default instance yields a fresh builder with nothing to merge.
        if (this == DEFAULT_INSTANCE) {
            return new DurationBuilder();
        }
        DurationBuilder builder = new DurationBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final MessageLiteBuilder newBuilderForType(MessageBuilderParent parent) {
        DurationBuilder builder = new DurationBuilder(parent);
        // The parent-attached builder starts with no presence bits set.
        builder.bitField0 = 0;
        return builder;
    }

    /**
     * Writes fields 1, 2 and 4 in that order, using the same non-default tests as
     * getSerializedSize, then writes the unknown fields.
     */
    @Override
    public final void writeTo(WireOutput output) {
        long seconds = this.seconds;
        if (seconds != 0) {
            output.writeInt64(1, seconds);
        }
        long nanos = this.nanos;
        if (nanos != 0) {
            output.writeInt64(2, nanos);
        }
        if (this.unitValue != UnitType.DEFAULT.getNumber()) {
            output.writeEnum(4, this.unitValue);
        }
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public final MessageLiteBuilder newBuilderForType() {
        // A new builder is made from the default instance, so it starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
