/*
 * Binds the now playing layout, which includes a header layout as a nested BaseBinding. The
 * constructor sets this binding as the header's owner and hands it to the view stub proxy.
 * invalidateAll marks this binding and the header dirty, then asks for a rebind. Each pass clears
 * this binding's flags, then runs the header's bindings and, if present, the stub's secondary
 * binding. hasPendingBindings checks this binding's flags first and then the header's.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.player.PlayerArtLayout;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

public final class NowPlayingBinding extends PlayerBindingBase {
    /**
     * Slot 1 holds the included layout_now_playing_header layout, bound in slot 2 and cast to
     * BaseBinding in the constructor.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slot numbers for ids, 3 to 8; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public NowPlayingBinding(View root) {
        this(root, mapBindings(root, 9, sIncludes, viewIds));
    }

    private NowPlayingBinding(View view, Object[] objArr) {
        super(null, view, (LinearLayout) objArr[1], (BaseBinding) objArr[2], (CoordinatorLayout) objArr[0], new RetrofitBuilder((ViewStub) objArr[6]));
        // Type checks on views that this binding does not keep.
        ViewPager2 albumArtViewPager = (ViewPager2) objArr[5];
        ViewPager2 backgroundViewPager = (ViewPager2) objArr[3];
        FragmentContainerView bottomControlsFragment = (FragmentContainerView) objArr[8];
        PlayerArtLayout pagerParent = (PlayerArtLayout) objArr[4];
        FragmentContainerView playerControlsContainer = (FragmentContainerView) objArr[7];
        // All bits are set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        this.bottomControls.setTag(null);
        BindingBase2 bindingBase2 = this.baseBinding;
        if (bindingBase2 != null) {
            bindingBase2.owner = this;
        }
        this.coordinator.setTag(null);
        this.viewStubProxy.pending = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindingsInternal() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are not checked, so every pass runs the header's bindings, then the stub's.
        this.baseBinding.executeBindings();
        BindingBase2 bindingBase2 = (BindingBase2) this.viewStubProxy.secondary;
        if (bindingBase2 != null) {
            bindingBase2.executeBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns early while holding the lock; the header is queried only after the lock is
        // released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.baseBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        BaseBinding baseBinding = (BaseBinding) obj;
        // Field id 0, the header binding, sets bit 1 and returns true; other ids report no change.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new int[]{2}, new int[]{R.layout.f3}, new String[]{"layout_now_playing_header"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.background_view_pager, 3);
        sparseIntArray.put(R.id.pager_parent, 4);
        sparseIntArray.put(R.id.album_art_viewpager, 5);
        sparseIntArray.put(R.id.vs_lyrics, 6);
        sparseIntArray.put(R.id.player_controls_container, 7);
        sparseIntArray.put(R.id.bottom_controls_fragment, 8);
    }
}
