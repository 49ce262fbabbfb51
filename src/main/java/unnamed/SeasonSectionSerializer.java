/*
 * Reads and writes a SeasonSection as seven elements with fixed indexes 0 to 6, set by their order
 * of registration in the static block. b() writes the fields by index and guards episode_ids and
 * episodes. d() takes element indexes from the decoder until -1, keeps each value in a local and
 * sets that index's bit in a mask, then builds the section with the mask. e() lists the element
 * serializers in the same order. The registration order, the indexes in b() and d(), and the order
 * in e() must stay in step.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for SeasonSection: attr, episode_id, id, title and type are required; episode_ids
 * (null when absent) and episodes (empty when absent) are optional, written only when set.
 */
public final class SeasonSectionSerializer implements GeneratedSerializerBridge {
    public static final SeasonSectionSerializer INSTANCE = new SeasonSectionSerializer();
    private static final up8 descriptor;

    static {
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("unnamed.SeasonSection", INSTANCE, 7);
        desc.k("attr", false);
        desc.k("episode_id", false);
        desc.k("episode_ids", true);
        desc.k("episodes", true);
        desc.k("id", false);
        desc.k("title", false);
        desc.k("type", false);
        descriptor = desc;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    @Override
    public void b(sq8 encoder, Object value) {
        SeasonSection self = (SeasonSection) value;
        sq8 out = encoder.v(descriptor);
        out.g0(0, self.attr, descriptor);
        out.g0(1, self.episodeId, descriptor);
        // A null episodeIds is skipped unless out.S0(descriptor) returns true; an empty episodes
        // list is handled the same way below.
        if (out.S0(descriptor) || self.episodeIds != null) {
            out.k0(descriptor, 2, JsonArrayValue.SERIALIZER, self.episodeIds);
        }
        if (out.S0(descriptor) || !self.episodes.isEmpty()) {
            // The list serializer comes from SeasonSection's child-serializer slot 3, the same
            // slot d() and e() use.
            out.l0(descriptor, 3, (KSerializer<?>) SeasonSection.$childSerializers[3].getValue(), self.episodes);
        }
        out.i0(descriptor, 4, self.id);
        out.p0(descriptor, 5, self.title);
        out.g0(6, self.type, descriptor);
        out.r0(descriptor);
    }

    @Override
    public KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public Object d(SerialDecoder decoder) {
        CompositeSerialDecoder in = decoder.s(descriptor);
        int attr = 0;
        int episodeId = 0;
        JsonArrayValue episodeIds = null;
        List episodes = null;
        long id = 0L;
        String title = null;
        int type = 0;
        int mask = 0;
        while (true) {
            int index = in.f(descriptor);
            switch (index) {
                case -1:
                    in.m(descriptor);
                    return new SeasonSection(mask, attr, episodeId, episodeIds, episodes, id, title, type);
                case 0:
                    attr = in.q(descriptor, 0);
                    break;
                case 1:
                    episodeId = in.q(descriptor, 1);
                    break;
                case 2:
                    episodeIds = (JsonArrayValue) in.w(descriptor, 2, JsonArrayValue.SERIALIZER, episodeIds);
                    break;
                case 3:
                    episodes = (List) in.p(descriptor, 3, (KSerializer<?>) SeasonSection.$childSerializers[3].getValue(), episodes);
                    break;
                case 4:
                    id = in.C(descriptor, 4);
                    break;
                case 5:
                    title = in.j(descriptor, 5);
                    break;
                case 6:
                    type = in.q(descriptor, 6);
                    break;
                default:
                    qx2.g(index);
                    return null;
            }
            // Sets the bit only after a known element was read: reading attr (0) and title (5)
            // gives 1 | 32 = 33. An element absent from the input leaves its bit clear and its
            // local at the default above.
            mask |= 1 << index;
        }
    }

    @Override
    public KSerializer<?>[] e() {
        // Ordered by element index, matching the registration and the switch in d().
        return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, b84.C(JsonArrayValue.SERIALIZER), (KSerializer<?>) SeasonSection.$childSerializers[3].getValue(), LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
