/*
 * Binds the divided player layout: thirteen views are looked up from the root, some handed to
 * PlayerSheetBinding and others only checked by cast. On the pass after invalidateAll it sets
 * inset handling on the bottom controls background and an insets listener on dividerEnd. It then
 * runs the binding held by the view stub proxy, if there is one. Dirty bits are read and cleared
 * together under the lock, so bits set while a pass runs are kept for the next pass.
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

public final class DividedPlayerBinding extends PlayerSheetBinding {
    /**
     * Slot numbers for the ids in this layout, 3 to 12, matching the casts in the private
     * constructor; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public boolean mHasDividers;

    public DividedPlayerBinding(View root) {
        this(root, mapBindings(root, 13, null, viewIds));
    }

    private DividedPlayerBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[12], (FragmentContainerView) objArr[2], null, null, (CoordinatorLayout) objArr[1], new RetrofitBuilder((ViewStub) objArr[8]));
        // Type checks on views that this binding does not keep.
        ViewPager2 albumArtViewPager = (ViewPager2) objArr[7];
        ViewPager2 backgroundViewPager = (ViewPager2) objArr[3];
        View dividerCenter = (View) objArr[9];
        View dividerEndView = (View) objArr[10];
        View dividerStart = (View) objArr[5];
        LinearLayout playerContainer = (LinearLayout) objArr[4];
        PlayerArtLayout pagerParent = (PlayerArtLayout) objArr[6];
        FragmentContainerView playerControlsContainer = (FragmentContainerView) objArr[11];
        this.bottomControlsBackground.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.dividerEnd.setTag(null);
        // Gives the stub proxy a reference back to this binding.
        this.stub.pending = this;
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
        // Bit 2 comes from invalidateAll. mHasDividers is read before the next block sets it, so
        // the first pass passes false and later full passes pass true.
        if ((j & 2) != 0) {
            BindingAdapters.applyInsets(this.bottomControlsBackground, false, false, false, this.mHasDividers, false, false, false, true);
            this.dividerEnd.setOnApplyWindowInsetsListener(InsetsListener.LISTENER);
        }
        if ((j & 2) != 0) {
            this.mHasDividers = true;
        }
        // Runs after this binding's own work, so a secondary binding held by the stub is updated
        // in the same pass; null means there is none yet.
        BindingBase2 bindingBase2 = (BindingBase2) this.stub.secondary;
        if (bindingBase2 != null) {
            bindingBase2.executeBindings();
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        PlayerBarBinding playerBarBinding = (PlayerBarBinding) obj;
        // Only field id 0 marks this binding dirty, with bit 1; executeBindingsInternal clears
        // that bit but does its view work only for bit 2.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }

    static {
        viewIds.put(R.id.background_view_pager, 3);
        viewIds.put(R.id.full_player_container, 4);
        viewIds.put(R.id.divider_start, 5);
        viewIds.put(R.id.pager_parent, 6);
        viewIds.put(R.id.album_art_viewpager, 7);
        viewIds.put(R.id.vs_lyrics, 8);
        viewIds.put(R.id.divider_center, 9);
        viewIds.put(R.id.divider_end, 10);
        viewIds.put(R.id.player_controls_container, 11);
        viewIds.put(R.id.bottom_controls_background, 12);
    }
}
