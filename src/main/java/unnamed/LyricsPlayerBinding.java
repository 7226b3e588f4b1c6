/*
 * Binds the fifteen views of player_lyrics_full to typed fields once at construction and keeps
 * only a dirty flag for rebinding. With no variables, a pending rebind only clears that flag.
 * invalidateAll marks the binding dirty and asks for a rebind; executeBindings clears it, which
 * hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.SkipButtonView;

/**
 * Binds the full player with its lyrics page (layout player_lyrics_full), the one that
 * LyricsFragmentHolder shows: the second layout that its callers read under PlayerFullBinding's
 * name. No variables are bound.
 */
public final class LyricsPlayerBinding extends BindingBase2 {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads
     * each field back from the slot its id is mapped to here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.lyrics_layout, 1);
        VIEW_IDS.put(R.id.lyrics_panel, 2);
        VIEW_IDS.put(R.id.lyrics_view, 3);
        VIEW_IDS.put(R.id.details_panel, 4);
        VIEW_IDS.put(R.id.artwork_view, 5);
        VIEW_IDS.put(R.id.title_text, 6);
        VIEW_IDS.put(R.id.artist_text, 7);
        VIEW_IDS.put(R.id.lyrics_button, 8);
        VIEW_IDS.put(R.id.shuffle_button, 9);
        VIEW_IDS.put(R.id.repeat_button, 10);
        VIEW_IDS.put(R.id.speed_toggle, 11);
        VIEW_IDS.put(R.id.speed_text, 12);
        VIEW_IDS.put(R.id.skip_prev_icon, 13);
        VIEW_IDS.put(R.id.skip_next_icon, 14);
        VIEW_IDS.put(R.id.lyrics_container, 15);
    }

    public final ConstraintLayout lyricsLayout;
    public final View lyricsPanel;
    public final View lyricsView;
    public final View detailsPanel;
    public final ShapeableImageView artworkView;
    public final TextView titleText;
    public final TextView artistText;
    public final MaterialButton lyricsButton;
    public final MaterialButton shuffleButton;
    public final MaterialButton repeatButton;
    public final View speedToggle;
    public final TextView speedText;
    public final SkipButtonView skipPrevIcon;
    public final SkipButtonView skipNextIcon;
    public final View lyricsContainer;
    public long dirtyFlags;

    public LyricsPlayerBinding(View root) {
        super(null, root, 0);
        // The array has 16 slots, but only slots 1 to 15 are read, one per entry of VIEW_IDS, so a
        // new view needs both a new id entry and a larger count.
        Object[] views = BindingBase2.mapBindings(root, 16, null, VIEW_IDS);
        this.lyricsLayout = (ConstraintLayout) views[1];
        this.lyricsPanel = (View) views[2];
        this.lyricsView = (View) views[3];
        this.detailsPanel = (View) views[4];
        this.artworkView = (ShapeableImageView) views[5];
        this.titleText = (TextView) views[6];
        this.artistText = (TextView) views[7];
        this.lyricsButton = (MaterialButton) views[8];
        this.shuffleButton = (MaterialButton) views[9];
        this.repeatButton = (MaterialButton) views[10];
        this.speedToggle = (View) views[11];
        this.speedText = (TextView) views[12];
        this.skipPrevIcon = (SkipButtonView) views[13];
        this.skipNextIcon = (SkipButtonView) views[14];
        this.lyricsContainer = (View) views[15];
        // Marks every bit dirty until invalidateAll, on the next line but one, narrows the flags
        // to its single bit.
        this.dirtyFlags = -1L;
        this.setRootTag(root);
        this.invalidateAll();
    }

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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variableId without storing the value.
        return true;
    }
}
