/*
 * Binding for a song row in a ConstraintLayout with left and right guidelines. The constructor
 * maps six slots (image 0, container 1, guidelines 2 and 3, title 4, subtitle 5) and tracks
 * pending binds in a dirty-flag word under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvefen.music.R;

public final class SongItemGuidelineBinding extends SongItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.left_guideline, 2);
        sViewsWithIds.put(R.id.right_guideline, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    public SongItemGuidelineBinding(View[] views) {
        // Six slots, one more than the highest index in sViewsWithIds, which is 5.
        this(views, BindingBase2.mapBindings(views, 6, sViewsWithIds));
    }

    private SongItemGuidelineBinding(View[] views, Object[] bindings) {
        // The subtitle comes from slot 5 and the title from slot 4, matching the base
        // constructor's order.
        super(null, views[0], (ImageView) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        // These casts throw ClassCastException if slots 2 or 3 do not hold Guideline views.
        Guideline leftGuideline = (Guideline) bindings[2];
        Guideline rightGuideline = (Guideline) bindings[3];
        // Sets all bits first; invalidateAll then narrows the flags to 1.
        mDirtyFlags = -1L;
        imageView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj) {
        return false;
    }
}
