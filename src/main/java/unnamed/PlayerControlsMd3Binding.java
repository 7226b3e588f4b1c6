/*
 * Gives typed fields for the Material 3 player controls layout, resolved once at construction from
 * a fixed id-to-slot table. A dirty flag follows the usual data-binding handshake: invalidateAll
 * marks the binding dirty and asks for a rebind, and executeBindings clears the flag. Nothing else
 * is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.SeekBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.MediaSeekBar;

/**
 * Binds the Material 3 player controls (layout player_controls_md3) that
 * PlayerControlsMD3Fragment shows: the second layout that its callers read under
 * PlayerControlsBinding3's name. stubHolder wraps the stub of the volume row. No variables are
 * bound.
 */
public final class PlayerControlsMd3Binding extends BindingBase2 {
    /**
     * Unlike the plain controls table, root_layout has an id and takes slot 0 here, so ids fill
     * slots 0 to 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.root_layout, 0);
        VIEW_IDS.put(R.id.play_button, 1);
        VIEW_IDS.put(R.id.title_text, 2);
        VIEW_IDS.put(R.id.genre_text, 3);
        VIEW_IDS.put(R.id.subtitle_suffix_text, 4);
        VIEW_IDS.put(R.id.progress_bar, 5);
        VIEW_IDS.put(R.id.prev_icon, 6);
        VIEW_IDS.put(R.id.next_icon, 7);
        VIEW_IDS.put(R.id.divider_view, 8);
        VIEW_IDS.put(R.id.stub_holder, 9);
        VIEW_IDS.put(R.id.current_time_text, 10);
        VIEW_IDS.put(R.id.total_time_text, 11);
    }

    public final ConstraintLayout rootLayout;
    public final View playButton;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView subtitleSuffixText;
    public final MediaSeekBar progressBar;
    public final ImageView prevIcon;
    public final ImageView nextIcon;
    public final View dividerView;
    public final RetrofitBuilder stubHolder;
    /** The progress bar as the seek bar ControlsBinder drives. */
    public final SeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public long dirtyFlags;

    public PlayerControlsMd3Binding(View root) {
        super(null, root, 0);
        // 12 slots, matching the highest slot (11) plus one.
        Object[] views = BindingBase2.mapBindings(root, 12, null, VIEW_IDS);
        this.rootLayout = (ConstraintLayout) views[0];
        this.playButton = (View) views[1];
        this.titleText = (TextView) views[2];
        this.genreText = (TextView) views[3];
        this.subtitleSuffixText = (TextView) views[4];
        this.progressBar = (MediaSeekBar) views[5];
        this.prevIcon = (ImageView) views[6];
        this.nextIcon = (ImageView) views[7];
        this.dividerView = (View) views[8];
        // The stub is only wrapped here; the volume row appears once something inflates it through
        // stubHolder.
        this.stubHolder = new RetrofitBuilder((ViewStub) views[9]);
        // Same view as progressBar (slot 5), exposed under its SeekBar type.
        this.seekBar = (SeekBar) views[5];
        this.currentTimeText = (TextView) views[10];
        this.totalTimeText = (TextView) views[11];
        // -1 marks everything dirty until invalidateAll sets the flag to 1 a few lines below.
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only clears the flag; once this runs, hasPendingBindings reports false until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The flag is written under the lock before the rebind is requested, so the rebind pass always
     * sees the binding as dirty.
     */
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

    /**
     * Accepts any variable id and reports it as handled, even though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
