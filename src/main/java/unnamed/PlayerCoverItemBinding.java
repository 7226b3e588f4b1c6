/*
 * Concrete binding for the player cover layout. It finds views by id through the static table,
 * passes the image view to the superclass, and tracks pending work with a dirty flag guarded by
 * the object's lock. It binds no variables and observes no fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.player.SquareImageView;

public final class PlayerCoverItemBinding extends PlayerCoverBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1. invalidateAll sets it to 1 and clearDirtyFlags sets it to 0, so any non-zero
     * value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // The image lands in slot 1 of the mapped array. Slot 0 holds the root FrameLayout.
        VIEWS_WITH_IDS.put(R.id.image, 1);
    }

    public PlayerCoverItemBinding(View root) {
        // 2 is the number of slots mapBindings fills: the root and the image.
        this(root, mapBindings(root, 2, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings so they can be handed to the superclass constructor.
    private PlayerCoverItemBinding(View root, Object[] mapped) {
        super(null, root, (SquareImageView) mapped[1]);
        ((FrameLayout) mapped[0]).setTag(null);
        this.setRootView(root);
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, after the flag is set.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
