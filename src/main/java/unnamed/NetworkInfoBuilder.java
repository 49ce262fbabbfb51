package unnamed;

import bilibili.metadata.network.Network;

/** The builder of NetworkInfo: type (a NetworkType number) is set with its presence bit 1. */
public final class NetworkInfoBuilder {
    public int type;
    public int presenceBits;

    NetworkInfoBuilder(Network message) {
        type = message.getTypeValue();
    }

    /** Tells a parent builder of a change; this builder has none. */
    public void markChanged() {
    }

    public NetworkInfo buildPartial() {
        Network.Builder builder = Network.newBuilder();
        if ((presenceBits & 1) != 0) {
            builder.setTypeValue(type);
        }
        return new NetworkInfo(builder.buildPartial());
    }
}
