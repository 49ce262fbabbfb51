/*
 * Re-runs TextProcessor over the whole text of an EditorTextView on the view's handler, but only
 * while a given EmojiInputFilter instance is still installed on that view. schedule posts this
 * object to the handler, and run then processes the text, replaces it and restores the selection.
 * The view and the filter are both held weakly, so a pending task does not keep them alive. If
 * either one has been collected, nothing happens.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends DeferredTask implements Runnable {
    public final WeakReference<EditorTextView> viewRef;
    public final WeakReference<EmojiInputFilter> filterRef;

    public FilterReapplier(EditorTextView view, EmojiInputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override // unnamed.DeferredTask
    public final void schedule() {
        TextView tv = this.viewRef.get();
        if (tv != null) {
            Handler handler = tv.getHandler();
            // getHandler returns null while the view is not attached to a window, and in that case
            // the task is dropped rather than queued.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int end;
        TextView view = this.viewRef.get();
        EmojiInputFilter filter = this.filterRef.get();
        if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters == null) {
                return;
            }
            int filtersLength = filters.length;
            int filtersIndex = 0;
            // Reprocess the text only while our filter is still installed on the view.
            while (filtersIndex < filtersLength) {
                // This is an identity comparison, so only this exact filter instance counts. If no
                // entry matches, the loop ends without touching the text.
                if (filters[filtersIndex] != filter) {
                    filtersIndex++;
                } else if (!view.isAttachedToWindow()) {
                    return;
                } else {
                    CharSequence oldText = view.getText();
                    TextProcessor processor = TextProcessor.getInstance();
                    if (oldText == null) {
                        // Null text is processed over the empty range 0..0.
                        end = 0;
                    } else {
                        end = oldText.length();
                    }
                    CharSequence newText = processor.process(oldText, 0, end, 0);
                    // Getting the same reference back means the processor changed nothing, so
                    // setText and the selection restore are skipped.
                    if (oldText == newText) {
                        return;
                    }
                    // The offsets are taken from the processed text before setText.
                    // getSelectionStart and getSelectionEnd return -1 when the text carries no
                    // selection.
                    int selStart = Selection.getSelectionStart(newText);
                    int selEnd = Selection.getSelectionEnd(newText);
                    view.setText(newText);
                    // A selection can only be placed on Spannable text.
                    if (!(newText instanceof Spannable)) {
                        return;
                    }
                    // If only one end is valid, a caret is placed there. For example, start 4 with
                    // end -1 gives a caret at 4. If neither end is valid, no selection is set.
                    if (selStart < 0 || selEnd < 0) {
                        if (selStart >= 0) {
                            Selection.setSelection((Spannable) newText, selStart);
                            return;
                        } else if (selEnd < 0) {
                            return;
                        } else {
                            Selection.setSelection((Spannable) newText, selEnd);
                            return;
                        }
                    } else {
                        Selection.setSelection((Spannable) newText, selStart, selEnd);
                        return;
                    }
                }
            }
        }
    }
}
