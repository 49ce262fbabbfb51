/* Stands for kotlin.reflect.KVariance. */
package unnamed;

public enum ni4 {
    INVARIANT,
    IN,
    OUT
}
