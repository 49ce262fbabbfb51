/*
 * Writes and reads PgcWebInitialStateData as a structure with one element, modules, which goes
 * through PgcModulesSerializer in both directions. The descriptor is built once in the static
 * block and shared by every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer for PgcWebInitialStateData: its one required field, modules. */
public final class PgcWebInitialStateDataSerializer implements GeneratedSerializerBridge {
    public static final PgcWebInitialStateDataSerializer INSTANCE = new PgcWebInitialStateDataSerializer();
    private static final up8 descriptor;

    static {
        // Declares one element; its index 0 is the index that d stores into modules.
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("unnamed.PgcWebInitialStateData", INSTANCE, 1);
        desc.k("modules", false);
        descriptor = desc;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    @Override
    public void b(sq8 encoder, Object value) {
        sq8 out = encoder.v(descriptor);
        out.l0(descriptor, 0, PgcModulesSerializer.INSTANCE, ((PgcWebInitialStateData) value).modules);
        out.r0(descriptor);
    }

    @Override
    public KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public Object d(SerialDecoder decoder) {
        CompositeSerialDecoder in = decoder.s(descriptor);
        PgcModules modules = null;
        // mask records which elements were read, bit 1 for modules; a body without modules leaves
        // mask 0 and modules null, and both go to the constructor as they are.
        int mask = 0;
        while (true) {
            int index = in.f(descriptor);
            // Index -1 ends the loop; any index other than -1 and 0 is handed to qx2.g, and the
            // method returns null without building an object.
            if (index == -1) {
                break;
            } else if (index == 0) {
                modules = (PgcModules) in.p(descriptor, 0, PgcModulesSerializer.INSTANCE, modules);
                mask |= 1;
            } else {
                qx2.g(index);
                return null;
            }
        }
        in.m(descriptor);
        return new PgcWebInitialStateData(mask, modules);
    }

    @Override
    public KSerializer<?>[] e() {
        // Lists PgcModulesSerializer for the one element, while c returns the shared empty array.
        return new KSerializer<?>[]{PgcModulesSerializer.INSTANCE};
    }
}
