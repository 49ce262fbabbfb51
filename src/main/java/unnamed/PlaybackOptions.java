/*
 * Playback options: SourceOptions source = 1, StyleOptions style = 2, LayoutOptions layout = 3, uint64 startTime = 4, uint64 endTime = 5; PlaybackOptionsBuilder builds it, PlaybackOptionsParser parses it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PlaybackOptions extends GeneratedMessageBase {
    /**
     * Built with the private constructor, so no field is set and no bit of bitField is on;
     * toBuilder compares against it by identity to skip merging.
     */
    public static final PlaybackOptions defaultInstance = new PlaybackOptions();
    public static final Parser PARSER = new PlaybackOptionsParser();
    /**
     * Presence bits for the message fields: 1 for source, 2 for style, 4 for layout. startTime and
     * endTime have no bit, and 0 counts as unset for them.
     */
    public int bitField;
    public SourceOptions source;
    public StyleOptions style;
    public LayoutOptions layout;
    public long startTime = 0L;
    public long endTime = 0L;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;

    private PlaybackOptions() {
    }

    public PlaybackOptions(Object builder) {
        super(builder);
    }

    public boolean hasSource() {
        return (bitField & 1) != 0;
    }

    /**
     * A null field reads as SourceOptions.defaultInstance, so callers get an empty message instead
     * of null; hasSource tells the two cases apart.
     */
    public SourceOptions getSource() {
        return source == null ? SourceOptions.defaultInstance : source;
    }

    public boolean hasStyle() {
        return (bitField & 2) != 0;
    }

    public StyleOptions getStyle() {
        return style == null ? StyleOptions.defaultInstance : style;
    }

    public boolean hasLayout() {
        return (bitField & 4) != 0;
    }

    public LayoutOptions getLayout() {
        return layout == null ? LayoutOptions.defaultInstance : layout;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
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
        // No field is checked here: the first call stores 1 and returns true, and later calls
        // return the stored answer.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fields are written in field-number order. Message fields go out only when their bit is
        // set, and the two times only when non-zero, so a startTime of 0 writes nothing and reads
        // back as 0.
        if (hasSource()) {
            output.writeMessage(1, getSource());
        }
        if (hasStyle()) {
            output.writeMessage(2, getStyle());
        }
        if (hasLayout()) {
            output.writeMessage(3, getLayout());
        }
        if (startTime != 0L) {
            output.writeUInt64(4, startTime);
        }
        if (endTime != 0L) {
            output.writeUInt64(5, endTime);
        }
        // getUnknownFields' contents follow the known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize holds -1 until the first call; after that the size is stored and reused. It
        // counts the same fields under the same conditions as writeTo, so it matches the bytes
        // written.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (hasSource()) {
            serializedSize += CodedOutput.computeMessageSize(1, getSource());
        }
        if (hasStyle()) {
            serializedSize += CodedOutput.computeMessageSize(2, getStyle());
        }
        if (hasLayout()) {
            serializedSize += CodedOutput.computeMessageSize(3, getLayout());
        }
        if (startTime != 0L) {
            serializedSize += CodedOutput.computeUInt64Size(4, startTime);
        }
        if (endTime != 0L) {
            serializedSize += CodedOutput.computeUInt64Size(5, endTime);
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaybackOptions)) {
            // An object of another type goes to the superclass's equals.
            return super.equals(obj);
        }
        PlaybackOptions other = (PlaybackOptions) obj;
        // Presence must match before contents are compared: an unset source and a set one equal to
        // SourceOptions.defaultInstance differ, because hasSource differs.
        if (hasSource() != other.hasSource() || hasSource() && !getSource().equals(other.getSource())) {
            return false;
        }
        if (hasStyle() != other.hasStyle() || hasStyle() && !getStyle().equals(other.getStyle())) {
            return false;
        }
        if (hasLayout() != other.hasLayout() || hasLayout() && !getLayout().equals(other.getLayout())) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that comes out as 0 is computed again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its number and its value. With only startTime 5 set, hash
        // becomes ((779 + descriptor hash) * 37 + 4) * 53 + 5, then times 29 plus the unknown
        // fields' hash.
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasSource()) {
            hash = (hash * 37 + 1) * 53 + getSource().hashCode();
        }
        if (hasStyle()) {
            hash = (hash * 37 + 2) * 53 + getStyle().hashCode();
        }
        if (hasLayout()) {
            hash = (hash * 37 + 3) * 53 + getLayout().hashCode();
        }
        if (startTime != 0L) {
            hash = (hash * 37 + 4) * 53 + Long.hashCode(startTime);
        }
        if (endTime != 0L) {
            hash = (hash * 37 + 5) * 53 + Long.hashCode(endTime);
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final PlaybackOptionsBuilder toBuilder() {
        PlaybackOptionsBuilder builder = new PlaybackOptionsBuilder();
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != defaultInstance) {
            builder.mergeOptions(this);
        }
        return builder;
    }

    @Override
    public final Object newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Object newBuilderForType(ParentCallback parent) {
        // Same builder type, tied to the given parent callback.
        return new PlaybackOptionsBuilder(parent);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final ProtoMessage getDefaultMessageInstance() {
        return defaultInstance;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        // The reflection accessors come from ConfigProto's table, made ready for this class and
        // PlaybackOptionsBuilder before use.
        return ConfigProto.playbackOptionsFieldAccessTable.ensureFieldAccessorsInitialized(PlaybackOptions.class, PlaybackOptionsBuilder.class);
    }
}
