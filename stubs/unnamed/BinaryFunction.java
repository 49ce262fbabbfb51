/*
 * Stand-in for kotlin.jvm.functions.Function2 under the name the modal panel's lambdas use: they
 * override r, callers call r or invoke.
 */
package unnamed;

public interface BinaryFunction extends CoroutineFunction {
    Object r(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return r(first, second);
    }
}
