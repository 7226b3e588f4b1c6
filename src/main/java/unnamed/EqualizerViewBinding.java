/*
 * Binds a card that wraps a horizontal scroll view holding the equalizer view. The constructor
 * maps three slots, passes the equalizer and the root card to AbstractEqualizerBinding,
 * type-checks the scroll view, clears the card's tag, registers the root and calls invalidateAll.
 * Dirty flags are only set, tested and cleared under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.equalizer.view.EqualizerView;

public final class EqualizerViewBinding extends AbstractEqualizerBinding {

    /**
     * Every bit set, the same value as -1, so a pass counts as pending until the first one runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final static SparseIntArray VIEW_IDS;

    static {
        // The scroll view is slot 1 and the equalizer slot 2; slot 0 is the root card.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.equalizer_scroll, 1);
        VIEW_IDS.put(R.id.equalizer, 2);
    }

    public EqualizerViewBinding(final View view) {
        this(view, BindingBase2.mapBindings(view, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private EqualizerViewBinding(final View view, final Object[] bindings) {
        // The root card in slot 0 becomes equalizerCard, so the layout's root must be a
        // MaterialCardView.
        super(null, view,
                (EqualizerView) bindings[2],
                (MaterialCardView) bindings[0]);
        // Only cast, to check the view type; no field keeps it.
        final HorizontalScrollView equalizerScroll = (HorizontalScrollView) bindings[1];
        this.equalizerCard.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }


    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock before the rebind request.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
