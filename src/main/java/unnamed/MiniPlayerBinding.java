/*
 * Binds a one-view layout whose root is a LinearLayout. Its binding pass only clears the dirty
 * flags, because there are no variables or fields to apply.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class MiniPlayerBinding extends BindingBase2 {
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public MiniPlayerBinding(View root) {
        // A single slot and no id map, so slot 0 is the root view.
        this(root, mapBindings(root, 1, null, null));
    }

    private MiniPlayerBinding(View view, Object[] objArr) {
        super(null, view, 0);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindingsInternal() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 makes hasPendingBindings true until the next pass clears it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
