/*
 * Function object that captures thirteen render arguments. When invoked with a ComposeContext as
 * the first argument, it passes them all to RenderFunctions.render and returns
 * UnitResult.INSTANCE; the second argument is ignored.
 */
package unnamed;

public final class RenderParams implements TwoArgFunction {
    public final String title;
    public final SourceInfo source;
    public final long startTime;
    public final long endTime;
    public final long firstValue;
    public final long secondValue;
    public final int count;
    public final boolean enabled;
    public final int mode;
    public final int level;
    public final ExtraInfo extra;
    public final int changed;
    public final int defaults;

    public RenderParams(String title, SourceInfo source, long startTime, long endTime, long firstValue, long secondValue, int count, boolean enabled, int mode, int level, ExtraInfo extra, int changed, int defaults) {
        this.title = title;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.count = count;
        this.enabled = enabled;
        this.mode = mode;
        this.level = level;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // changed is ORed with 1 to set its lowest bit, then normalized through Flags and passed in
        // the slot after the composer; defaults goes in unchanged as the last argument. E.g. changed 6
        // becomes 7 before normalize.
        RenderFunctions.render(this.title, this.source, this.startTime, this.endTime, this.firstValue, this.secondValue, this.count, this.enabled, this.mode, this.level, this.extra, composer, Flags.normalize(this.changed | 1), this.defaults);
        return UnitResult.INSTANCE;
    }
}
