/*
 * Binds the full player layout, which includes a player bar layout as a nested binding. The
 * constructor links the player bar back to this binding and ties the view stub proxy to it.
 * invalidateAll marks both this binding and the player bar dirty before asking for a rebind. Each
 * pass clears this binding's flags, then runs the player bar's bindings and the stub's secondary
 * binding when one exists. Pending work is reported if either this binding or the player bar has
 * any.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.player.PlayerArtLayout;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

public final class FullPlayerBinding extends PlayerSheetBinding {
    /**
     * Slot 0 holds an included item_lyric_player layout placed in slot 1, which the constructor
     * casts to PlayerBarBinding.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Slot numbers for the remaining ids, 2 to 9, matching the casts in the private constructor.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    public FullPlayerBinding(View root) {
        this(root, mapBindings(root, 10, sIncludes, viewIds));
    }

    private FullPlayerBinding(View view, Object[] objArr) {
        super(null, view, (View) objArr[3], (FragmentContainerView) objArr[8], (PlayerBarBinding) objArr[1], (FrameLayout) objArr[0], null, new RetrofitBuilder((ViewStub) objArr[9]));
        // Type checks on views that this binding does not keep.
        ViewPager2 albumArtViewPager = (ViewPager2) objArr[6];
        ViewPager2 backgroundViewPager = (ViewPager2) objArr[2];
        LinearLayout playerContainer = (LinearLayout) objArr[4];
        PlayerArtLayout pagerParent = (PlayerArtLayout) objArr[5];
        FragmentContainerView playerControlsContainer = (FragmentContainerView) objArr[7];
        // Every bit is set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        BindingBase2 bindingBase2 = this.playerBar;
        if (bindingBase2 != null) {
            bindingBase2.containingBinding = this;
        }
        this.sheetContainer.setTag(null);
        this.stub.pending = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindingsInternal() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The dirty bits are not inspected, so every pass runs the player bar's bindings and then
        // the stub's.
        this.playerBar.executeBindings();
        BindingBase2 bindingBase2 = (BindingBase2) this.stub.secondary;
        if (bindingBase2 != null) {
            bindingBase2.executeBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.playerBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.playerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        PlayerBarBinding playerBarBinding = (PlayerBarBinding) obj;
        // Only field id 0, the player bar, sets bit 1 and returns true; other ids report no
        // change.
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
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new int[]{1}, new int[]{R.layout.dd}, new String[]{"item_lyric_player"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.background_view_pager, 2);
        sparseIntArray.put(R.id.bottom_controls_background, 3);
        sparseIntArray.put(R.id.full_player_container, 4);
        sparseIntArray.put(R.id.pager_parent, 5);
        sparseIntArray.put(R.id.album_art_viewpager, 6);
        sparseIntArray.put(R.id.player_controls_container, 7);
        sparseIntArray.put(R.id.bottom_controls_fragment, 8);
        sparseIntArray.put(R.id.vs_lyrics, 9);
    }
}
