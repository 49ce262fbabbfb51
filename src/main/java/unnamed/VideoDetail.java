/*
 * The message that VideoDetailBuilder builds: int64 aid = 1, string title = 2, string subtitle = 3, string coverUrl = 4.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with four fields. A field holding 0 or "" is skipped when writing, when sizing and when
 * hashing. Unlike UserData, the fields are public and mutable.
 */
public final class VideoDetail extends bh3 {
    public static final VideoDetail DEFAULT_INSTANCE = new VideoDetail();
    /**
     * Hands input and the registry to a new VideoDetailBuilder's g_2, then returns builder.c(). An
     * n84 is rethrown as is. Any other IOException is wrapped in a new n84 that keeps its message
     * and cause.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new VideoDetailBuilder();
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
    public long aid = 0L;
    public String title = "";
    public String subtitle = "";
    public String coverUrl = "";
    /**
     * -1 means not computed yet. isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;

    private VideoDetail() {
    }

    public VideoDetail(tf3 builder) {
        super(builder);
    }

    public long getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // An aid of 0 is not written, so reading the bytes back yields the same 0 default.
        if (aid != 0) {
            output.writeInt64(1, aid);
        }
        if (!title.isEmpty()) {
            output.writeString(2, title);
        }
        if (!subtitle.isEmpty()) {
            output.writeString(3, subtitle);
        }
        if (!coverUrl.isEmpty()) {
            output.writeString(4, coverUrl);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize is -1 until the first call, and the stored total is reused afterwards.
        // Changing a public field after that leaves the stored size stale.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (aid != 0) {
            serializedSize += CodedOutputStream.computeInt64Size(1, aid);
        }
        if (!title.isEmpty()) {
            // Example: title "ab" takes 1 tag byte, 1 length byte and 2 data bytes, so this adds
            // 4.
            serializedSize += CodedOutputStream.computeStringSize(2, title);
        }
        if (!subtitle.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(3, subtitle);
        }
        if (!coverUrl.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(4, coverUrl);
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
        // Any object that is not a VideoDetail falls through to the superclass comparison.
        if (!(obj instanceof VideoDetail)) {
            return super.equals(obj);
        }
        VideoDetail other = (VideoDetail) obj;
        if (aid != other.aid) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        if (!subtitle.equals(other.subtitle)) {
            return false;
        }
        if (!coverUrl.equals(other.coverUrl)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // 779 is 19 * 41, the same starting point as UserData's hash.
        int hash = 779 + getDescriptorForType().hashCode();
        if (aid != 0) {
            // Each non-default field goes through on0.q with its field number and the multipliers
            // 37 and 53, and then its value's hash is added. A field at its default adds nothing.
            hash = on0.q(hash, 37, 1, 53) + Long.hashCode(aid);
        }
        if (!title.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + title.hashCode();
        }
        if (!subtitle.isEmpty()) {
            hash = on0.q(hash, 37, 3, 53) + subtitle.hashCode();
        }
        if (!coverUrl.isEmpty()) {
            hash = on0.q(hash, 37, 4, 53) + coverUrl.hashCode();
        }
        // Stores the result in memoizedHashCode. A result of 0 is recomputed on every call.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final VideoDetailBuilder toBuilder() {
        VideoDetailBuilder builder = new VideoDetailBuilder();
        // The default instance gets an empty builder. Any other instance is handed to h_2.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new VideoDetailBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        // The table comes from VideoProto.fieldAccessTable and is keyed by this class and its
        // builder class.
        return VideoProto.fieldAccessTable.d(VideoDetail.class, VideoDetailBuilder.class);
    }
}
