/*
 * Binds the five views of the playlist songs layout by id into typed final fields and keeps a
 * single dirty bit. Since no variables exist, a rebind only clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.CrossFadeSubtitleToolbar;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.EmptyStateView;

/**
 * Binds the song list screen of a playlist (layout by): its toolbar, the stub of the selection
 * bar, the list, the empty state and the loading spinner. No variables are bound.
 */
public final class FragmentPlaylistBinding extends BindingBase2 {
    /**
     * Maps each view id to its slot in the array mapBindings returns; the slot numbers must match
     * the indexes the constructor casts from.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 0);
        VIEW_IDS.put(R.id.selection_stub, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
        VIEW_IDS.put(R.id.empty_state, 3);
        VIEW_IDS.put(R.id.loading_view, 4);
    }

    public final CrossFadeSubtitleToolbar toolbar;
    public final CustomViewStub selectionStub;
    public final RecyclerView recyclerView;
    public final EmptyStateView emptyState;
    public final CircularProgressIndicator loadingView;
    public long dirtyFlags;

    public FragmentPlaylistBinding(View root) {
        super(null, root, 0);
        // 5 is the slot count, one per VIEW_IDS entry.
        Object[] views = BindingBase2.mapBindings(root, 5, null, VIEW_IDS);
        this.toolbar = (CrossFadeSubtitleToolbar) views[0];
        this.selectionStub = (CustomViewStub) views[1];
        this.recyclerView = (RecyclerView) views[2];
        this.emptyState = (EmptyStateView) views[3];
        this.loadingView = (CircularProgressIndicator) views[4];
        // All bits stay set until invalidateAll narrows the value to 1, so the binding reports
        // pending work from construction on.
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a pass only clears the flag; hasPendingBindings
            // then answers false until invalidateAll runs again.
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Answers true for any id and stores nothing.
        return true;
    }
}
