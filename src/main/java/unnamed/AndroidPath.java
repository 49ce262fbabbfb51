/*
 * Wraps an android.graphics.Path behind the ShapePath interface so callers can reset it, read its
 * bounds and combine two other ShapePaths into it with a boolean path operation. The bounds
 * rectangle is created on first use and reused on later calls. combine works only when both
 * operands are AndroidPath instances.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath implements ShapePath {
    public final Path path;
    /**
     * Created lazily by getBounds and refilled on each call, so repeated bounds queries allocate
     * only the returned BoundsBox.
     */
    public RectF bounds;
    public Matrix transform;
    public float[] tempValues;

    public AndroidPath(Path internalPath) {
        this.path = internalPath;
    }

    public final void reset() {
        this.path.reset();
    }

    public final BoundsBox getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        rectF.getClass();
        // Passing true asks for exact bounds of the curves rather than of their control points.
        this.path.computeBounds(rectF, true);
        return new BoundsBox(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean combine(ShapePath first, ShapePath second, int operation) {
        Path.Op op;
        // Operation codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to
        // REVERSE_DIFFERENCE; any other value, including 3 or a negative code, falls through to
        // XOR.
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (operation == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        if (first instanceof AndroidPath) {
            Path internalPath1 = ((AndroidPath) first).path;
            if (second instanceof AndroidPath) {
                Path internalPath2 = ((AndroidPath) second).path;
                // The combined result replaces this path's contents, and the returned flag is
                // whether the platform operation succeeded.
                return this.path.op(internalPath1, internalPath2, op);
            }
            ErrorLogger.report("Unable to obtain android.graphics.Path");
            return false;
        }
        ErrorLogger.report("Unable to obtain android.graphics.Path");
        return false;
    }
}
