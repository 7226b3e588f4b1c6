/*
 * View binding for a sort header layout with a sort button, label and arrow, a count, list and
 * grid buttons, a view-type toggle and a shuffle button. The public constructor passes the root, a
 * count of 10 and sViewsWithIds to mapBindings, and the private one reads the returned array by
 * index and hands the views to SortItemBinding. The layout has no variables or observed fields, so
 * a single dirty flag is all the rebind state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

public final class SortDialogBinding extends SortItemBinding {
    /**
     * Maps each view id to its index in the array mapBindings returns; filled once in the static
     * block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public SortDialogBinding(View root) {
        this(root, BindingBase2.mapBindings(root, 10, null, sViewsWithIds));
    }

    private SortDialogBinding(View root, Object[] obj) {
        // Slot 0 is taken as the root ConstraintLayout, and the other indexes match sViewsWithIds,
        // e.g. sort_button at 1 becomes sortButton and shuffle_button at 9 becomes shuffleButton.
        super(null, root, (TextView) obj[5], (ImageView) obj[8], (ImageView) obj[7], (FrameLayout) obj[9]
                , (FrameLayout) obj[3], (LinearLayout) obj[1], (ConstraintLayout) obj[0], (TextView) obj[2]
                , (LinearLayout) obj[6]);
        FrameLayout container = (FrameLayout) obj[4];
        // Clears the root's tag, registers the root view, then schedules the first binding.
        this.rootLayout.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    /**
     * Field initializers run after the super call, so this -1 is replaced by 1 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every read and write of dirtyFlags holds the instance lock.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Any variable id is accepted and reported as set, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // No field is observed, so every change id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.sort_button, 1);
        sViewsWithIds.put(R.id.sort_label, 2);
        sViewsWithIds.put(R.id.sort_arrow, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.view_type_toggle, 6);
        sViewsWithIds.put(R.id.list_view_button, 7);
        sViewsWithIds.put(R.id.grid_view_button, 8);
        sViewsWithIds.put(R.id.shuffle_button, 9);
    }
}
