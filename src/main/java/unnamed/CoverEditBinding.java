/*
 * Binds a row of three cover actions, edit, fetch and remove, inside a linear layout. The public
 * constructor maps four slots and the private one passes them to ButtonRowBinding, clears the
 * root's tag, registers the root and calls invalidateAll. The dirty flags are only set, tested and
 * cleared under the instance lock; no view is written during a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;

public final class CoverEditBinding extends ButtonRowBinding {

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1L;
    public final static SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 3 follow the button order; slot 0 is the root layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.edit_cover, 1);
        VIEW_IDS.put(R.id.fetch_cover, 2);
        VIEW_IDS.put(R.id.remove_cover, 3);
    }

    public CoverEditBinding(final View root) {
        this(root, BindingBase2.mapBindings(root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private CoverEditBinding(final View root, final Object[] bindings) {
        // The root in slot 0 becomes rowLayout, and edit, fetch and remove become the first,
        // second and third buttons; a view of another type throws ClassCastException here.
        super((EmptyMarker5) null, root,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (LinearLayout) bindings[0],
                (MaterialButton) bindings[3]);
        this.rowLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so the requested pass finds work pending.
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
