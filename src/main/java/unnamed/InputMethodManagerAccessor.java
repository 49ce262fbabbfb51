/*
 * Abstract reads of an InputMethodManager's served object, served view and active flag,
 * implemented by subclasses.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodManagerAccessor {
    public abstract Object getServedObject(InputMethodManager imm);

    public abstract View getServedView(InputMethodManager imm);

    public abstract boolean isActive(InputMethodManager imm);
}
