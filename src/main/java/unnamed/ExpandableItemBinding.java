/*
 * Data binding for an expandable item layout that maps views by id and passes the title, parent
 * and info views to the base class. A dirty flag marks bindings as pending. No variables are
 * declared, so setVariable reports success for any id and a field change never triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.ExpandableTextView;
import com.pelvefen.music.widget.MaxSizeTextView;

public final class ExpandableItemBinding extends ExpandableItemBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so bindings count as pending until the flag is written.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps layout ids to their slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.toggle_container, 4);
        sViewsWithIds.put(R.id.toggleText, 5);
        sViewsWithIds.put(R.id.toggle_btn, 6);
    }

    public ExpandableItemBinding(View root) {
        // Seven slots: slot 0 holds the LinearLayout, and slots 1 to 6 follow sViewsWithIds.
        this(root, BindingBase2.mapBindings(root, 7, null, sViewsWithIds));
    }

    private ExpandableItemBinding(View root, Object[] bindings) {
        // Slots 1 to 3 reach the base class; slots 4 to 6 are mapped but not passed on.
        super(null, root, (TextView) bindings[3], (ExpandableTextView) bindings[2], (MaxSizeTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags is synchronized on this binding.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending; any other value, including the initial -1,
            // reports pending bindings.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Marks the binding dirty, then runs executeBindings at once instead of deferring it.
        this.executeBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        return false;
    }
}
