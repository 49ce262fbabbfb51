package unnamed;

import bilibili.metadata.fawkes.FawkesReq;

/** The builder of FawkesRequest: each field is set with its presence bit (1 platform, 2 env). */
public final class FawkesRequestBuilder {
    public String platform;
    public String env;
    public int presenceBits;

    FawkesRequestBuilder(FawkesReq message) {
        platform = message.getPlatform();
        env = message.getEnv();
    }

    /** Tells a parent builder of a change; this builder has none. */
    public void markChanged() {
    }

    public FawkesRequest buildPartial() {
        FawkesReq.Builder builder = FawkesReq.newBuilder();
        if ((presenceBits & 1) != 0) {
            builder.setPlatform(platform);
        }
        if ((presenceBits & 2) != 0) {
            builder.setEnv(env);
        }
        return new FawkesRequest(builder.buildPartial());
    }
}
