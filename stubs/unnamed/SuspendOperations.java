/*
 * The unidentified owner of the suspend function whose frame is SuspendFrame. The first commit
 * holds only the frame, not the function's body, so run reports that.
 */
package unnamed;

public final class SuspendOperations {
    public static Object run(Object receiver, SuspendFrame frame) {
        throw new UnsupportedOperationException("the suspend function of SuspendFrame is not in the first commit");
    }
}
