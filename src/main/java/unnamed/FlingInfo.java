/*
 * Immutable value holding a fling's initial velocity, distance and duration, with equality,
 * hashing and text built from all three.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FlingInfo)) {
            return false;
        }

        FlingInfo obj = (FlingInfo)o;

        // Float.compare makes NaN equal NaN and tells 0.0F from -0.0F, which matches the
        // floatToIntBits hashing below.
        if (Float.compare(this.initialVelocity, obj.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, obj.distance) != 0) {
            return false;
        }
        return this.duration == obj.duration;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.floatToIntBits(this.initialVelocity) * 0x1F;
        hashCode = on0.p(this.distance, hashCode, 0x1F);

        long duration = this.duration;
        // Folds the long into an int by XORing its high and low halves: a duration of 0x100000002
        // adds 1 ^ 2 = 3.
        return hashCode + ((int)(duration ^ (duration >>> 0x20)));
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
