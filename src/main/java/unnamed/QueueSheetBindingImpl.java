/*
 * Concrete queue sheet binding with no bindable variables. It keeps a dirty bit under its own
 * lock, reports pending work while that bit is set, and ignores field changes and variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.QueueSheet;
import com.pelvefen.music.widget.FadingEdgeRecyclerView;

public final class QueueSheetBindingImpl extends QueueSheetBindingBase {
    /**
     * Maps layout view ids to the indexes 1 through 5, filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Read and written only under this object's monitor; zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Marks the binding dirty before requestRebind, so hasPendingBindings returns true
            // until clearDirtyFlags resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    static {
        viewIds.put(R.id.drag_handle, 1);
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.list, 4);
        viewIds.put(R.id.btn_goto_current, 5);
    }

    public QueueSheetBindingImpl(EmptyMarker5 emptyMarker5, View view, FloatingActionButton fabGotoCurrent, FadingEdgeRecyclerView fastScrollRecyclerView, QueueSheet queueSheetRoot) {
        super(emptyMarker5, view, fabGotoCurrent, fastScrollRecyclerView, queueSheetRoot);
    }
}
