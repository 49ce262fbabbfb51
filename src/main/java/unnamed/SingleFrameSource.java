/*
 * Wraps a single ak0 frame. R passes it to the flusher's c0, y returns the frame's d(), and z
 * always returns null.
 */
package unnamed;

public final class SingleFrameSource extends n07 {

    public final ak0 frame;

    public SingleFrameSource(ak0 frame) {
        this.frame = frame;
    }

    @Override
    public final void R(pl7 flusher) {
        flusher.c0(frame);
    }

    @Override
    public final long y() {
        return frame.d();
    }

    @Override
    public final xg5 z() {
        return null;
    }
}
