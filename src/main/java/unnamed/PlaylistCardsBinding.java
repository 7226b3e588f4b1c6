/*
 * Binds a layout that holds two colored cards, favorite and history, and tracks whether a rebind
 * is pending. The public constructor maps the views once and hands the cards to the base holder.
 * It then marks the binding dirty so that the first rebind is requested. Each change to the dirty
 * flags happens under the instance lock, and requestRebind is called after the lock is released.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.ColoredCardView;

public final class PlaylistCardsBinding extends PlaylistCardsHolder {
    /**
     * Maps each card's view id to its slot in the mapped bindings array; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.favorite, 1);
        VIEW_IDS.put(R.id.history, 2);
    }

    public PlaylistCardsBinding(View view) {
        this(view, BindingBase2.mapBindings(view, 3, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private PlaylistCardsBinding(View view, Object[] bindings) {
        super((BindingComponent) null, view, (ColoredCardView) bindings[1], (ColoredCardView) bindings[2]);
        // Starts with all bits set; markDirty then narrows the value to 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        markDirty();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
