/* Stands for kotlin.reflect.KTypeParameter: j() is its variance; a reference is never reified. */
package unnamed;

import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public interface TypeParameter extends KTypeParameter {
    KVariance j();

    @Override
    default KVariance getVariance() {
        return j();
    }

    @Override
    default boolean isReified() {
        return false;
    }
}
