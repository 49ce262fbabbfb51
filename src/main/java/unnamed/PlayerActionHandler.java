/*
 * Carries out one of many small actions, chosen by an integer kind, against a shared StateHolder,
 * and each call of execute reads or writes that holder. Most kinds write a Boolean into the holder
 * and return Unit.INSTANCE, so callers of those kinds get no useful value back. The other kinds
 * read a typed value out of the holder and return a status or log message built from it. The
 * holder must hold the type the chosen kind expects (a Boolean, an UpdateConfig, an
 * UpdateConfigHolder or a PlayerState), or the cast fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

// Runs the action selected by kind against the held state; the logging cases return the message text.
public final class PlayerActionHandler implements MessageSupplier {
    public final int kind;
    public final StateHolder state;

    /**
     * The kind is fixed at construction and never range-checked, so any value outside 0 to 20
     * falls to the default branch.
     */
    public PlayerActionHandler(StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.state = stateHolder;
    }

    @Override
    public final Object execute() {
        long aid;
        long cid;
        // Kinds 0, 3, 4, 5, 6 and 13 clear the flag, and 7, 10, 11 and 12 set it. Kinds 8 and 9
        // flip it, 1 and 2 report versions, and 14 to 20 build playback, navigation and card
        // messages.
        switch (this.kind) {
            case 0:
                StateHolder stateHolder = this.state;
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                StateHolder stateHolder2 = this.state;
                // A null config is allowed here and passes null to the join in place of a version.
                UpdateConfig updateConfig = (UpdateConfig) stateHolder2.getValue();
                return Texts.join("Find latest bvx version ", updateConfig != null ? updateConfig.getBvxVersion() : null);
            case 2:
                UpdateConfigHolder updateConfigHolder = (UpdateConfigHolder) this.state.getValue();
                // Unlike kind 1, this kind throws NullPointerException when the holder is empty.
                updateConfigHolder.getClass();
                return Texts.join("Find latest version ", updateConfigHolder.version);
            case 3:
                StateHolder stateHolder3 = this.state;
                stateHolder3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                StateHolder stateHolder4 = this.state;
                stateHolder4.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                StateHolder stateHolder5 = this.state;
                stateHolder5.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                StateHolder stateHolder6 = this.state;
                stateHolder6.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                StateHolder stateHolder7 = this.state;
                stateHolder7.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                StateHolder stateHolder8 = this.state;
                // Unboxing throws NullPointerException if the holder has no Boolean yet. With true
                // stored, the holder ends up false, and the reverse.
                stateHolder8.setValue(Boolean.valueOf(!((Boolean) stateHolder8.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                StateHolder stateHolder9 = this.state;
                stateHolder9.setValue(Boolean.valueOf(!((Boolean) stateHolder9.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                StateHolder stateHolder10 = this.state;
                stateHolder10.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                StateHolder stateHolder11 = this.state;
                stateHolder11.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                StateHolder stateHolder12 = this.state;
                stateHolder12.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                StateHolder stateHolder13 = this.state;
                stateHolder13.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                return Messages.prefixed("[NAV] playerToUp mid=", ((PlayerState) this.state.getValue()).mid);
            case 15:
                // aid is read before cid, matching the order of the two labels passed to
                // LogBuilder.begin and then append.
                aid = ((PlayerState) this.state.getValue()).aid;
                cid = ((PlayerState) this.state.getValue()).cid;
                return LogBuilder.begin(aid, "[PLAYBACK] play aid=", ", cid=").append(cid).toString();
            case 16:
                return Messages.prefixed("[NAV] playerToVideoDetail aid=", ((PlayerState) this.state.getValue()).aid);
            case 17:
                aid = ((PlayerState) this.state.getValue()).aid;
                cid = ((PlayerState) this.state.getValue()).cid;
                return LogBuilder.begin(aid, "[PLAYBACK] exit aid=", ", cid=").append(cid).toString();
            case 18:
                return Messages.prefixed("[CARD] openVideoInteraction aid=", ((PlayerState) this.state.getValue()).aid);
            case 19:
                aid = ((PlayerState) this.state.getValue()).aid;
                cid = ((PlayerState) this.state.getValue()).cid;
                return LogBuilder.begin(aid, "[PLAYBACK] pause aid=", ", cid=").append(cid).toString();
            case 20:
                return Messages.prefixed("[CARD] openComments aid=", ((PlayerState) this.state.getValue()).aid);
            default:
                // Reports the negation of the stored loopEnabled, so a PlayerState with
                // loopEnabled true gives "[PLAYBACK] loopToggle enabled=false".
                return "[PLAYBACK] loopToggle enabled=" + (!((PlayerState) this.state.getValue()).loopEnabled);
        }
    }
}
