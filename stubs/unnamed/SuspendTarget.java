/* The unidentified owner of the suspend function runSuspending, whose frame is SuspendInvokeContinuation. */
package unnamed;

public interface SuspendTarget {
    Object runSuspending(int state, SuspendInvokeContinuation continuation);
}
