/*
 * Builds VideoDetail messages with four fields (aid, title, subtitle and coverUrl) and records
 * which were set in bitField. Values come either from another VideoDetail through mergeFromMessage
 * or from encoded input through mergeFromStream. c() copies only the flagged fields into a fresh
 * message, and build() adds the initialization check. The many short overrides are thin adapters
 * that route to the same few inherited helpers and return this for chaining.
 */
package unnamed;

public final class VideoDetailBuilder extends xg3 {
    /**
     * Presence bits: 1 is aid, 2 is title, 4 is subtitle and 8 is coverUrl. c() reads them to
     * decide what to copy.
     */
    public int bitField;
    public long aid;
    public String title;
    public String subtitle;
    public String coverUrl;

    /**
     * Strings start empty rather than null, matching the defaults c() writes before it copies.
     */
    public VideoDetailBuilder() {
        super(null);
        this.title = "";
        this.subtitle = "";
        this.coverUrl = "";
    }

    @Override
    public final hg3 y() {
        zg3 accessorTable = VideoProto.fieldAccessTable;
        accessorTable.d(VideoDetail.class, VideoDetailBuilder.class);
        return accessorTable;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return VideoDetail.DEFAULT_INSTANCE;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return VideoDetail.DEFAULT_INSTANCE;
    }

    @Override
    public final bk5 m(FullMessage message) {
        if (message instanceof VideoDetail) {
            mergeFromMessage((VideoDetail) message);
            return this;
        }
        super.h_2(message);
        return this;
    }

    @Override
    public final void o(f2a unknownFields) {
        S(unknownFields);
    }

    /**
     * Skips the shared default instance outright and copies only fields with non-default values,
     * so an incoming aid of 0 or an empty title never overwrites what this builder already holds.
     * Unknown fields are merged last.
     */
    public final void mergeFromMessage(VideoDetail videoDetail) {
        if (videoDetail == VideoDetail.DEFAULT_INSTANCE) {
            return;
        }
        if (videoDetail.aid != 0) {
            long value = videoDetail.aid;
            this.aid = value;
            this.bitField |= 1;
            E();
        }
        if (!videoDetail.getTitle().isEmpty()) {
            this.title = videoDetail.title;
            this.bitField |= 2;
            E();
        }
        if (!videoDetail.getSubtitle().isEmpty()) {
            this.subtitle = videoDetail.subtitle;
            this.bitField |= 4;
            E();
        }
        if (!videoDetail.getCoverUrl().isEmpty()) {
            this.coverUrl = videoDetail.coverUrl;
            this.bitField |= 8;
            E();
        }
        S(videoDetail.getUnknownFields());
        E();
    }

    /**
     * Loops until tag 0 (end of input) or until L rejects a tag. Unlike mergeFromMessage, it
     * stores whatever it reads, so an encoded empty title still sets bit 2.
     */
    public final void mergeFromStream(o11 input, s03 registry) {
        try {
            // A null registry fails with NullPointerException before any input is read.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (n84) null;
                        }
                        int tag = input.E();
                        if (tag != 0) {
                            // Tags follow the protobuf layout of field number << 3 | wire type. 8
                            // is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as
                            // length-delimited values, e.g. 34 = 4 << 3 | 2.
                            if (tag == 8) {
                                this.aid = input.u();
                                this.bitField |= 1;
                            } else {
                                if (tag == 18) {
                                    this.title = input.D();
                                    this.bitField |= 2;
                                } else {
                                    if (tag == 26) {
                                        this.subtitle = input.D();
                                        this.bitField |= 4;
                                    } else {

                                        if (tag == 34) {
                                            this.coverUrl = input.D();
                                            this.bitField |= 8;
                                        } else {

                                            // Unmatched tags, including those for fields this
                                            // builder does not declare, are handed to L with the
                                            // registry.
                                            if (!L(input, registry, tag)) {
                                                done = true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (n84 e) {
                        throw e.h();
                    }
                } catch (Throwable e) {
                    E();
                    throw e;
                }
            }
            E();
        } catch (Throwable th) {
            // rethrowUnchecked relies on generic erasure to rethrow checked exceptions without
            // declaring them; it never returns.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Several overrides below differ only in name and return type. Those that call the same one of
     * O, T or S behave alike and return this.
     */
    @Override
    public final sf3 v_2() {
        return (VideoDetailBuilder) P();
    }

    @Override
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final sf3 B(f2a unknownFields) {
        S(unknownFields);
        return this;
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final FullMessage build() {
        VideoDetail msg = c();
        if (msg.isInitialized()) {
            return msg;
        }
        // Throws whatever z1.q produces when the built message reports that it is not initialized.
        throw z1.q(msg);
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final nk5 n(o11 input, s03 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final z1 h_2(FullMessage message) {
        if (message instanceof VideoDetail) {
            mergeFromMessage((VideoDetail) message);
            return this;
        }

        super.h_2(message);
        return this;
    }

    @Override
    public final void j(o11 input, s03 registry) {
        mergeFromStream(input, registry);
    }

    @Override
    public final Object clone() {
        return (VideoDetailBuilder) P();
    }

    @Override
    public final tf3 H_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final tf3 M_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final boolean isInitialized() {

        // Always true, so build() depends only on the message's own check.
        return true;
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final z1 g_2(o11 input, s03 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final VideoDetail c() {
        VideoDetail result = new VideoDetail(this);
        result.aid = 0L;
        result.title = "";
        result.subtitle = "";
        result.coverUrl = "";
        result.memoizedSize = -1;
        int bitsToSet = this.bitField;
        if (bitsToSet != 0) {
            if ((bitsToSet & 1) != 0) {
                result.aid = this.aid;
            }
            if ((bitsToSet & 2) != 0) {
                result.title = this.title;
            }
            if ((bitsToSet & 4) != 0) {
                result.subtitle = this.subtitle;
            }
            if ((bitsToSet & 8) != 0) {
                result.coverUrl = this.coverUrl;
            }
        }
        D();
        return result;

    }

    @Override
    public final n72 getDescriptorForType() {
        return VideoProto.descriptor;
    }

    @Override
    public final sf3 G_2(f2a unknownFields) {
        this.t = unknownFields;
        E();
        return this;
    }

    /**
     * Unlike the no-argument constructor, this one leaves the three string fields null until they
     * are set.
     */
    public VideoDetailBuilder(a2 parent) {
        super(parent);
        this.title = "";
        this.subtitle = "";
        this.coverUrl = "";
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
