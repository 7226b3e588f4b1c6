/*
 * Binding for a layout whose single slot is a TextView, with no variables and no bound values.
 * executeBindings only clears the dirty flags, and setVariable reports every id as handled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextLabelBinding extends BindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    public long mDirtyFlags;
    public final TextView textView;

    public TextLabelBinding(View view) {
        this(view, (TextView) BindingBase2.mapBindings(view, 1, null, null)[0]);
    }

    // The root text view is looked up before the base binding is set up.
    private TextLabelBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
        // -1 leaves the binding pending until executeBindings runs; the requestRebind call below
        // first sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before invalidateAll, so hasPendingBindings already sees
        // it.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
