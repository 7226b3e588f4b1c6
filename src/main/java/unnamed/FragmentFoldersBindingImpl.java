/*
 * Binds the folders screen layout: a static table maps view ids and one included breadcrumb layout
 * to nine slots, and the constructor resolves those slots and wires the nested binding.
 * executeBindings applies window insets to the app bar and list. dirtyFlags is guarded by the
 * instance lock: invalidateAll sets it, and executeBindings snapshots and clears it. The nested
 * breadcrumb binding is invalidated, checked and executed alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.CrossFadeSubtitleToolbar;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.OtoAppBarLayout;

public final class FragmentFoldersBindingImpl extends FragmentFoldersBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public boolean appBarBound;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // Slot 1, the app bar, includes the layout placed in slot 3 as the breadcrumb binding.
        includedLayouts2.setIncludes(1, new int[]{3}, new int[]{R.layout.ej}, new String[]{"layout_breadcrumb"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids map to slots 4 to 8; slots 0 to 2 are not listed here.
        sparseIntArray.put(R.id.toolbar_parent, 4);
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.viewstub_contextual_toolbar, 6);
        sparseIntArray.put(R.id.progress, 7);
        sparseIntArray.put(R.id.empty_state, 8);
    }

    public FragmentFoldersBindingImpl(View root) {
        this(root, BindingBase2.mapBindings(root, 9, includedLayouts, sViewsWithIds));
        // Starts with every bit set, then invalidateAll at the end of the constructor narrows it
        // to 2.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        BreadCrumbViewHolder breadCrumbViewHolder = this.breadCrumb;
        if (breadCrumbViewHolder != null) {
            // Lets the included breadcrumb binding reach this parent binding.
            breadCrumbViewHolder.containingBinding = this;
        }
        this.recyclerView.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private FragmentFoldersBindingImpl(View root, Object[] bindings) {
        // Slot order is 0 coordinator, 1 app bar, 2 list, 3 breadcrumb, 5 toolbar, 6 stub, 7
        // progress and 8 empty state; slot 4 is looked up but kept in no field.
        super(null, root, (OtoAppBarLayout) bindings[1], (EmptyStateView) bindings[8], (BreadCrumbViewHolder) bindings[3], (RecyclerView) bindings[2], (CoordinatorLayout) bindings[0], (CircularProgressIndicator) bindings[7], (CrossFadeSubtitleToolbar) bindings[5], (CustomViewStub) bindings[6]);
        FrameLayout toolbarParent = (FrameLayout) bindings[4];
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so an invalidation arriving during the
            // pass sets bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 2 is set by invalidateAll, so this runs on the first binding pass
        long invalidated = flags & 2L;
        if (invalidated != 0L) {
            // appBarBound is false on the first pass and true afterwards, so the app bar's third
            // flag and the list's fourth flag differ between the first inset pass and later ones.
            BindingAdapters.applyInsets(this.appBar, false, this.appBarBound, false, false, false, true, false, false);
            BindingAdapters.applyInsets(this.recyclerView, false, false, false, this.appBarBound, false, false, false, true);
        }
        if (invalidated != 0L) {
            this.appBarBound = true;
        }
        // Runs on every pass, including one where only bit 1 from onFieldChange was set.
        this.breadCrumb.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.breadCrumb.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.breadCrumb.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int position, Object object) {
        BreadCrumbViewHolder breadCrumbViewHolder = (BreadCrumbViewHolder) object;
        // Only field 0, the breadcrumb include, marks this binding dirty with bit 1. That bit
        // makes hasPendingBindings true but triggers no inset pass.
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No variables are declared here; nothing is stored, and every id is reported as handled.
        return true;
    }
}
