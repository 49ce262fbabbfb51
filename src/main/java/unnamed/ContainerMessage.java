/*
 * The message that ContainerMessageBuilder builds: HeadMessage head = 1, repeated EntryMessage entries = 2.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holds an optional head message and an ordered list of entries, serialized as fields 1 and 2.
 * parser fills a new ContainerMessageBuilder from the stream, and the builder's c hands its list
 * over to entries. writeTo, getSerializedSize, equals and hashCode all visit head first, then
 * entries. Head presence is bit 1 of presenceBits; entries has no bit and counts as set when it is
 * non-empty.
 */
public final class ContainerMessage extends bh3 {
    /**
     * Has no head bit and holds the shared empty list, so getHead on it returns
     * HeadMessage.defaultInstance.
     */
    public static final ContainerMessage defaultInstance = new ContainerMessage();
    public static final k2 parser = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new ContainerMessageBuilder();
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
    public int presenceBits;
    public HeadMessage head;
    /**
     * Starts as the immutable shared empty list. ContainerMessageBuilder.c replaces it with either
     * an unmodifiable wrapper or a list it has marked shared, so callers must not add to it.
     */
    public List entries = Collections.emptyList();
    public byte initializedState = -1;

    private ContainerMessage() {
    }

    public ContainerMessage(tf3 builder) {
        super(builder);
    }

    /**
     * ContainerMessageBuilder's no-argument constructor reads this to decide whether to create
     * both nested builders right away.
     */
    public static boolean access$000() {
        return kg3.alwaysUseFieldBuilders;
    }

    public boolean hasHead() {
        return (presenceBits & 1) != 0;
    }

    public HeadMessage getHead() {
        return head == null ? HeadMessage.defaultInstance : head;
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public List getEntriesList() {
        return entries;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = initializedState;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        initializedState = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        if (hasHead()) {
            output.G(1, getHead());
        }
        // Each entry goes out as its own field-2 record, in list order; an element that is not an
        // ok5 makes the cast throw ClassCastException.
        for (Object item : entries) {
            output.G(2, (ok5) item);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; with no head and no entries the result is just
        // the size of the unknown fields.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (hasHead()) {
            serializedSize += u11.j(1, getHead());
        }
        for (Object item : entries) {
            serializedSize += u11.j(2, (ok5) item);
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
        if (!(obj instanceof ContainerMessage)) {
            return super.equals(obj);
        }
        ContainerMessage other = (ContainerMessage) obj;
        if (hasHead() != other.hasHead() || hasHead() && !getHead().equals(other.getHead())) {
            return false;
        }
        // List equality compares element by element, so the same entries in a different order make
        // two messages unequal.
        if (!entries.equals(other.entries)) {
            return false;
        }
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasHead()) {
            hash = on0.q(hash, 37, 1, 53) + getHead().hashCode();
        }
        // An empty list leaves the hash untouched, matching writeTo, which writes nothing for an
        // empty list.
        if (!entries.isEmpty()) {
            hash = on0.q(hash, 37, 2, 53) + entries.hashCode();
        }
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final ContainerMessageBuilder toBuilder() {
        ContainerMessageBuilder builder = new ContainerMessageBuilder();
        // h_2 routes a ContainerMessage to mergeFromMessage, which copies the head, the entries
        // and the unknown fields.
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
        return new ContainerMessageBuilder(parent);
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
        return MessageDescriptors.containerAccessorTable.d(ContainerMessage.class, ContainerMessageBuilder.class);
    }
}
