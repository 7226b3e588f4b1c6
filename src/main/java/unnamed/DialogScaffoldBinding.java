/*
 * Data binding for a layout whose only bound view is a DialogScaffold. It has no variables or
 * observed fields, so its state is just a dirty flag, which the constructor sets to trigger a
 * first rebind.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.DialogScaffold;

public final class DialogScaffoldBinding extends BindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor calls markDirty.
     */
    public long dirtyFlags = -1;
    public final DialogScaffold scaffold;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    public DialogScaffoldBinding(View view) {
        super(null, view, 0);
        // Maps one bound view from the root, and slot 0 is the scaffold.
        DialogScaffold dialogScaffold = (DialogScaffold) BindingBase2.mapBindings(view, 1, null, null)[0];
        this.scaffold = dialogScaffold;
        dialogScaffold.setTag((Object) null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
