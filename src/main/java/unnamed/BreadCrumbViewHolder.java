/*
 * Binds a layout whose root is a breadcrumb bar: the constructor maps one slot, stores the root as
 * breadCrumbView, clears its tag, registers it and requests a first pass. Its dirty flags follow
 * the same lock-guarded set, test and clear cycle as the other bindings, with no variables or
 * observed fields.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.folders.widget.BreadCrumbLayout;

public final class BreadCrumbViewHolder extends BindingBase2 {

    /**
     * Set to 0 in the static initializer rather than at the declaration.
     */
    public static final int NO_ID;

    // views
    public final BreadCrumbLayout breadCrumbView;
    public long dirtyFlags;

    static {
        NO_ID = 0;
    }

    public BreadCrumbViewHolder(View root){
        super(null, root, 0);
        // A size of 1 with no id map fills only slot 0, the root, which must be a BreadCrumbLayout
        // or the cast throws.
        Object[] objects = BindingBase2.mapBindings(root, 1, null,
                null);
        this.breadCrumbView = (BreadCrumbLayout) objects[0];
        // All bits set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.breadCrumbView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public final boolean onFieldChange(final int dirtyFlags, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
