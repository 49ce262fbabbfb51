/*
 * Holds the arguments for one TextLayouts.layout call and replays them when invoked. Only the
 * first argument of invoke is used: it is cast to k91 and passed to layout along with the stored
 * values.
 */
package unnamed;

import java.util.ArrayList;

public final class TextLayoutTask implements CoroutineFunction {
    public final om5 style;
    public final ArrayList spans;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean wrapText;
    public final FileDeleter fillPaint;
    public final FileDeleter strokePaint;
    public final FileDeleter textPaint;
    public final FileDeleter highlightPaint;
    public final FileDeleter linkPaint;
    public final FileDeleter hintPaint;
    public final FileDeleter borderPaint;
    /**
     * Passed through NumberUtils.updateChangedFlags on each call; the result becomes layout's last
     * argument.
     */
    public final int mode;

    public TextLayoutTask(om5 style, ArrayList spans, float left, float top, float right, float bottom, boolean wrapText, FileDeleter fillPaint, FileDeleter strokePaint, FileDeleter textPaint, FileDeleter highlightPaint, FileDeleter linkPaint, FileDeleter hintPaint, FileDeleter borderPaint, int extra, int mode) {
        this.style = style;
        this.spans = spans;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.wrapText = wrapText;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
        this.textPaint = textPaint;
        this.highlightPaint = highlightPaint;
        this.linkPaint = linkPaint;
        this.hintPaint = hintPaint;
        this.borderPaint = borderPaint;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a k91 makes this cast throw ClassCastException; the second
        // argument is never read.
        k91 density = (k91) obj;
        // The constant 1 goes through the same conversion as mode, so both flag arguments are
        // recomputed on every call.
        int flags = NumberUtils.updateChangedFlags(1);
        int modeFlags = NumberUtils.updateChangedFlags(this.mode);
        TextLayouts.layout(this.style, this.spans, this.left, this.top, this.right, this.bottom, this.wrapText, this.fillPaint, this.strokePaint, this.textPaint, this.highlightPaint, this.linkPaint, this.hintPaint, this.borderPaint, density, flags, modeFlags);
        // Every call returns the same x1a.a object, so callers get nothing back from layout
        // itself.
        return x1a.a;
    }
}
