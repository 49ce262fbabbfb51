/*
 * Builds and merges ContainerMessage values in the protobuf builder style, with one optional head
 * message and a repeated list of entries. Each field lives either as a plain value (head, entries)
 * or inside a nested builder (headBuilder, entriesBuilder). Once a nested builder exists, the
 * plain field is set to null and all access goes through the builder. Data arrives through
 * mergeFromMessage or mergeFromStream, and c snapshots the state into a new message. The many
 * short overrides only forward to these methods or to inherited ones and return this.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerMessageBuilder extends xg3 {
    /**
     * Bit 1 marks that head was set; bit 2 marks that entries is a private ArrayList this builder
     * may mutate. With bit 2 clear the list may be shared, so it is copied before any add.
     */
    public int bitField;
    public HeadMessage head;
    public lx headBuilder;
    public List entries;
    public kv7 entriesBuilder;

    /**
     * Starts with the shared empty list and bit 2 clear; when ContainerMessage.access$000()
     * returns true, both nested builders are created at once.
     */
    public ContainerMessageBuilder() {
        super(null);
        this.entries = Collections.EMPTY_LIST;
        if (ContainerMessage.access$000()) {
            this.getSingleFieldBuilder();
            this.getRepeatedFieldBuilder();
        }
    }

    public ContainerMessageBuilder(a2 parent) {
        super(parent);
        this.entries = Collections.EMPTY_LIST;
    }

    @Override
    public final sf3 B(f2a unknownFields) {
        this.S(unknownFields);
        return this;
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        this.T(field, value);
        return this;
    }

    @Override
    public final sf3 G_2(f2a unknownFields) {
        this.t = unknownFields;
        this.E();
        return this;
    }

    @Override
    public final tf3 H_2(v72 field, Object value) {
        this.O(field, value);
        return this;
    }

    @Override
    public final tf3 M_2(v72 field, Object value) {
        this.T(field, value);
        return this;
    }

    @Override
    public final ContainerMessage c() {
        ContainerMessage message = new ContainerMessage(this);
        message.initializedState = -1;

        kv7 repeatedBuilder = this.entriesBuilder;
        if(repeatedBuilder == null) {
            // Freezes the builder's own list and clears bit 2 before the message takes it, so a
            // later add copies first instead of changing the built message; a bitField of 3
            // becomes 1.
            if((this.bitField & 2) != 0) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= -3;
            }

            message.entries = this.entries;
        }
        else {
            message.entries = repeatedBuilder.c();
        }

        int bits = this.bitField;
        if(bits != 0) {
            // presence starts as 1 and drops to 0 when bit 1 is clear, so presenceBits gains bit 1
            // only for a set head; with bits equal to 2 it stays unchanged.
            int presence = 1;
            if((bits & 1) != 0) {
                lx singleBuilder = this.headBuilder;
                message.head = singleBuilder == null ? this.head : ((HeadMessage)singleBuilder.e());
            }
            else {
                presence = 0;
            }
            message.presenceBits |= presence;
        }

        this.D();
        return message;
    }

    @Override
    public final bk5 b(v72 field, Object value) {
        this.O(field, value);
        return this;
    }

    @Override
    public final FullMessage build() {
        // build adds a check on top of c, throwing the z1.q result when the message is not
        // initialized.
        ContainerMessage message = this.c();
        if(!message.isInitialized()) {
            throw z1.q(message);
        }
        return message;
    }

    @Override
    public final Object clone() {
        return (ContainerMessageBuilder)this.P();
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        this.T(field, value);
        return this;
    }

    public final lx getSingleFieldBuilder() {
        if(this.headBuilder == null) {
            // The nested builder starts from the current head, or from HeadMessage.defaultInstance
            // when none was set. It takes ownership, so head is nulled afterward.
            HeadMessage current = this.headBuilder == null ? this.head : ((HeadMessage)this.headBuilder.l());
            HeadMessage message = current == null ? HeadMessage.defaultInstance : current;

            lx builder = new lx(message, this.Q(), this.s);
            this.headBuilder = builder;
            this.head = null;
        }

        return this.headBuilder;
    }

    public final kv7 getRepeatedFieldBuilder() {
        if(this.entriesBuilder == null) {
            // Passes whether the list is already private (bit 2) to the new builder; entries is
            // nulled afterward, so later code must go through entriesBuilder.
            kv7 builder = new kv7(this.entries, (this.bitField & 2) != 0, this.Q(), this.s);
            this.entriesBuilder = builder;
            this.entries = null;
        }

        return this.entriesBuilder;
    }

    public final void mergeFromMessage(ContainerMessage other) {
        // Merging the default instance returns at once, without touching head, entries or unknown
        // fields.
        if(other == ContainerMessage.defaultInstance) {
            return;
        }

        if((other.presenceBits & 1) != 0) {
            HeadMessage otherHead = other.getHead();
            lx singleBuilder = this.headBuilder;
            if(singleBuilder == null) {
                // If no head of our own is set, or it is null or the default, the other head is
                // adopted as is. Otherwise the nested builder is created and the other head is
                // merged into it.
                if((this.bitField & 1) == 0 || this.head == null || this.head == HeadMessage.defaultInstance) {
                    this.head = otherHead;
                }
                else {
                    this.bitField |= 1;
                    this.E();
                    ((HeadMessageBuilder)this.getSingleFieldBuilder().j()).mergeFrom(otherHead);
                }
            }
            else {
                singleBuilder.p(otherHead);
            }

            if(this.head != null) {
                this.bitField |= 1;
                this.E();
            }
        }

        kv7 repeatedBuilder = this.entriesBuilder;
        if(repeatedBuilder == null) {
            List otherEntries = other.entries;
            if(!otherEntries.isEmpty()) {
                // An empty list simply takes the other message's list and clears bit 2, marking it
                // shared so a later add copies it first; otherwise the two lists are concatenated.
                if(this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField &= -3;
                }
                else {
                    // Copy before adding when the list is still shared
                    if((this.bitField & 2) == 0) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField |= 2;
                    }

                    this.entries.addAll(other.entries);
                }

                this.E();
            }
        }
        else if(!other.entries.isEmpty()) {
            // When the nested builder holds no entries it is discarded and the other list is
            // adopted as shared; a builder is recreated only when kg3.alwaysUseFieldBuilders is
            // true.
            if(this.entriesBuilder.t.isEmpty()) {
                repeatedBuilder.s = null;
                this.entriesBuilder = null;
                this.entries = other.entries;
                this.bitField &= -3;
                this.entriesBuilder = kg3.alwaysUseFieldBuilders ? this.getRepeatedFieldBuilder() : null;
            }
            else {
                this.entriesBuilder.a(other.entries);
            }
        }

        this.S(other.getUnknownFields());
        this.E();
    }

    public final void mergeFromStream(o11 input, s03 extensionRegistry) throws IOException {
        // getClass() throws NullPointerException here when the registry is null.
        extensionRegistry.getClass();
        boolean done = false;
        while(!done) {
            try {
                try {
                    // Tag 0 ends the loop, and so does an unknown tag that L declines. Each tag is
                    // the field number shifted left by three plus wire type 2, so 10 = (1 << 3) |
                    // 2 and 18 = (2 << 3) | 2.
                    int tag = input.E();
                    if(tag != 0) {
                        // Field 1: head message
                        if(tag == 10) {
                            input.w(this.getSingleFieldBuilder().j(), extensionRegistry);
                            this.bitField |= 1;
                            continue;
                        }

                        // Field 2: repeated entries
                        if(tag == 18) {
                            EntryMessage entry = (EntryMessage)input.v(EntryMessage.parser, extensionRegistry);
                            kv7 repeatedBuilder = this.entriesBuilder;
                            if(repeatedBuilder == null) {
                                if((this.bitField & 2) == 0) {
                                    this.entries = new ArrayList(this.entries);
                                    this.bitField |= 2;
                                }

                                this.entries.add(entry);
                                continue;
                            }

                            repeatedBuilder.b(entry);
                            continue;
                        }

                        if(this.L(input, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
                catch(n84 e) {
                    throw e.h();
                }
            }
            catch(Throwable e) {
                // Exceptions rethrown by the inner catch, including the h() result of an n84, land
                // here too, so E runs before any exception leaves the method.
                this.E();
                throw e;
            }
        }

        this.E();
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return ContainerMessage.defaultInstance;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return ContainerMessage.defaultInstance;
    }

    @Override
    public final n72 getDescriptorForType() {
        return MessageDescriptors.containerDescriptor;
    }

    @Override
    public final hg3 y() {
        zg3 accessorTable = MessageDescriptors.containerAccessorTable;
        // Registers both classes on the shared accessor table each time y is called.
        accessorTable.d(ContainerMessage.class, ContainerMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final z1 h_2(FullMessage other) {
        if(other instanceof ContainerMessage) {
            this.mergeFromMessage(((ContainerMessage)other));
            return this;
        }

        super.h_2(other);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void j(o11 input, s03 extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        this.E();
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        // ContainerMessage values use the typed merge; any other message goes to the inherited
        // h_2.
        if(other instanceof ContainerMessage) {
            this.mergeFromMessage(((ContainerMessage)other));
            return this;
        }

        super.h_2(other);
        return this;
    }

    @Override
    public final nk5 n(o11 input, s03 extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final void o(f2a unknownFields) {
        this.S(unknownFields);
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        this.O(field, value);
        return this;
    }

    @Override
    public final sf3 v_2() {
        return (ContainerMessageBuilder)this.P();
    }
}
