/*
 * Collector callback whose behavior is fixed by classId at construction. It logs each emitted
 * value through EventLogger and applies it to the PlayerViewModel, either as a playback speed or
 * as a seek position that is also written into the view model's state.
 */
package unnamed;

public final class ValueEmitter implements FileDeleter {
    public final int classId;
    public final Logger this$1;
    public final PlayerViewModel this$0;
    public final StateHolder $flow;

    public ValueEmitter(Logger eventLogger, PlayerViewModel playerViewModel, StateHolder stateHolder, int i) {
        this.classId = i;
        this.this$1 = eventLogger;
        this.this$0 = playerViewModel;
        this.$flow = stateHolder;
    }

    @Override
    public final Object emit(Object obj) {
        int classId = this.classId;
        UnitResult unit = UnitResult.INSTANCE;
        StateHolder stateHolder = this.$flow;
        PlayerViewModel playerViewModel = this.this$0;
        Logger eventLogger = this.this$1;
        // 0 takes a float speed value, any other id a long seek position.
        switch (classId) {
            case 0: {
                // The cast and unboxing throw if the emitted value is not a non-null Float.
                Float speed = (Float) obj;
                float floatValue = speed;
                eventLogger.log(4, new FloatLogMessage(floatValue, 2, stateHolder), null);
                playerViewModel.setPlaybackSpeed(speed, false);
                return unit;
            }
            default: {
                long longValue = (Long) obj;
                eventLogger.log(4, new LongLogMessage(longValue, stateHolder, 3), null);
                // Seeking is skipped when there is no player or no engine, but the state update
                // below still happens.
                PlayerWrapper playerWrapper = playerViewModel.getPlayer();
                if (playerWrapper != null) {
                    PlaybackEngine engine = playerWrapper.player;
                    if (engine != null) {
                        // Seeks within the current media item to the emitted position.
                        engine.seekTo(engine.getCurrentMediaItemIndex(), longValue, false);
                    }
                }
                StateCell stateFlow = playerViewModel.stateFlow;
                // Each attempt re-reads the state and builds a fresh copy carrying longValue, so a
                // concurrent change is never overwritten by a stale copy.
                Object value;
                // Retry until the updated state wins the compare-and-set.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), PlayerPosition.copy$default((PlayerPosition) value, 0L, longValue, 0, null, 13))) {
                }
                return unit;
            }
        }
    }
}
