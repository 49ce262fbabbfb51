/*
 * Produces one log line about a DanmakuFilterChain through the MessageSupplier execute call, and
 * an integer kind picks which setting is reported. The constructor only stores the chain and the
 * kind. execute formats the chain's fields into a String at the moment it is called.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Builds a log line about the filter chain. The chain's values are read when execute runs,
 * not when this object is created.
 */
public final class DanmakuStateMessage implements MessageSupplier {
    public final int messageKind;
    public final DanmakuFilterChain state;

    public DanmakuStateMessage(DanmakuFilterChain chain, int messageKind) {
        this.messageKind = messageKind;
        this.state = chain;
    }

    @Override // unnamed.MessageSupplier
    public final Object execute() {
        int messageKind = this.messageKind;
        DanmakuFilterChain danmakuFilterChain = this.state;
        // Kind 0 gives the full summary, kind 1 the types list and kind 2 filterEnabled. Every
        // other value, negative ones included, falls to the default branch and reports
        // sortEnabled.
        switch (messageKind) {
            case 0:
                Set<Object> set = DanmakuViewModel.TRACKED_CODES;
                List<DanmakuType> list = danmakuFilterChain.types;
                boolean colorful = danmakuFilterChain.filterEnabled;
                boolean repeat = danmakuFilterChain.sortEnabled;
                int aiCloudLevel = danmakuFilterChain.threshold;
                // The log labels differ from the field names: colorful shows filterEnabled, repeat
                // shows sortEnabled and aiCloudLevel shows threshold.
                StringBuilder sb = new StringBuilder();
                sb.append("Danmaku filter chain initialized: types=");
                // The list is appended through append(Object), so a null types field prints as
                // "null" rather than throwing.
                sb.append(list);
                sb.append(", colorful=");
                sb.append(colorful);
                sb.append(", repeat=");
                sb.append(repeat);
                sb.append(", aiCloudLevel=");
                sb.append(aiCloudLevel);
                return sb.toString();
            case 1:
                Set<Object> set2 = DanmakuViewModel.TRACKED_CODES;
                return "Danmaku enabled types updated: " + danmakuFilterChain.types;
            case 2:
                Set<Object> set3 = DanmakuViewModel.TRACKED_CODES;
                return "Danmaku blockColorfulEnabled updated: " + danmakuFilterChain.filterEnabled;
            default:
                Set<Object> set4 = DanmakuViewModel.TRACKED_CODES;
                return "Danmaku blockRepeatEnabled updated: " + danmakuFilterChain.sortEnabled;
        }
    }
}
