package unnamed;

import bilibili.metadata.locale.Locale;

/** The builder of LocaleInfo: timezone is set with its presence bit 8. */
public final class LocaleInfoBuilder {
    public String timezone;
    public int presenceBits;

    LocaleInfoBuilder(Locale message) {
        timezone = message.getTimezone();
    }

    /** Tells a parent builder of a change; this builder has none. */
    public void markChanged() {
    }

    public LocaleInfo buildPartial() {
        Locale.Builder builder = Locale.newBuilder();
        if ((presenceBits & 8) != 0) {
            builder.setTimezone(timezone);
        }
        return new LocaleInfo(builder.buildPartial());
    }
}
