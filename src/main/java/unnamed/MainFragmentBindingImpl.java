/*
 * Concrete binding for the main fragment layout that keeps one dirty bit, guarded by its own
 * monitor. requestRebind sets the bit and invalidates. executeBindings takes the bit and clears it
 * under the lock. When the bit was set, it installs insets listeners on space and overlay and
 * applies insets to the progress stub. On every pass, it flushes the pending bindings of whichever
 * nested sections have one. It binds no variables and reacts to no field changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.CustomViewStub;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar;

public final class MainFragmentBindingImpl extends MainFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Passed to applyInsets as an argument; it is false on the first dirty pass and true
     * afterwards, because it is set only after that call.
     */
    public boolean insetsApplied;
    /**
     * Only bit 1 is ever set, by requestRebind; all reads and writes happen inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.empty_state, 4);
        sparseIntArray.put(R.id.bottom_nav_host, 5);
        sparseIntArray.put(R.id.progress_stub, 6);
        sparseIntArray.put(R.id.app_bar_layout, 7);
        sparseIntArray.put(R.id.browse_toolbar_container, 8);
        sparseIntArray.put(R.id.toolbar, 9);
        sparseIntArray.put(R.id.product_text, 10);
        sparseIntArray.put(R.id.vs_scan_state, 11);
        sparseIntArray.put(R.id.overlay, 12);
        sparseIntArray.put(R.id.vs_speedDial, 13);
        sparseIntArray.put(R.id.vs_search_view, 14);
    }

    @Override // unnamed.BindingBase2
    public final void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock means a rebind requested while binding runs
        // sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            this.space.setOnApplyWindowInsetsListener(InsetsListener.INSTANCE);
            this.overlay.setOnApplyWindowInsetsListener(InsetsListener.INSTANCE);
            BindingAdapters.applyInsets(this.progressStub, false, this.insetsApplied, false, false, false, true, false, false);
        }
        // The same bit is tested again so the flag flips only after the insets above were applied
        // with the old value.
        if ((j & 1) != 0) {
            this.insetsApplied = true;
        }
        // Nested bindings are flushed on every call, not only when the dirty bit was set; a null
        // secondary means that section has no binding yet, so it is skipped.
        BindingBase2 bindingBase2 = (BindingBase2) this.scanState.secondary;
        if (bindingBase2 != null) {
            bindingBase2.executePendingBindings();
        }
        BindingBase2 bindingBase22 = (BindingBase2) this.searchState.secondary;
        if (bindingBase22 != null) {
            bindingBase22.executePendingBindings();
        }
        BindingBase2 bindingBase23 = (BindingBase2) this.speedDial.secondary;
        if (bindingBase23 != null) {
            bindingBase23.executePendingBindings();
        }
        BindingBase2 bindingBase24 = (BindingBase2) this.extraState.secondary;
        if (bindingBase24 != null) {
            bindingBase24.executePendingBindings();
        }
    }

    @Override // unnamed.BindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.BindingBase2
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // unnamed.BindingBase2
    public final boolean onFieldChange(int i, Object obj) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override // unnamed.BindingBase2
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    public MainFragmentBindingImpl(EmptyMarker5 dataBindingComponent, View root, AppBarLayout appBarLayout, FragmentContainerView bottomNavHost, CoordinatorLayout coordinatorLayout, Space space, EmptyStateView emptyState, TextView productText, RetrofitBuilder vsScanState, View overlay, ExpandableSearchBar searchBar, CustomViewStub progressStub, RetrofitBuilder vsSearchState, RetrofitBuilder vsSpeedDial, RetrofitBuilder vsExtraState) {
        super(dataBindingComponent, root, appBarLayout, bottomNavHost, coordinatorLayout, space, emptyState, productText, vsScanState, overlay, searchBar, progressStub, vsSearchState, vsSpeedDial, vsExtraState);
    }
}
