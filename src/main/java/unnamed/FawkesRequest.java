/*
 * Wraps a FawkesReq in the app's own message base. The default instance wraps FawkesReq's default,
 * and toBuilder passes the wrapped message to a new builder.
 */
package unnamed;

import bilibili.metadata.fawkes.FawkesReq;

/** bilibili.metadata.fawkes.FawkesReq (x-bili-fawkes-req-bin) in the generated style. */
public final class FawkesRequest extends WrappedMessage {
    public static final FawkesRequest DEFAULT_INSTANCE = new FawkesRequest(FawkesReq.getDefaultInstance());

    FawkesRequest(FawkesReq message) {
        super(message);
    }

    public FawkesRequestBuilder toBuilder() {
        return new FawkesRequestBuilder((FawkesReq) message);
    }
}
