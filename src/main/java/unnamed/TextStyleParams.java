/*
 * Holds an immutable set of text-style values plus a serial id drawn from a shared counter. The
 * constructor takes the next id under LOCK, so two constructions running at once never receive the
 * same number. equals and hashCode use only the style values and ignore serialId. Two objects
 * built from equal arguments are therefore equal even though their ids differ.
 */
package unnamed;

public final class TextStyleParams
{
    /**
     * Next id to hand out, read and incremented under LOCK in the constructor. It wraps to
     * negative values after Integer.MAX_VALUE.
     */
    public static int nextId;
    public static final LockToken LOCK = new LockToken(0);
    public final String name;
    public final float width;
    public final float height;
    public final float spanX;
    public final float spanY;
    public final FillColor fill;
    public final long colorValue;
    public final int mode;
    public final boolean mirrored;
    public final int serialId;
    
    public TextStyleParams(final String name, final float width, final float height, final float spanX, final float spanY, final FillColor fill, final long colorValue, final int mode, final boolean mirrored) {
        int id;
        synchronized (LOCK) {
            id = nextId++;
        }
        this.name = name;
        this.width = width;
        this.height = height;
        this.spanX = spanX;
        this.spanY = spanY;
        this.fill = fill;
        this.colorValue = colorValue;
        this.mode = mode;
        this.mirrored = mirrored;
        this.serialId = id;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TextStyleParams) {
            final TextStyleParams textStyleParams = (TextStyleParams)o;
            // width and height go through FloatCompare, while spanX and spanY use primitive ==.
            // For the spans, NaN never equals NaN and 0.0f equals -0.0f.
            return EqualityUtils.areEqual(this.name, textStyleParams.name) && FloatCompare.equal(this.width, textStyleParams.width) && FloatCompare.equal(this.height, textStyleParams.height) && this.spanX == textStyleParams.spanX && this.spanY == textStyleParams.spanY && this.fill.equals(textStyleParams.fill) && LongValues.equal(this.colorValue, textStyleParams.colorValue) && this.mode == textStyleParams.mode && this.mirrored == textStyleParams.mirrored;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Chains name, width, height, spanX, spanY and fill with the usual multiply-by-31 step.
        final int withFill = (HashMixer.mixFloat(this.spanY, HashMixer.mixFloat(this.spanX, HashMixer.mixFloat(this.height, HashMixer.mixFloat(this.width, this.name.hashCode() * 31, 31), 31), 31), 31) + this.fill.hashCode()) * 31;
        final int hashSeed = LongValues.hashSeed;
        // Adds colorValue and mode, then the boolean as 1231 or 1237. serialId stays out, so equal
        // objects share a hash.
        return (StringFormat.mixLong(withFill, 31, this.colorValue) + this.mode) * 31 + (this.mirrored ? 1231 : 1237);
    }
}
