/* The unidentified owner of the suspend invoke whose frame is SuspendContinuation. */
package unnamed;

public interface SuspendableInsertionHashMap {
    Object invoke(SuspendContinuation continuation, Object argument);
}
