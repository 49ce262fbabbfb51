/* The unidentified owner of the suspend function Z, whose frame is ResumingContinuation. */
package unnamed;

public interface q70 {
    Object Z(ResumingContinuation continuation);
}
