/*
 * Runs one of two playback actions on invoke, and both return x1a.a. Kind 0 dispatches a seek for
 * the current video state; any other kind clears the state flag and sends a stop.
 */
package unnamed;

public final class PlaybackEffect implements MessageSupplier {
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final StateHolder state;

    public PlaybackEffect(PlaybackViewModel playbackViewModel, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = playbackViewModel;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        x1a unit = x1a.a;
        StateHolder stateHolder = this.state;
        PlaybackViewModel playbackViewModel = this.viewModel;
        switch (kind) {
            case 0:
                long aid = ((VideoState) stateHolder.getValue()).aid;
                // A zero aid skips the seek; otherwise aid, cid and positionMs are each read from
                // the current state value.
                if (aid != 0) {
                    playbackViewModel.dispatch(new SeekRequest(aid, ((VideoState) stateHolder.getValue()).cid, ((VideoState) stateHolder.getValue()).positionMs), new ActionCallback(14));
                }
                return unit;
            default:
                StateHolders.update(stateHolder, false);
                PlaybackViewModel.send(playbackViewModel, StopAction.INSTANCE);
                return unit;
        }
    }
}
