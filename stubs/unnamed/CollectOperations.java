/*
 * The unidentified owner of the suspend function collect, whose frame is FlowCollectionContinuation.
 * The first commit holds only the frame, not the function's body, so collect reports that.
 */
package unnamed;

public final class CollectOperations {
    public static Object collect(Object receiver, long start, int mask, Object collector, FlowCollectionContinuation frame) {
        throw new UnsupportedOperationException("the suspend function of FlowCollectionContinuation is not in the first commit");
    }
}
