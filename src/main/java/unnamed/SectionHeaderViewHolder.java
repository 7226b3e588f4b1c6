/*
 * Data-binding holder for a section header layout. A static table maps the title and more ids to
 * slots, mapBindings fills three slots from the view, and the card and text go to CardTextHolder.
 * No variables are bound, so the binding steps only manage dirtyFlags: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.MaxSizeTextView;

public final class SectionHeaderViewHolder extends CardTextHolder {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.more, 2);
    }

    public SectionHeaderViewHolder(View view) {
        this(view, BindingBase2.mapBindings(view, 3, null, sViewsWithIds));
    }

    private SectionHeaderViewHolder(View view, Object[] objectArray) {
        // Slot 2 is the more card and slot 1 the title text, as set in the id table; slot 0 is the
        // root LinearLayout, whose tag is cleared.
        super(null, view, (MaterialCardView) objectArray[2], (MaxSizeTextView) objectArray[1]);
        ((LinearLayout) objectArray[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
