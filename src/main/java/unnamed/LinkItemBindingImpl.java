/*
 * Concrete binding for the link row: the constructor maps the inflated view into four slots,
 * passes slots 1 to 3 to LinkItemBinding, clears the root card's tag and requests a rebind. No
 * variables are bound, so a rebind only resets dirtyFlags to zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AutoGoneTextView;

public final class LinkItemBindingImpl extends LinkItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public LinkItemBindingImpl(View view) {
        // Four slots: slot 0 is the root card, which VIEWS_WITH_IDS does not list, and slots 1–3
        // come from the ids in that map.
        this(view, mapBindings(view, 4, null, VIEWS_WITH_IDS));
    }

    private LinkItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (AutoGoneTextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.link, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
