/*
 * Stands for a compiler-merged Function0 class (the lambda chosen by its number, on its owner).
 * The first commit holds none of its bodies and nothing reads a lazy built from one, so invoke
 * reports the missing body.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0<Object> {
    public final int lambda;
    public final Object owner;

    public LazyInitializer(int lambda, Object owner) {
        this.lambda = lambda;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("lambda " + lambda + " of " + owner.getClass().getSimpleName() + " is not in the first commit");
    }
}
