/*
 * Finds the five views by slot through mapBindings and keeps them as fields. With no variables,
 * rebinding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

/**
 * Binds the mini player with its song pager (layout mini_player_pager) that MiniPlayerFragment
 * shows: the second layout that its callers read under MiniPlayerBinding's name. No variables
 * are bound.
 */
public final class MiniPlayerPagerBinding extends BindingBase2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots used here run
     * from 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pager, 1);
        VIEW_IDS.put(R.id.primary_view, 2);
        VIEW_IDS.put(R.id.secondary_view, 3);
        VIEW_IDS.put(R.id.play_pause_button, 4);
        VIEW_IDS.put(R.id.progress_bar, 5);
    }

    public final ViewPager2 pager;
    public final View primaryView;
    public final View secondaryView;
    public final ImageView playPauseButton;
    public final ProgressBar progressBar;
    public long dirtyFlags;

    public MiniPlayerPagerBinding(View root) {
        super(null, root, 0);
        // Six slots, so the indices 1 to 5 read below fit.
        Object[] views = BindingBase2.mapBindings(root, 6, null, VIEW_IDS);
        this.pager = (ViewPager2) views[1];
        this.primaryView = (View) views[2];
        this.secondaryView = (View) views[3];
        this.playPauseButton = (ImageView) views[4];
        this.progressBar = (ProgressBar) views[5];
        // All bits set here; invalidateAll just below narrows the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean, and hasPendingBindings
            // then reads false.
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
        // The rebind is requested after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
