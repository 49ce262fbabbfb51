/*
 * Extends su1 with one mutable long, passing the int to su1.
 */
package unnamed;

public final class ExtendedLongHolder extends su1 {
    public long value;

    public ExtendedLongHolder(int i) {
        super(i);
    }
}
