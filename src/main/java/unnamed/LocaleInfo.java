/*
 * Wraps a Locale message, with the library's default instance as DEFAULT_INSTANCE, and opens a
 * LocaleInfoBuilder that starts from its timezone.
 */
package unnamed;

import bilibili.metadata.locale.Locale;

/** bilibili.metadata.locale.Locale (x-bili-local-bin) in the generated style. */
public final class LocaleInfo extends WrappedMessage {
    public static final LocaleInfo DEFAULT_INSTANCE = new LocaleInfo(Locale.getDefaultInstance());

    LocaleInfo(Locale message) {
        super(message);
    }

    public LocaleInfoBuilder toBuilder() {
        return new LocaleInfoBuilder((Locale) message);
    }
}
