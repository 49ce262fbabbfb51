/*
 * Immutable holder for one packed long; equality, hash and text form depend on that long alone.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GridItemSpan) && this.packedValue == ((GridItemSpan) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        // XOR folds the high half into the low half; e.g. 1L<<32 hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("GridItemSpan(packedValue=").append(this.packedValue).append(')').toString();
    }
}
