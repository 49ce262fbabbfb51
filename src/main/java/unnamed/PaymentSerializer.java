/*
 * Kotlinx serializer for a payment entry with eight elements. Its descriptor is built once, in the
 * element order that both b and d use. b writes the elements in index order through a composite
 * encoder. d reads elements in whatever order the decoder reports and collects a bit mask of those
 * seen, then passes the mask with the values to the Payment constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializer implements GeneratedSerializerBridge {
    public static final PaymentSerializer INSTANCE = new PaymentSerializer();
    private static final up8 descriptor;

    static {
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor("dev.frost819.newbv.biliapi.http.entity.season.AppSeasonData.Payment", INSTANCE, 8);
        // Only pay_tip is marked optional; the other seven elements are passed false.
        desc.k("dialog", false);
        desc.k("pay_tip", true);
        desc.k("pay_type", false);
        desc.k("price", false);
        desc.k("report_type", false);
        desc.k("tv_price", false);
        desc.k("vip_discount_price", false);
        desc.k("vip_promotion", false);
        descriptor = desc;
    }

    @Override
    public final up8 a() {
        return descriptor;
    }

    @Override
    public void b(sq8 encoder, Object value) {
        Payment self = (Payment) value;
        // A null value fails here with NullPointerException before anything is written.
        self.getClass();
        up8 serialDesc = descriptor;
        sq8 out = encoder.v(serialDesc);
        JsonObjectSerializer elementSerializer = JsonObjectSerializer.INSTANCE;
        out.l0(serialDesc, 0, elementSerializer, self.dialog);
        // the optional pay_tip is skipped when null unless the encoder asks for it
        if (out.S0(serialDesc) || self.payTip != null) {
            out.k0(serialDesc, 1, elementSerializer, self.payTip);
        }
        out.l0(serialDesc, 2, PayTypeSerializer.INSTANCE, self.payType);
        // The four string prices go through p0. report_type goes through g0, which takes the index
        // before the value.
        out.p0(serialDesc, 3, self.price);
        out.g0(4, self.reportType, serialDesc);
        out.p0(serialDesc, 5, self.tvPrice);
        out.p0(serialDesc, 6, self.vipDiscountPrice);
        out.p0(serialDesc, 7, self.vipPromotion);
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
        JsonObjectValue dialog = null;
        JsonObjectValue payTip = null;
        PayType payType = null;
        String price = null;
        String tvPrice = null;
        String vipDiscountPrice = null;
        String vipPromotion = null;
        boolean reading = true;
        // Bit i is set when element i is read: reading only dialog and price gives 1 | 8 = 9, and
        // reading all eight gives 255.
        int mask = 0;
        int reportType = 0;
        while (reading) {
            int index = in.f(serialDesc);
            switch (index) {
                case -1:
                    // Ending the loop leads to in.m, which closes the structure before the object
                    // is built.
                    reading = false;
                    break;
                case 0:
                    dialog = (JsonObjectValue) in.p(serialDesc, 0, JsonObjectSerializer.INSTANCE, dialog);
                    mask |= 1;
                    break;
                case 1:
                    payTip = (JsonObjectValue) in.w(serialDesc, 1, JsonObjectSerializer.INSTANCE, payTip);
                    mask |= 2;
                    break;
                case 2:
                    payType = (PayType) in.p(serialDesc, 2, PayTypeSerializer.INSTANCE, payType);
                    mask |= 4;
                    break;
                case 3:
                    price = in.j(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    reportType = in.q(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    tvPrice = in.j(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    vipDiscountPrice = in.j(serialDesc, 6);
                    mask |= 64;
                    break;
                case 7:
                    vipPromotion = in.j(serialDesc, 7);
                    mask |= 128;
                    break;
                default:
                    // An index other than -1 or 0 to 7 goes to qx2.g, and the method returns null.
                    qx2.g(index);
                    return null;
            }
        }
        in.m(serialDesc);
        return new Payment(mask, dialog, payTip, payType, price, reportType, tvPrice, vipDiscountPrice, vipPromotion);
    }

    @Override
    public KSerializer<?>[] e() {
        JsonObjectSerializer elementSerializer = JsonObjectSerializer.INSTANCE;
        // One serializer per element, in descriptor order; only index 1, the optional pay_tip, is
        // wrapped by b84.C.
        return new KSerializer<?>[]{elementSerializer, b84.C(elementSerializer), PayTypeSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
