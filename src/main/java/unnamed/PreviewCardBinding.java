/*
 * Binding for a card layout with an overlay image, a premium-indicator image and a title. It maps
 * six view slots, passes slots 1 to 5 to BaseCardBinding and handles only the root LinearLayout
 * itself. It binds no data: executeBindings just clears the dirty flags under the instance lock,
 * so a rebind leaves every view as inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;

public final class PreviewCardBinding extends BaseCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PreviewCardBinding(View view) {
        this(view, BindingBase2.mapBindings(view, 6, null, sViewsWithIds));
    }

    // The views are looked up once and handed over by their index in sViewsWithIds.
    private PreviewCardBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3], (ImageView) bindings[4], (MaterialCardView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[5]);
        // -1 marks every bit pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0, the root, has no entry here; the slot numbers match the casts in the
        // constructor.
        sparseIntArray.put(R.id.preview_card, 1);
        sViewsWithIds.put(R.id.preview_container, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.premium_indicator, 4);
        sViewsWithIds.put(R.id.title, 5);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
