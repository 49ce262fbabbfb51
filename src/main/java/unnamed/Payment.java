package unnamed;

/** A season's payment: its dialog and optional pay tip (as sent), pay type, prices and report type. */
@SerializableModel
public final class Payment {
    public final JsonObjectValue dialog;
    public final JsonObjectValue payTip;
    public final PayType payType;
    public final String price;
    public final int reportType;
    public final String tvPrice;
    public final String vipDiscountPrice;
    public final String vipPromotion;

    public Payment(int seen0, JsonObjectValue dialog, JsonObjectValue payTip, PayType payType, String price, int reportType, String tvPrice, String vipDiscountPrice, String vipPromotion) {
        // Every field but pay_tip (2) is required.
        if ((seen0 & 253) != 253) {
            PluginExceptions.throwMissingFieldException(seen0, 253, PaymentSerializer.INSTANCE.a());
            throw null;
        }
        this.dialog = dialog;
        this.payTip = (seen0 & 2) == 0 ? null : payTip;
        this.payType = payType;
        this.price = price;
        this.reportType = reportType;
        this.tvPrice = tvPrice;
        this.vipDiscountPrice = vipDiscountPrice;
        this.vipPromotion = vipPromotion;
    }
}
