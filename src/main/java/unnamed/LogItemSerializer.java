/*
 * Reads and writes a four-element record with the elements name, size, lastModified and type,
 * using one descriptor built once in the static block. e() lists the element serializers as
 * string, long, long and string, in the same order. d() takes element indices from the decoder
 * until it gets -1, stores each value, sets one bit for each element read, and passes that mask to
 * the LogItem constructor. b() writes the four elements in index order and then closes the
 * structure. The descriptor, e(), d() and b() must all use the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LogItemSerializer implements GeneratedSerializerBridge {

    public static final LogItemSerializer INSTANCE = new LogItemSerializer();

    private static final up8 descriptor;

    @Override
    public final KSerializer<?>[] e() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[] {stringSerializer, longSerializer, longSerializer, stringSerializer};
    }

    @Override
    public final Object d(SerialDecoder decoder) {
        up8 desc = descriptor;
        CompositeSerialDecoder beginStructure = decoder.s(desc);
        String name = null;
        long size = 0;
        long lastModified = 0;
        boolean reading = true;
        // one bit per element that was read, in descriptor order
        int seenFields = 0;
        String type = null;
        while (reading) {
            // An index of -1 ends the loop. Indices 0 to 3 pick the element to read. Any other
            // index is passed to qx2.g, and d then returns null.
            int index = beginStructure.f(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                qx2.g(index);
                                return null;
                            }
                            type = beginStructure.j(desc, 3);
                            seenFields |= 8;
                        } else {
                            lastModified = beginStructure.C(desc, 2);
                            seenFields |= 4;
                        }
                    } else {
                        size = beginStructure.C(desc, 1);
                        seenFields |= 2;
                    }
                } else {
                    name = beginStructure.j(desc, 0);
                    seenFields |= 1;
                }
            }
        }
        // The structure is closed only after every element has been read.
        beginStructure.m(desc);
        // Elements that were never read stay null or 0. For example, if only name and size arrive,
        // seenFields is 1|2 = 3.
        return new LogItem(seenFields, size, lastModified, name, type);
    }

    @Override
    public final KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    static {
        // The final argument, 4, is the element count. The k calls then add the names in index
        // order, 0 through 3.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("dev.example.newbv.app.network.HttpServer.LogItem", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("size", false);
        pluginGeneratedSerialDescriptor.k("lastModified", false);
        pluginGeneratedSerialDescriptor.k("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void b(sq8 encoder, Object obj) {
        LogItem value = (LogItem) obj;
        // Calling getClass() throws on a null value before any encoding starts.
        value.getClass();
        up8 desc = descriptor;
        sq8 beginStructure = encoder.v(desc);
        beginStructure.p0(desc, 0, value.name);
        beginStructure.i0(desc, 1, value.size);
        beginStructure.i0(desc, 2, value.lastModified);
        beginStructure.p0(desc, 3, value.type);
        beginStructure.r0(desc);
    }
}
