/*
 * Converts an Owner to and from a structured encoding with three elements, face, mid and name, at
 * indices 0 to 2. The static block builds the shared descriptor that lists those element names.
 * Both directions walk the indices in that order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OwnerSerializer implements GeneratedSerializerBridge {

    public static final OwnerSerializer INSTANCE;
    private static final up8 descriptor;

    @Override
    public final KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public final Object d(SerialDecoder decoder) {
        up8 serialDescriptor = descriptor;
        CompositeSerialDecoder beginStructure = decoder.s(serialDescriptor);
        String name = null;
        boolean reading = true;
        // Bits 1, 2 and 4 record which of face, mid and name were read, and the mask is passed to
        // Owner with the values.
        int seen = 0;
        String face = null;
        long mid = 0;
        while (reading) {
            // -1 ends the structure. Indices come in whatever order f returns them, not
            // necessarily 0 to 2.
            int index = beginStructure.f(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    face = beginStructure.j(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    mid = beginStructure.C(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = beginStructure.j(serialDescriptor, 2);
                    seen |= 4;
                    break;
                // An index outside 0 to 2 goes to qx2.g, and the method then returns null.
                default:
                    qx2.g(index);
                    return null;
            }
        }
        // Closes the structure before the object is built.
        beginStructure.m(serialDescriptor);
        return new Owner(seen, mid, face, name);
    }

    @Override
    public final KSerializer<?>[] e() {
        // Element serializers in index order. The same string serializer serves both face and
        // name.
        KSerializer<?>[] serializers = new KSerializer<?>[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    static {
        INSTANCE = new OwnerSerializer();
        GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("dev.example.newbv.biliapi.http.entity.home.RcmdTopData.RcmdItem.Owner", INSTANCE, 3);
        pluginDescriptor.k("face", false);
        pluginDescriptor.k("mid", false);
        pluginDescriptor.k("name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void b(sq8 encoder, Object obj) {
        Owner owner = (Owner) obj;
        up8 serialDescriptor = descriptor;
        sq8 beginStructure = encoder.v(serialDescriptor);
        // Writes the elements in index order, matching the descriptor, then closes the structure.
        beginStructure.p0(serialDescriptor, 0, owner.face);
        beginStructure.i0(serialDescriptor, 1, owner.mid);
        beginStructure.p0(serialDescriptor, 2, owner.name);
        beginStructure.r0(serialDescriptor);
    }
}
