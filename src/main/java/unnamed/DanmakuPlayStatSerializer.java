/*
 * Encodes and decodes DanmakuPlayStat through one static descriptor with two string fields: index
 * 0 is danmaku and index 1 is play. The static block builds that descriptor once, and both b and d
 * address the fields by those positions. b writes each field by index. d reads indices until it
 * gets -1, then builds the object from the values it found.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer for DanmakuPlayStat (Stat): danmaku and play, both required strings. */
public final class DanmakuPlayStatSerializer implements GeneratedSerializerBridge {
    public static final DanmakuPlayStatSerializer INSTANCE = new DanmakuPlayStatSerializer();
    private static final up8 descriptor;

    static {
        // The count 2 matches the two k calls below, and their order fixes the indices that b, d
        // and e rely on.
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("unnamed.DanmakuPlayStat", INSTANCE, 2);
        desc.k("danmaku", false);
        desc.k("play", false);
        descriptor = desc;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    @Override
    public void b(sq8 encoder, Object value) {
        DanmakuPlayStat self = (DanmakuPlayStat) value;
        sq8 out = encoder.v(descriptor);
        out.p0(descriptor, 0, self.danmaku);
        out.p0(descriptor, 1, self.play);
        out.r0(descriptor);
    }

    @Override
    public KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public Object d(SerialDecoder decoder) {
        CompositeSerialDecoder in = decoder.s(descriptor);
        String danmaku = null;
        String play = null;
        // Bit 1 records that danmaku was read and bit 2 that play was read. A field that never
        // appears stays null and leaves its bit clear.
        int mask = 0;
        while (true) {
            int index = in.f(descriptor);
            // An index of -1 ends the read loop.
            if (index == -1) {
                break;
            } else if (index == 0) {
                danmaku = in.j(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                play = in.j(descriptor, 1);
                mask |= 2;
            } else {
                qx2.g(index);
                return null;
            }
        }
        in.m(descriptor);
        return new DanmakuPlayStat(mask, danmaku, play);
    }

    @Override
    public KSerializer<?>[] e() {
        // There is one string serializer per field, in descriptor index order.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
