/*
 * The item message that ItemProtoBuilder builds (21 fields; codec and index are enum numbers); bitField0 marks shape and segment set.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holds an immutable message with 21 fields: int and long scalars, bools, strings and two nested
 * messages. writeTo, getSerializedSize, equals and hashCode all walk those fields in the same
 * order, from number 1 to 21. Scalars and strings count as present only when they are non-default,
 * while shape and segment have explicit presence through bitField0. PARSER creates instances
 * through ItemProtoBuilder, and toBuilder goes the other way by copying a non-default instance
 * into a new builder. Size and hash are cached after their first use, so the public fields must
 * not change once an instance is in use.
 */
public final class ItemProto extends bh3 {
    public static final ItemProto DEFAULT_INSTANCE = new ItemProto();
    /**
     * An n84 raised while reading passes through unchanged, and any other IOException becomes an
     * n84 with the same message and cause; this parser attaches no partial message to either.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new ItemProtoBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    /**
     * Value 1 is the shape bit and value 2 is the segment bit; scalars have no bits and count as
     * present only when they are non-default.
     */
    public int bitField0;
    /**
     * Field numbers follow declaration order, from startTime as 1 to segment as 21, and are the
     * numbers that writeTo and getSerializedSize pass.
     */
    public long startTime = 0L;
    public long endTime = 0L;
    public long duration = 0L;
    public int width = 0;
    public int height = 0;
    public int rotation = 0;
    public int format = 0;
    public boolean muted = false;
    public String title = "";
    public String description = "";
    public int frameRate = 0;
    /**
     * Stored as a plain int; getSerializedSize sizes this field (12) and index (17) as enums.
     */
    public int codec = 0;
    public boolean loop = false;
    public long size = 0L;
    public boolean visible = false;
    /**
     * May be null even when present: hasShape reads bitField0, and getShape substitutes
     * ShapeProto.DEFAULT_INSTANCE for null.
     */
    public ShapeProto shape;
    public int index = 0;
    public long offset = 0L;
    public int priority = 0;
    public long timestamp = 0L;
    public SegmentProto segment;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not.
     */
    public byte memoizedIsInitialized = -1;

    private ItemProto() {
    }

    public ItemProto(tf3 builder) {
        super(builder);
    }

    public static boolean access$000() {
        return kg3.alwaysUseFieldBuilders;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getFormat() {
        return format;
    }

    public boolean getMuted() {
        return muted;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getCodec() {
        return codec;
    }

    public boolean getLoop() {
        return loop;
    }

    public long getSize() {
        return size;
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * Presence comes from the bit, not from whether shape is null, so whoever sets shape must set
     * bit 0 along with it.
     */
    public boolean hasShape() {
        return (bitField0 & 1) != 0;
    }

    public ShapeProto getShape() {
        // Never returns null, so getters can be chained, but only hasShape can tell an absent
        // shape from an empty one.
        return shape == null ? ShapeProto.DEFAULT_INSTANCE : shape;
    }

    public int getIndex() {
        return index;
    }

    public long getOffset() {
        return offset;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean hasSegment() {
        // Bit 1 alone decides presence, independent of whether segment is null.
        return (bitField0 & 2) != 0;
    }

    public SegmentProto getSegment() {
        // An absent segment reads as SegmentProto.DEFAULT_INSTANCE instead of null.
        return segment == null ? SegmentProto.DEFAULT_INSTANCE : segment;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Nothing here is required, so the first call stores 1 and later calls return it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // Each scalar is written only when it differs from 0, false or "", so an all-default
        // message with no unknown fields writes nothing.
        if (startTime != 0) {
            output.writeInt64(1, startTime);
        }
        if (endTime != 0) {
            output.writeInt64(2, endTime);
        }
        if (duration != 0) {
            output.writeInt64(3, duration);
        }
        if (width != 0) {
            output.writeInt32(4, width);
        }
        if (height != 0) {
            output.writeInt32(5, height);
        }
        if (rotation != 0) {
            output.writeInt32(6, rotation);
        }
        if (format != 0) {
            output.writeInt32(7, format);
        }
        if (muted) {
            output.writeBool(8, muted);
        }
        if (!title.isEmpty()) {
            output.writeString(9, title);
        }
        if (!description.isEmpty()) {
            output.writeString(10, description);
        }
        if (frameRate != 0) {
            output.writeInt32(11, frameRate);
        }
        if (codec != 0) {
            output.writeInt32(12, codec);
        }
        if (loop) {
            output.writeBool(13, loop);
        }
        if (size != 0) {
            output.writeInt64(14, size);
        }
        if (visible) {
            output.writeBool(15, visible);
        }
        // The nested messages are written when their presence bit is set, whatever their content,
        // so a present but empty shape still goes out as field 16.
        if (hasShape()) {
            output.G(16, getShape());
        }
        if (index != 0) {
            output.writeInt32(17, index);
        }
        if (offset != 0) {
            output.writeInt64(18, offset);
        }
        if (priority != 0) {
            output.writeInt32(19, priority);
        }
        if (timestamp != 0) {
            output.writeInt64(20, timestamp);
        }
        if (hasSegment()) {
            output.G(21, getSegment());
        }
        // Unknown fields kept from parsing are written after all 21 known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed, and the total is stored in memoizedSize before it is
        // returned.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (startTime != 0) {
            // Example: startTime 1000 costs 1 tag byte + 2 varint bytes = 3, while a negative
            // int64 always takes a 10-byte varint, so 11.
            serializedSize += CodedOutputStream.computeInt64Size(1, startTime);
        }
        if (endTime != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(2, endTime);
        }
        if (duration != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(3, duration);
        }
        if (width != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(4, width);
        }
        if (height != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(5, height);
        }
        if (rotation != 0) {
            serializedSize += CodedOutputStream.computeUInt32Size(6, rotation);
        }
        if (format != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(7, format);
        }
        if (muted) {
            // A true bool costs 2 bytes, one for the tag and one for the value; false is skipped
            // entirely.
            serializedSize += CodedOutputStream.computeBoolSize(8, muted);
        }
        if (!title.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(9, title);
        }
        if (!description.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(10, description);
        }
        if (frameRate != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(11, frameRate);
        }
        if (codec != 0) {
            // Enum sizing treats the value as a signed int32 varint, so codec 3 costs 2 bytes and
            // a negative codec costs 11.
            serializedSize += CodedOutputStream.computeEnumSize(12, codec);
        }
        if (loop) {
            serializedSize += CodedOutputStream.computeBoolSize(13, loop);
        }
        if (size != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(14, size);
        }
        if (visible) {
            serializedSize += CodedOutputStream.computeBoolSize(15, visible);
        }
        if (hasShape()) {
            // From field 16 on, tags need two bytes, because 16 << 3 is 128 and exceeds the 127
            // that a one-byte varint holds.
            serializedSize += u11.j(16, getShape());
        }
        if (index != 0) {
            serializedSize += CodedOutputStream.computeEnumSize(17, index);
        }
        if (offset != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(18, offset);
        }
        if (priority != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(19, priority);
        }
        if (timestamp != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(20, timestamp);
        }
        if (hasSegment()) {
            // As in writeTo, segment is counted only when bit 1 is set.
            serializedSize += u11.j(21, getSegment());
        }
        // Unknown fields count toward the size, matching the bytes that writeTo appends.
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-ItemProto object is left to the superclass comparison.
        if (!(obj instanceof ItemProto)) {
            return super.equals(obj);
        }
        ItemProto other = (ItemProto) obj;
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (duration != other.duration) {
            return false;
        }
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        if (rotation != other.rotation) {
            return false;
        }
        if (format != other.format) {
            return false;
        }
        if (muted != other.muted) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        if (!description.equals(other.description)) {
            return false;
        }
        if (frameRate != other.frameRate) {
            return false;
        }
        if (codec != other.codec) {
            return false;
        }
        if (loop != other.loop) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (visible != other.visible) {
            return false;
        }
        // Presence must match first, and values are compared only when both sides have a shape, so
        // two absent shapes are equal whatever their references hold.
        if (hasShape() != other.hasShape() || hasShape() && !getShape().equals(other.getShape())) {
            return false;
        }
        if (index != other.index) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        // The same presence-then-value rule applies to segment, field 21.
        if (hasSegment() != other.hasSegment() || hasSegment() && !getSegment().equals(other.getSegment())) {
            return false;
        }
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // data are not equal.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 41 * 19, the same starting point that Header and Item reach before they add the
        // descriptor hash.
        int hash = 779 + getDescriptorForType().hashCode();
        // Unlike in Header and Item, default-valued fields add nothing here. Equal messages still
        // hash alike, because equals compares the same values, so a startTime of 0 hashes as if
        // field 1 were absent.
        if (startTime != 0) {
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(startTime);
        }
        if (endTime != 0) {
            hash = on0.q(hash, 37, 2, 53) + Long.hashCode(endTime);
        }
        if (duration != 0) {
            hash = on0.q(hash, 37, 3, 53) + Long.hashCode(duration);
        }
        if (width != 0) {
            hash = on0.q(hash, 37, 4, 53) + width;
        }
        if (height != 0) {
            hash = on0.q(hash, 37, 5, 53) + height;
        }
        if (rotation != 0) {
            hash = on0.q(hash, 37, 6, 53) + rotation;
        }
        if (format != 0) {
            hash = on0.q(hash, 37, 7, 53) + format;
        }
        if (muted) {
            hash = on0.q(hash, 37, 8, 53) + Boolean.hashCode(muted);
        }
        if (!title.isEmpty()) {
            hash = on0.q(hash, 37, 9, 53) + title.hashCode();
        }
        if (!description.isEmpty()) {
            hash = on0.q(hash, 37, 10, 53) + description.hashCode();
        }
        if (frameRate != 0) {
            hash = on0.q(hash, 37, 11, 53) + frameRate;
        }
        if (codec != 0) {
            hash = on0.q(hash, 37, 12, 53) + codec;
        }
        if (loop) {
            hash = on0.q(hash, 37, 13, 53) + Boolean.hashCode(loop);
        }
        if (size != 0) {
            hash = on0.q(hash, 37, 14, 53) + Long.hashCode(size);
        }
        if (visible) {
            hash = on0.q(hash, 37, 15, 53) + Boolean.hashCode(visible);
        }
        // The nested messages enter the hash by their presence bit, matching equals.
        if (hasShape()) {
            hash = on0.q(hash, 37, 16, 53) + getShape().hashCode();
        }
        if (index != 0) {
            hash = on0.q(hash, 37, 17, 53) + index;
        }
        if (offset != 0) {
            hash = on0.q(hash, 37, 18, 53) + Long.hashCode(offset);
        }
        if (priority != 0) {
            hash = on0.q(hash, 37, 19, 53) + priority;
        }
        if (timestamp != 0) {
            hash = on0.q(hash, 37, 20, 53) + Long.hashCode(timestamp);
        }
        if (hasSegment()) {
            hash = on0.q(hash, 37, 21, 53) + getSegment().hashCode();
        }
        // A final hash of 0 is recomputed on each call, since 0 in memoizedHashCode means not
        // cached.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final ItemProtoBuilder toBuilder() {
        ItemProtoBuilder builder = new ItemProtoBuilder();
        // The default instance has nothing to copy, so its builder is returned untouched.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Goes through DEFAULT_INSTANCE.toBuilder, so it returns a new ItemProtoBuilder with
        // nothing copied into it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new ItemProtoBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        // Returns the one shared instance that parsing and toBuilder compare against.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return ProtoDescriptors.itemFieldAccessorTable.d(ItemProto.class, ItemProtoBuilder.class);
    }
}
