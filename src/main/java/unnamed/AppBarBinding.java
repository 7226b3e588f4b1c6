/*
 * Binds an app bar screen layout: it looks up six views from the root and keeps them through
 * AppBarBindingBase. On the first binding pass it sets inset padding on the app bar and scroll
 * view, and an insets listener on the coordinator. invalidateAll marks the binding dirty and asks
 * for a rebind. executeBindingsInternal then takes and clears the dirty bits under the lock before
 * doing any view work, so bits set while a pass runs are kept for the next one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.OtoAppBarLayout;

public final class AppBarBinding extends AppBarBindingBase {
    /**
     * Maps view ids to slot indices in the array filled by mapBindings; the numbers match the
     * casts in the private constructor, e.g. the toolbar in slot 4, while slots 0 to 2 have no
     * entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public boolean mHasInsets;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public AppBarBinding(View root) {
        this(root, mapBindings(root, 6, null, viewIds));
    }

    private AppBarBinding(View view, Object[] objArr) {
        super(null, view, (OtoAppBarLayout) objArr[1], (CollapsingToolbarLayout) objArr[3], (FragmentContainerView) objArr[5], (NestedScrollView) objArr[2], (CoordinatorLayout) objArr[0], (MaterialToolbar) objArr[4]);
        this.appBar.setTag(null);
        this.scrollView.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindingsInternal() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The adapters read mHasInsets before it is set: the first pass after construction passes
        // false, the next block then sets it true, and a later invalidateAll pass passes true.
        if ((j & 1) != 0) {
            BindingAdapters.applyInsetsPadding(this.appBar, false, this.mHasInsets, false, false, false, true, false, false);
            BindingAdapters.applyInsetsPadding(this.scrollView, false, false, false, this.mHasInsets, false, false, false, true);
            this.coordinator.setOnApplyWindowInsetsListener(InsetsListener.LISTENER);
        }
        if ((j & 1) != 0) {
            this.mHasInsets = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    static {
        viewIds.put(R.id.collapsingToolbarLayout, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.fragment_container, 5);
    }
}
