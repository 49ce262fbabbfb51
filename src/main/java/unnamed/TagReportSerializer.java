/*
 * Kotlinx serializer for a tag report of three required string elements: tag_type, tag_type_name
 * and version_style. b writes all three in index order through a composite encoder. d reads them
 * in the order the decoder reports and records each index it sees as a bit of mask. It then passes
 * mask with the values to the TagReport constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TagReportSerializer implements GeneratedSerializerBridge {
    public static final TagReportSerializer INSTANCE = new TagReportSerializer();
    private static final up8 descriptor;

    static {
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("dev.frost819.newbv.biliapi.http.entity.season.AppSeasonData.ChannelEntrance.TagReport", INSTANCE, 3);
        desc.k("tag_type", false);
        desc.k("tag_type_name", false);
        desc.k("version_style", false);
        descriptor = desc;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    @Override
    public void b(sq8 encoder, Object value) {
        TagReport self = (TagReport) value;
        // A null value fails here with NullPointerException before the encoder is opened.
        self.getClass();
        up8 serialDesc = descriptor;
        sq8 out = encoder.v(serialDesc);
        out.p0(serialDesc, 0, self.tagType);
        out.p0(serialDesc, 1, self.tagTypeName);
        out.p0(serialDesc, 2, self.versionStyle);
        out.r0(serialDesc);
    }

    @Override
    public KSerializer<?>[] c() {
        return KSerializerArrays.EMPTY;
    }

    @Override
    public Object d(SerialDecoder decoder) {
        up8 serialDesc = descriptor;
        CompositeSerialDecoder in = decoder.s(serialDesc);
        String tagType = null;
        String tagTypeName = null;
        String versionStyle = null;
        boolean reading = true;
        // Bits 1, 2 and 4 mark the three elements, so a full read gives 7, and a read missing
        // version_style gives 3.
        int mask = 0;
        while (reading) {
            int index = in.f(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                tagType = in.j(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                tagTypeName = in.j(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                versionStyle = in.j(serialDesc, 2);
                mask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 goes to qx2.g, and the method returns null
                // without calling in.m.
                qx2.g(index);
                return null;
            }
        }
        in.m(serialDesc);
        return new TagReport(mask, tagType, tagTypeName, versionStyle);
    }

    @Override
    public KSerializer<?>[] e() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer serves each of the three elements, in order.
        return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer};
    }
}
