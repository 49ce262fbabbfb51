/*
 * Adds authentication, device, locale and network headers to each outgoing call before passing it
 * to the wrapped call. start reads the app key and device id from the credentials and looks up a
 * stored playback buvid. It picks one of two header sets depending on whether that value exists,
 * then adds fixed locale and network headers. Finally it calls next.start with the same headers
 * object. delegate returns that same wrapped call, so forwarded methods and start both reach next.
 */
package unnamed;

import bilibili.metadata.network.NetworkType;

import java.util.BitSet;

public final class AppInfoHeaderInterceptor extends ForwardingOutboundCall
{
    public final AppCredentials      appInfo;
    public final KeyValueStore      storage;
    public final OutboundCall next;

    public AppInfoHeaderInterceptor(AppCredentials appInfo, KeyValueStore storage, OutboundCall next) {
        this.appInfo = appInfo;
        this.storage = storage;
        this.next = next;
    }

    @Override
    public final void start(CallListener chain, CallHeaders headers) {
        String appKey = this.appInfo.appKey;
        String deviceId = this.appInfo.deviceId;
        BitSet keyChars = HeaderKey.VALID_CHARS;

        String authValue = "identify_v1 ".concat(appKey);
        AsciiHeaderKey authHeader = new AsciiHeaderKey("authorization", CallHeaders.ASCII_CODEC);
        headers.put(authHeader, authValue);

        PreferenceKey buvidKey = RequestHeaderUtils.playbackBuvid3Key;
        // The cast assumes any value stored under this key is a String; any other type throws
        // ClassCastException.
        String buvid = (String) this.storage.get(buvidKey);

        // Without a stored buvid, the device id fills the metadata and device headers with the
        // flag false, and neither the buvid header nor the fawkes header is sent.
        if (buvid == null) {
            RequestHeaderUtils.sendMetadataBinHeader(headers, appKey, deviceId, false);
            RequestHeaderUtils.sendDeviceBinHeader(headers, deviceId, false);
        } else {
            AsciiHeaderKey buvidHeader = new AsciiHeaderKey("buvid", CallHeaders.ASCII_CODEC);
            headers.put(buvidHeader, buvid);
            RequestHeaderUtils.sendMetadataBinHeader(headers, appKey, buvid, true);
            RequestHeaderUtils.sendDeviceBinHeader(headers, buvid, true);

            BinaryHeaderKey fawkesHeader = new BinaryHeaderKey("x-bili-fawkes-req-bin", CallHeaders.BINARY_CODEC);

            FawkesRequestBuilder fawkesBuilder = FawkesRequest.DEFAULT_INSTANCE.toBuilder();
            fawkesBuilder.platform = "android";
            // Each field assignment is paired with setting a presence bit and calling markChanged
            // so the builder records the field as set; the same pattern repeats for env, timezone
            // and network type.
            fawkesBuilder.presenceBits |= 1;
            fawkesBuilder.markChanged();

            fawkesBuilder.env = "prod";
            fawkesBuilder.presenceBits |= 2;
            fawkesBuilder.markChanged();

            FawkesRequest fawkesReq = fawkesBuilder.buildPartial();

            // buildPartial skips the required-field check, so the check is done here and a missing
            // field throws instead of sending an incomplete message.
            if (!fawkesReq.isInitialized()) {
                throw MessageSupport.uninitializedError(fawkesReq);
            }

            headers.put(fawkesHeader, fawkesReq.toByteArray());
        }

        BinaryHeaderKey localHeader = new BinaryHeaderKey("x-bili-local-bin", CallHeaders.BINARY_CODEC);

        LocaleInfoBuilder localBuilder = LocaleInfo.DEFAULT_INSTANCE.toBuilder();
        localBuilder.timezone = "Asia/Shanghai";
        localBuilder.presenceBits |= 8;
        localBuilder.markChanged();

        LocaleInfo localInfo = localBuilder.buildPartial();

        if (!localInfo.isInitialized()) {
            throw MessageSupport.uninitializedError(localInfo);
        }

        headers.put(localHeader, localInfo.toByteArray());

        BinaryHeaderKey networkHeader = new BinaryHeaderKey("x-bili-network-bin", CallHeaders.BINARY_CODEC);

        NetworkInfoBuilder networkBuilder = NetworkInfo.DEFAULT_INSTANCE.toBuilder();
        // The reported network type is always WIFI, whatever the device's real connection.
        NetworkType networkType = NetworkType.WIFI;
        networkBuilder.presenceBits |= 1;
        networkBuilder.type = networkType.getNumber();
        networkBuilder.markChanged();

        NetworkInfo networkInfo = networkBuilder.buildPartial();

        if (!networkInfo.isInitialized()) {
            throw MessageSupport.uninitializedError(networkInfo);
        }

        headers.put(networkHeader, networkInfo.toByteArray());

        // All headers must be added before this call, since the wrapped call starts with the
        // headers as they are at this point.
        this.next.start(chain, headers);
    }

    @Override
    public final OutboundCall delegate() {
        return next;
    }
}
