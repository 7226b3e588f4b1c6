/*
 * Binds a layout whose root is an expandable search view: one slot is mapped, stored as
 * expandableSearch, its tag cleared and the root registered before a first pass is requested.
 * Dirty flags are only set, tested and cleared under the instance lock.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

public final class ExpandableSearchBinding extends BindingBase2 {

    // views
    public final ExpandableSearchView expandableSearch;
    public long dirtyFlags;

    public ExpandableSearchBinding(View root){
        super(null, root, 0);
        // Size 1 with no id map fills just slot 0, so the root itself must be an
        // ExpandableSearchView.
        final Object objects[] = BindingBase2.mapBindings(root, 1, null, null);
        this.expandableSearch = (ExpandableSearchView) objects[0];
        // All bits set until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.expandableSearch.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
