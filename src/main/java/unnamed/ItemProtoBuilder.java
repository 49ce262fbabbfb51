/*
 * Builds ItemProto messages. Each field has a matching bit in bitField0, with values 1 through
 * 1048576 in field order. Values come in through mergeFrom, which copies the non-default fields of
 * another ItemProto, or through mergeFromStream, which parses tagged wire input, or through the
 * inherited setters. The two nested messages, shape and segment, are held either as a plain
 * message in defaultShape or defaultSegment, or as an lx builder once one has been requested. c()
 * copies only the fields whose bit is set, and build() also checks the result. E() is called after
 * every change.
 */
package unnamed;

public final class ItemProtoBuilder extends xg3 {
    /**
     * Bit layout: startTime 1, endTime 2, duration 4, width 8, height 16, rotation 32, format 64,
     * muted 128, title 256, description 512, frameRate 1024, codec 2048, loop 4096, size 8192,
     * visible 16384, shape 32768, index 65536, offset 131072, priority 262144, timestamp 524288,
     * segment 1048576.
     */
    public int bitField0;
    public long startTime;
    public long endTime;
    public long duration;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public boolean muted;
    public String title;
    public String description;
    public int frameRate;
    public int codec;
    public boolean loop;
    public long size;
    public boolean visible;
    /**
     * Holds the shape only until getShapeBuilder moves it into shapeBuilder. After that it is
     * null, so at most one of the two is in use at a time.
     */
    public ShapeProto defaultShape;
    public lx shapeBuilder;
    public int index;
    public long offset;
    public int priority;
    public long timestamp;
    public SegmentProto defaultSegment;
    public lx segmentBuilder;

    public ItemProtoBuilder() {
        // title and description start as empty strings. If ItemProto.access$000() returns true,
        // both nested builders are created now rather than on first use.
        super(null);
        this.title = "";
        this.description = "";
        this.codec = 0;
        this.index = 0;
        if (ItemProto.access$000()) {
            getShapeBuilder();
            getSegmentBuilder();
        }
    }

    /**
     * This constructor assigns none of the fields, so title and description start as null rather
     * than "".
     */
    public ItemProtoBuilder(a2 parent) {
        super(parent);
        this.title = "";
        this.description = "";
    }

    /**
     * On the first call, wraps the current shape in a new lx. That shape is defaultShape, or
     * ShapeProto.DEFAULT_INSTANCE if defaultShape is null. The new lx also gets this builder's Q()
     * and its flag s. Later calls return the same lx.
     */
    public final lx getShapeBuilder() {
        lx field = this.shapeBuilder;
        if (field == null) {
            ShapeProto message;

            if (field == null) {
                message = this.defaultShape;
                if (message == null) {
                    message = ShapeProto.DEFAULT_INSTANCE;
                }
            } else {
                message = (ShapeProto) field.l();
            }

            h72 parent = this.Q();
            boolean isClean = this.s;

            field = new lx(message, parent, isClean);
            this.shapeBuilder = field;
            // Clearing defaultShape leaves shapeBuilder as the only holder, and c() and mergeFrom
            // read it in preference.
            this.defaultShape = null;
        }
        return this.shapeBuilder;
    }

    /**
     * Works the same way as getShapeBuilder, using defaultSegment and
     * SegmentProto.DEFAULT_INSTANCE.
     */
    public final lx getSegmentBuilder() {
        lx field = this.segmentBuilder;
        if (field == null) {
            SegmentProto message;

            if (field == null) {
                message = this.defaultSegment;
                if (message == null) {
                    message = SegmentProto.DEFAULT_INSTANCE;
                }
            } else {
                message = (SegmentProto) field.l();
            }

            h72 parent = this.Q();
            boolean isClean = this.s;

            field = new lx(message, parent, isClean);
            this.segmentBuilder = field;
            // From here on, segmentBuilder is the only holder of the segment.
            this.defaultSegment = null;
        }
        return this.segmentBuilder;
    }

    /**
     * Copies only the scalar fields of src that differ from their default (0, false or an empty
     * string), and sets their bits. A default value in src therefore never clears a value here.
     * For example, if this width is 640 and src.width is 0, the width stays 640.
     */
    public final void mergeFrom(ItemProto src) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (src == ItemProto.DEFAULT_INSTANCE) {
            return;
        }

        if (src.startTime != 0) {
            this.startTime = src.startTime;
            this.bitField0 |= 1;
            this.E();
        }
        if (src.endTime != 0) {
            this.endTime = src.endTime;
            this.bitField0 |= 2;
            this.E();
        }
        if (src.duration != 0) {
            this.duration = src.duration;
            this.bitField0 |= 4;
            this.E();
        }
        if (src.width != 0) {
            this.width = src.width;
            this.bitField0 |= 8;
            this.E();
        }
        if (src.height != 0) {
            this.height = src.height;
            this.bitField0 |= 16;
            this.E();
        }
        if (src.rotation != 0) {
            this.rotation = src.rotation;
            this.bitField0 |= 32;
            this.E();
        }
        if (src.format != 0) {
            this.format = src.format;
            this.bitField0 |= 64;
            this.E();
        }
        if (src.muted) {
            this.muted = src.muted;
            this.bitField0 |= 128;
            this.E();
        }
        // Emptiness is checked through getTitle(), but the title field itself is what gets copied.
        // description is handled the same way.
        if (!src.getTitle().isEmpty()) {
            this.title = src.title;
            this.bitField0 |= 256;
            this.E();
        }
        if (!src.getDescription().isEmpty()) {
            this.description = src.description;
            this.bitField0 |= 512;
            this.E();
        }
        if (src.frameRate != 0) {
            this.frameRate = src.frameRate;
            this.bitField0 |= 1024;
            this.E();
        }
        if (src.codec != 0) {
            this.codec = src.codec;
            this.bitField0 |= 2048;
            this.E();
        }
        if (src.loop) {
            this.loop = src.loop;
            this.bitField0 |= 4096;
            this.E();
        }
        if (src.size != 0) {
            this.size = src.size;
            this.bitField0 |= 8192;
            this.E();
        }
        if (src.visible) {
            this.visible = src.visible;
            this.bitField0 |= 16384;
            this.E();
        }
        // Here presence is decided by bit 1 of src, not by a default-value test. So an explicitly
        // set default shape still marks the field as present.
        if ((src.bitField0 & 1) != 0) {
            ShapeProto srcValue = src.getShape();
            lx builder = this.shapeBuilder;

            if (builder == null) {
                // If a shape is already present and is not the default instance, src is merged
                // into it field by field through a new nested builder. Otherwise src's shape
                // simply replaces defaultShape.
                if ((this.bitField0 & 32768) != 0 &&
                        this.defaultShape != null &&
                        this.defaultShape != ShapeProto.DEFAULT_INSTANCE) {

                    this.bitField0 |= 32768;
                    this.E();

                    ((ShapeProtoBuilder) this.getShapeBuilder().j()).mergeFrom(srcValue);
                } else {
                    this.defaultShape = srcValue;
                }
            } else {
                // Once a nested builder exists, the value is handed to it through p.
                builder.p(srcValue);
            }

            // The replace path sets the presence bit here. After getShapeBuilder has run,
            // defaultShape is null, so this branch is skipped.
            if (this.defaultShape != null) {
                this.bitField0 |= 32768;
                this.E();
            }
        }

        if (src.index != 0) {
            this.index = src.index;
            this.bitField0 |= 65536;
            this.E();
        }
        if (src.offset != 0) {
            this.offset = src.offset;
            this.bitField0 |= 131072;
            this.E();
        }
        if (src.priority != 0) {
            this.priority = src.priority;
            this.bitField0 |= 262144;
            this.E();
        }
        if (src.timestamp != 0) {
            this.timestamp = src.timestamp;
            this.bitField0 |= 524288;
            this.E();
        }
        // Follows the same logic as shape, but presence is tested with hasSegment() rather than a
        // bit test.
        if (src.hasSegment()) {
            SegmentProto srcValue = src.getSegment();
            lx builder = this.segmentBuilder;

            if (builder == null) {
                if ((this.bitField0 & 1048576) != 0 && this.defaultSegment != null && this.defaultSegment != SegmentProto.DEFAULT_INSTANCE) {
                    this.bitField0 |= 1048576;
                    this.E();

                    SegmentProtoBuilder segmentBuilder = (SegmentProtoBuilder) this.getSegmentBuilder().j();

                    segmentBuilder.mergeFrom(srcValue);
                } else {
                    this.defaultSegment = srcValue;
                }
            } else {
                builder.p(srcValue);
            }

            if (this.defaultSegment != null) {
                this.bitField0 |= 1048576;
                this.E();
            }
        }

        // src's unknown fields are passed to o, which forwards them to S.
        this.o(src.getUnknownFields());
        this.E();
    }

    /**
     * Reads tags until it gets 0, or until L rejects a tag it does not recognize. Each tag is the
     * field number shifted left by 3, ORed with the wire type. For example, 8 = 1<<3|0 is a
     * startTime varint, 74 = 9<<3|2 is the length-delimited title, and 130 = 16<<3|2 is the
     * embedded shape.
     */
    public final void mergeFromStream(o11 input, s03 extensionRegistry) {
        try {
            // A null registry throws here, before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        if (false) {
                            throw (n84) null;
                        }
                        int tag = input.E();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.startTime = input.u();
                                this.bitField0 |= 1;
                                break;
                            }
                            case 16: {
                                this.endTime = input.u();
                                this.bitField0 |= 2;
                                break;
                            }
                            case 24: {
                                this.duration = input.u();
                                this.bitField0 |= 4;
                                break;
                            }
                            case 32: {
                                this.width = input.t();
                                this.bitField0 |= 8;
                                break;
                            }
                            case 40: {
                                this.height = input.t();
                                this.bitField0 |= 16;
                                break;
                            }
                            case 48: {
                                this.rotation = input.F();
                                this.bitField0 |= 32;
                                break;
                            }
                            case 56: {
                                this.format = input.t();
                                this.bitField0 |= 64;
                                break;
                            }
                            case 64: {
                                this.muted = input.l();
                                this.bitField0 |= 128;
                                break;
                            }
                            case 74: {
                                this.title = input.D();
                                this.bitField0 |= 256;
                                break;
                            }
                            case 82: {
                                this.description = input.D();
                                this.bitField0 |= 512;
                                break;
                            }
                            case 88: {
                                this.frameRate = input.t();
                                this.bitField0 |= 1024;
                                break;
                            }
                            case 96: {
                                this.codec = input.o();
                                this.bitField0 |= 2048;
                                break;
                            }
                            case 104: {
                                this.loop = input.l();
                                this.bitField0 |= 4096;
                                break;
                            }
                            case 112: {
                                this.size = input.u();
                                this.bitField0 |= 8192;
                                break;
                            }
                            case 120: {
                                this.visible = input.l();
                                this.bitField0 |= 16384;
                                break;
                            }
                            case 130: {
                                // Parses into the object returned by getShapeBuilder().j(). The
                                // nested builder is created on the first occurrence and reused for
                                // any later ones.
                                input.w(this.getShapeBuilder().j(), extensionRegistry);
                                this.bitField0 |= 32768;
                                break;
                            }
                            case 136: {
                                this.index = input.o();
                                this.bitField0 |= 65536;
                                break;
                            }
                            case 144: {
                                this.offset = input.u();
                                this.bitField0 |= 131072;
                                break;
                            }
                            case 152: {
                                this.priority = input.t();
                                this.bitField0 |= 262144;
                                break;
                            }
                            case 160: {
                                this.timestamp = input.u();
                                this.bitField0 |= 524288;
                                break;
                            }
                            case 170: {
                                input.w(this.getSegmentBuilder().j(), extensionRegistry);
                                this.bitField0 |= 1048576;
                                break;
                            }
                            default: {
                                // Unknown tags go to L. If L returns false, parsing stops.
                                if (!L(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (n84 e) {
                        // n84 is replaced by whatever e.h() returns, and that is thrown instead.
                        throw e.h();
                    }
                }
            } catch (Throwable e) {
                // E() runs even on failure. Fields read before the error stay in the builder with
                // their bits set.
                this.E();
                throw e;
            }
            this.E();
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final hg3 y() {
        zg3 instance = ProtoDescriptors.itemFieldAccessorTable;
        // d is called with the message and builder classes every time before the table is
        // returned.
        instance.d(ItemProto.class, ItemProtoBuilder.class);
        return instance;
    }

    @Override
    public final ok5 getDefaultInstanceForType() {
        return ItemProto.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Creates the ItemProto, resets every scalar to its default, and then copies back only the
     * fields whose bit is set. No validation is done here.
     */
    @Override
    public final ItemProto c() {
        ItemProto result = new ItemProto(this);

        result.startTime = 0L;
        result.endTime = 0L;
        result.duration = 0L;
        result.width = 0;
        result.height = 0;
        result.rotation = 0;
        result.format = 0;
        result.muted = false;
        result.title = "";
        result.description = "";
        result.frameRate = 0;
        result.codec = 0;
        result.loop = false;
        result.size = 0L;
        result.visible = false;
        result.index = 0;
        result.offset = 0L;
        result.priority = 0;
        result.timestamp = 0L;
        result.memoizedIsInitialized = (byte) -1;

        int from_bitField0 = this.bitField0;

        // When no bit is set, the result keeps all its defaults and its shape and segment are left
        // untouched.
        if (from_bitField0 != 0) {
            if ((from_bitField0 & 1) != 0) {
                result.startTime = this.startTime;
            }
            if ((from_bitField0 & 2) != 0) {
                result.endTime = this.endTime;
            }
            if ((from_bitField0 & 4) != 0) {
                result.duration = this.duration;
            }
            if ((from_bitField0 & 8) != 0) {
                result.width = this.width;
            }
            if ((from_bitField0 & 16) != 0) {
                result.height = this.height;
            }
            if ((from_bitField0 & 32) != 0) {
                result.rotation = this.rotation;
            }
            if ((from_bitField0 & 64) != 0) {
                result.format = this.format;
            }
            if ((from_bitField0 & 128) != 0) {
                result.muted = this.muted;
            }
            if ((from_bitField0 & 256) != 0) {
                result.title = this.title;
            }
            if ((from_bitField0 & 512) != 0) {
                result.description = this.description;
            }
            if ((from_bitField0 & 1024) != 0) {
                result.frameRate = this.frameRate;
            }
            if ((from_bitField0 & 2048) != 0) {
                result.codec = this.codec;
            }
            if ((from_bitField0 & 4096) != 0) {
                result.loop = this.loop;
            }
            if ((from_bitField0 & 8192) != 0) {
                result.size = this.size;
            }
            if ((from_bitField0 & 16384) != 0) {
                result.visible = this.visible;
            }

            // The result has its own presence bits: 1 for shape and 2 for segment. For example,
            // builder bits 32768|1048576 add 3 to result.bitField0.
            int to_bitField0 = 0;

            if ((from_bitField0 & 32768) != 0) {
                lx shapeBuilder = this.shapeBuilder;
                // If a nested builder exists, the shape comes from its e(); otherwise it comes
                // from defaultShape.
                result.shape = shapeBuilder == null ? this.defaultShape : (ShapeProto) shapeBuilder.e();

                to_bitField0 |= 1;
            }
            if ((from_bitField0 & 65536) != 0) {
                result.index = this.index;
            }
            if ((from_bitField0 & 131072) != 0) {
                result.offset = this.offset;
            }
            if ((from_bitField0 & 262144) != 0) {
                result.priority = this.priority;
            }
            if ((from_bitField0 & 524288) != 0) {
                result.timestamp = this.timestamp;
            }
            if ((from_bitField0 & 1048576) != 0) {
                lx segmentBuilder = this.segmentBuilder;
                result.segment = segmentBuilder == null ? this.defaultSegment : (SegmentProto) segmentBuilder.e();

                to_bitField0 |= 2;
            }

            // ORing keeps any bits the ItemProto constructor already set.
            result.bitField0 = result.bitField0 | to_bitField0;
        }

        this.D();

        return result;
    }

    @Override
    public final FullMessage build() {
        // If the built result reports it is not initialized, build() throws whatever z1.q returns.
        ItemProto result = this.c();
        if (!result.isInitialized()) {
            throw z1.q(result);
        }
        return result;
    }

    @Override
    public final bk5 k(f2a unknownFields) {
        // k and G_2 replace the unknown field set directly and then call E(). B and o pass it to S
        // instead.
        this.t = unknownFields;
        this.E();
        return this;
    }

    @Override
    public final bk5 b(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final bk5 m(FullMessage other) {
        // An ItemProto is merged field by field. Any other message type goes to super.h_2.
        if (other instanceof ItemProto) {
            this.mergeFrom((ItemProto) other);
            return this;
        } else {
            super.h_2(other);
            return this;
        }
    }

    @Override
    public final z1 h_2(FullMessage other) {
        if (other instanceof ItemProto) {
            this.mergeFrom((ItemProto) other);
            return this;
        } else {
            super.h_2(other);
            return this;
        }
    }

    @Override
    public final sf3 F_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final sf3 B(f2a unknownFields) {
        S(unknownFields);
        return this;
    }

    @Override
    public final tf3 M_2(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final z1 g_2(o11 input, s03 extensionRegistry) {
        // g_2, n and j all go through mergeFromStream.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final n72 getDescriptorForType() {
        return ProtoDescriptors.itemDescriptor;
    }

    @Override
    public final sf3 G_2(f2a unknownFieldSet) {
        this.t = unknownFieldSet;
        this.E();
        return this;
    }

    @Override
    public final void o(f2a unknown) {
        S(unknown);
    }

    @Override
    public final nk5 n(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final void j(o11 codedInputStream, s03 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
    }

    @Override
    public final sf3 v_2() {
        // Both v_2 and clone return super.P(), cast to this builder type.
        return (ItemProtoBuilder) super.P();
    }

    @Override
    public final tf3 H_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return ItemProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ItemProtoBuilder) super.P();
    }

    @Override
    public final bk5 e(v72 field, Object value) {
        T(field, value);
        return this;
    }

    @Override
    public final sf3 u_2(v72 field, Object value) {
        O(field, value);
        return this;
    }

    // lets checked exceptions from parsing pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged. The method never
        // returns normally.
        throw (T) thrown;
    }
}
