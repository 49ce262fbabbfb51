/*
 * Wraps a Network message; toBuilder copies its type number into a NetworkInfoBuilder, whose
 * buildPartial sets it back only when presence bit 1 is set.
 */
package unnamed;

import bilibili.metadata.network.Network;

/** bilibili.metadata.network.Network (x-bili-network-bin) in the generated style. */
public final class NetworkInfo extends WrappedMessage {
    public static final NetworkInfo DEFAULT_INSTANCE = new NetworkInfo(Network.getDefaultInstance());

    NetworkInfo(Network message) {
        super(message);
    }

    public NetworkInfoBuilder toBuilder() {
        return new NetworkInfoBuilder((Network) message);
    }
}
