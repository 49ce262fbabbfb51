/*
 * The message that ServiceSettingsBuilder builds: nine optional message fields, bitField marking each set.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ServiceSettings extends bh3 {
    /**
     * The message with no field set, returned by getDefaultInstanceForType_2; toBuilder uses it to
     * skip merging.
     */
    public static final ServiceSettings DEFAULT_INSTANCE = new ServiceSettings();
    /**
     * Rethrows n84 unchanged and wraps other IOExceptions in n84 with their message; on success it
     * returns builder.c() without build's isInitialized check.
     */
    public static final k2 PARSER = new k2() {
        @Override
        public Object a(o11 input, s03 extensionRegistry) throws n84 {
            sf3 builder = new ServiceSettingsBuilder();
            try {
                builder.g_2(input, extensionRegistry);
            } catch (n84 e) {
                throw e;
            } catch (IOException e) {
                throw new n84(e.getMessage(), e);
            }
            return builder.c();
        }
    };
    /**
     * Bit k-1 marks field k as set: 1 is pages, 2 ssSettings, 4 timeoutSettings, and so on up to
     * 256 for loggingSettings. For example, 5 means pages and timeoutSettings are set and the
     * other seven are absent.
     */
    public int bitField;
    /**
     * Each of these may be null, and its getter then returns that type's DEFAULT_INSTANCE instead.
     */
    public Pages pages;
    public SsSettings ssSettings;
    public TimeoutSettings timeoutSettings;
    public RetrySettings retrySettings;
    public LimitSettings limitSettings;
    public AuthSettings authSettings;
    public QuotaSettings quotaSettings;
    public RouteSettings routeSettings;
    public LoggingSettings loggingSettings;
    /**
     * Cache for isInitialized: -1 until the first call, then 1; the 0 branch is the false case.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used for DEFAULT_INSTANCE, leaving all nine fields null and bitField at 0.
     */
    private ServiceSettings() {
    }

    public ServiceSettings(tf3 builder) {
        super(builder);
    }

    /**
     * Exposes kg3.alwaysUseFieldBuilders as a static method of this class.
     */
    public static boolean access$000() {
        return kg3.alwaysUseFieldBuilders;
    }

    public boolean hasPages() {
        // Presence depends on bit 1 alone, while getPages looks only at the field. Code that needs
        // to know whether pages was sent must call hasPages rather than compare getPages with
        // Pages.DEFAULT_INSTANCE; the other eight pairs work the same way.
        return (bitField & 1) != 0;
    }

    public Pages getPages() {
        return pages == null ? Pages.DEFAULT_INSTANCE : pages;
    }

    public boolean hasSsSettings() {
        return (bitField & 2) != 0;
    }

    public SsSettings getSsSettings() {
        return ssSettings == null ? SsSettings.DEFAULT_INSTANCE : ssSettings;
    }

    public boolean hasTimeoutSettings() {
        return (bitField & 4) != 0;
    }

    public TimeoutSettings getTimeoutSettings() {
        return timeoutSettings == null ? TimeoutSettings.DEFAULT_INSTANCE : timeoutSettings;
    }

    public boolean hasRetrySettings() {
        return (bitField & 8) != 0;
    }

    public RetrySettings getRetrySettings() {
        return retrySettings == null ? RetrySettings.DEFAULT_INSTANCE : retrySettings;
    }

    public boolean hasLimitSettings() {
        return (bitField & 16) != 0;
    }

    public LimitSettings getLimitSettings() {
        return limitSettings == null ? LimitSettings.DEFAULT_INSTANCE : limitSettings;
    }

    public boolean hasAuthSettings() {
        return (bitField & 32) != 0;
    }

    public AuthSettings getAuthSettings() {
        return authSettings == null ? AuthSettings.DEFAULT_INSTANCE : authSettings;
    }

    public boolean hasQuotaSettings() {
        return (bitField & 64) != 0;
    }

    public QuotaSettings getQuotaSettings() {
        return quotaSettings == null ? QuotaSettings.DEFAULT_INSTANCE : quotaSettings;
    }

    public boolean hasRouteSettings() {
        return (bitField & 128) != 0;
    }

    public RouteSettings getRouteSettings() {
        return routeSettings == null ? RouteSettings.DEFAULT_INSTANCE : routeSettings;
    }

    public boolean hasLoggingSettings() {
        return (bitField & 256) != 0;
    }

    public LoggingSettings getLoggingSettings() {
        return loggingSettings == null ? LoggingSettings.DEFAULT_INSTANCE : loggingSettings;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Nothing here is required, so the first call stores 1 and later calls return it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(u11 output) {
        // Fields go out in number order, 1 to 9, each passed to output.G with its number whenever
        // its bit is set, even if its value equals the default; unknown fields come last.
        if (hasPages()) {
            output.G(1, getPages());
        }
        if (hasSsSettings()) {
            output.G(2, getSsSettings());
        }
        if (hasTimeoutSettings()) {
            output.G(3, getTimeoutSettings());
        }
        if (hasRetrySettings()) {
            output.G(4, getRetrySettings());
        }
        if (hasLimitSettings()) {
            output.G(5, getLimitSettings());
        }
        if (hasAuthSettings()) {
            output.G(6, getAuthSettings());
        }
        if (hasQuotaSettings()) {
            output.G(7, getQuotaSettings());
        }
        if (hasRouteSettings()) {
            output.G(8, getRouteSettings());
        }
        if (hasLoggingSettings()) {
            output.G(9, getLoggingSettings());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call, with -1 meaning not computed. It sums u11.j over the same
        // set fields and numbers as writeTo, so the two must change together.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        serializedSize = 0;
        if (hasPages()) {
            serializedSize += u11.j(1, getPages());
        }
        if (hasSsSettings()) {
            serializedSize += u11.j(2, getSsSettings());
        }
        if (hasTimeoutSettings()) {
            serializedSize += u11.j(3, getTimeoutSettings());
        }
        if (hasRetrySettings()) {
            serializedSize += u11.j(4, getRetrySettings());
        }
        if (hasLimitSettings()) {
            serializedSize += u11.j(5, getLimitSettings());
        }
        if (hasAuthSettings()) {
            serializedSize += u11.j(6, getAuthSettings());
        }
        if (hasQuotaSettings()) {
            serializedSize += u11.j(7, getQuotaSettings());
        }
        if (hasRouteSettings()) {
            serializedSize += u11.j(8, getRouteSettings());
        }
        if (hasLoggingSettings()) {
            serializedSize += u11.j(9, getLoggingSettings());
        }
        serializedSize += getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the superclass's equals.
        if (!(obj instanceof ServiceSettings)) {
            return super.equals(obj);
        }
        ServiceSettings other = (ServiceSettings) obj;
        // Each field must have the same presence on both sides and, when present, equal values;
        // two messages that both lack a field compare equal there, whatever their stored objects
        // hold.
        if (hasPages() != other.hasPages() || hasPages() && !getPages().equals(other.getPages())) {
            return false;
        }
        if (hasSsSettings() != other.hasSsSettings() || hasSsSettings() && !getSsSettings().equals(other.getSsSettings())) {
            return false;
        }
        if (hasTimeoutSettings() != other.hasTimeoutSettings() || hasTimeoutSettings() && !getTimeoutSettings().equals(other.getTimeoutSettings())) {
            return false;
        }
        if (hasRetrySettings() != other.hasRetrySettings() || hasRetrySettings() && !getRetrySettings().equals(other.getRetrySettings())) {
            return false;
        }
        if (hasLimitSettings() != other.hasLimitSettings() || hasLimitSettings() && !getLimitSettings().equals(other.getLimitSettings())) {
            return false;
        }
        if (hasAuthSettings() != other.hasAuthSettings() || hasAuthSettings() && !getAuthSettings().equals(other.getAuthSettings())) {
            return false;
        }
        if (hasQuotaSettings() != other.hasQuotaSettings() || hasQuotaSettings() && !getQuotaSettings().equals(other.getQuotaSettings())) {
            return false;
        }
        if (hasRouteSettings() != other.hasRouteSettings() || hasRouteSettings() && !getRouteSettings().equals(other.getRouteSettings())) {
            return false;
        }
        if (hasLoggingSettings() != other.hasLoggingSettings() || hasLoggingSettings() && !getLoggingSettings().equals(other.getLoggingSettings())) {
            return false;
        }
        // Unknown fields take part in equality as well.
        return getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public final int hashCode() {
        // A hash of 0 is never cached, so such a message recomputes it on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Only set fields add to the hash, matching equals, which ignores the stored values of
        // absent fields, so equal messages hash alike.
        if (hasPages()) {
            hash = on0.q(hash, 37, 1, 53) + getPages().hashCode();
        }
        if (hasSsSettings()) {
            hash = on0.q(hash, 37, 2, 53) + getSsSettings().hashCode();
        }
        if (hasTimeoutSettings()) {
            hash = on0.q(hash, 37, 3, 53) + getTimeoutSettings().hashCode();
        }
        if (hasRetrySettings()) {
            hash = on0.q(hash, 37, 4, 53) + getRetrySettings().hashCode();
        }
        if (hasLimitSettings()) {
            hash = on0.q(hash, 37, 5, 53) + getLimitSettings().hashCode();
        }
        if (hasAuthSettings()) {
            hash = on0.q(hash, 37, 6, 53) + getAuthSettings().hashCode();
        }
        if (hasQuotaSettings()) {
            hash = on0.q(hash, 37, 7, 53) + getQuotaSettings().hashCode();
        }
        if (hasRouteSettings()) {
            hash = on0.q(hash, 37, 8, 53) + getRouteSettings().hashCode();
        }
        if (hasLoggingSettings()) {
            hash = on0.q(hash, 37, 9, 53) + getLoggingSettings().hashCode();
        }
        // Unknown fields are mixed in last, since they count in equals.
        memoizedHashCode = hash = hash * 29 + getUnknownFields().hashCode();
        return hash;
    }

    @Override
    public final ServiceSettingsBuilder toBuilder() {
        ServiceSettingsBuilder builder = new ServiceSettingsBuilder();
        // The default instance is not merged, which leaves a fresh builder.
        if (this != DEFAULT_INSTANCE) {
            builder.h_2(this);
        }
        return builder;
    }

    @Override
    public final bk5 newBuilderForType() {
        // Goes through the default instance, so the builder starts with no field set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final bk5 newBuilderForType(yg3 parent) {
        return new ServiceSettingsBuilder(parent);
    }

    @Override
    public final ei6 getParserForType() {
        return PARSER;
    }

    @Override
    public final FullMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final hg3 internalGetFieldAccessorTable() {
        return ServiceSettingsProto.serviceSettingsFieldAccessorTable.d(ServiceSettings.class, ServiceSettingsBuilder.class);
    }
}
