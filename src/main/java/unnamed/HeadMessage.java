/*
 * The head of a ContainerMessage: string title = 1, int32 count = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HeadMessage extends bh3 {
    public static final HeadMessage defaultInstance = new HeadMessage();
    /**
     * Parses into a parentless HeadMessageBuilder through g_2, which runs mergeFromStream, then
     * returns c(), the fields seen so far, without an isInitialized check; an n84 passes through,
     * and other IOExceptions are wrapped in a new n84 with the same message.
     */
    public static final k2 parser = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new HeadMessageBuilder();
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
     * The defaults "" and 0 count as absent in writeTo, getSerializedSize and hashCode.
     */
    public String title = "";
    public int count = 0;
    /**
     * -1 means unchecked, 1 initialized and 0 not; this class itself never stores 0, and the first
     * check stores 1.
     */
    public byte memoizedIsInitialized = -1;

    private HeadMessage() {
    }

    public HeadMessage(tf3 builder) {
        super(builder);
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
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
        // A HeadMessage with title "ab" and count 5 writes 4 bytes for field 1 (tag, length and
        // two characters) and 2 bytes for field 2 (tag and value), 6 in all.
        if (!title.isEmpty()) {
            output.writeString(1, title);
        }
        if (count != 0) {
            // count is an int32 varint: a negative count is sign-extended to ten value bytes,
            // eleven with its tag.
            output.writeInt32(2, count);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = memoizedSize;
        // Any stored size other than -1 is returned without recounting.
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (!title.isEmpty()) {
            serializedSize += CodedOutputStream.computeStringSize(1, title);
        }
        if (count != 0) {
            serializedSize += CodedOutputStream.computeInt32Size(2, count);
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
        // Other types go to the base class's comparison.
        if (!(obj instanceof HeadMessage)) {
            return super.equals(obj);
        }
        HeadMessage other = (HeadMessage) obj;
        if (!title.equals(other.title)) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A hash of 0 cannot be told apart from not computed, so it is worked out again on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (!title.isEmpty()) {
            hash = on0.q(hash, 37, 1, 53) + title.hashCode();
        }
        if (count != 0) {
            // count enters as its own int value; only non-default fields are mixed in, matching
            // what writeTo emits.
            hash = on0.q(hash, 37, 2, 53) + count;
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final HeadMessageBuilder toBuilder() {
        HeadMessageBuilder builder = new HeadMessageBuilder();
        // The default instance yields an empty builder; otherwise h_2 takes its HeadMessage branch
        // and copies the non-default fields through mergeFrom.
        if (this != defaultInstance) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new HeadMessageBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return parser;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return defaultInstance;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return MessageDescriptors.headAccessorTable.d(HeadMessage.class, HeadMessageBuilder.class);
    }
}
