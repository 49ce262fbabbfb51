/*
 * Declares long-based operations: two suspending calls that take a callback, and two that compute
 * a long from a mode and one or two inputs.
 */
package unnamed;

public interface LongArithmetic
{
    Object awaitRange(final long first, final long second, final SuspendCallback callback);
    
    Object delay(final long amount, final SuspendCallback callback);
    
    long lerpLong(final int mode, final long start, final long end);
    
    long scaleLong(final int mode, final long value);
}
