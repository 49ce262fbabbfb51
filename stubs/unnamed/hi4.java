/* Stands for kotlin.reflect.KTypeParameter: j() is its variance (ni4); a reference is never reified. */
package unnamed;

import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public interface hi4 extends KTypeParameter {
    ni4 j();

    @Override
    default KVariance getVariance() {
        return KVariance.values()[j().ordinal()];
    }

    @Override
    default boolean isReified() {
        return false;
    }
}
