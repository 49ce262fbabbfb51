/*
 * Runs one of three deferred steps chosen by kind: switching the toggle on (0), switching it off
 * (1), or, for any other kind, finishing shutdown of the ChannelImpl held in the toggle's channel
 * field.
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final StateToggle toggle;

    public DeferredAction(StateToggle stateToggle, int kind) {
        this.kind = kind;
        this.toggle = stateToggle;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        StateToggle stateToggle = this.toggle;
        switch (kind) {
            case 0:
                stateToggle.set(true);
                return;
            case 1:
                stateToggle.set(false);
                return;
            default:
                ChannelImpl channelImpl = (ChannelImpl) stateToggle.channel;
                // Requires shutdownFlag to be set first. The steps then mark the channel shut
                // down, update its state, close its transports and terminate it, in that order.
                Encoder.checkState("Channel must have been shut down", channelImpl.shutdownFlag.get());
                channelImpl.shutdown = true;
                channelImpl.updateChannelState(false);
                ChannelImpl.closeTransports(channelImpl);
                ChannelImpl.terminateChannel(channelImpl);
                return;
        }
    }
}
