/*
 * Binds the lyrics-oriented player panel, but keeps only the root ConstraintLayout and the wrapped
 * lyrics ViewStub through PlayerPanelBinding. Every other indexed view is cast into a local that
 * is dropped when the constructor returns, so callers must find those views by id themselves. The
 * stub is linked back through its containingBinding field, and executeBindings forwards to
 * whatever its binding field holds. These are different stub fields from the ones the full player
 * bindings use.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.ShadowView;
import com.pelvefen.music.widget.dynamic.MistView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

public final class PlayerLyricsBindingImpl extends PlayerPanelBinding {
    /**
     * Slots 1 to 36 hold the indexed views; slot 0 is the root ConstraintLayout, which needs no id
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so everything is dirty until executeBindings zeroes it; invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lyrics_bg, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        // btn_cast is slot 6 and is cast to MediaRouteButton here, whereas the full player layouts
        // cast it to ImageView.
        sViewsWithIds.put(R.id.btn_cast, 6);
        sViewsWithIds.put(R.id.btn_menu, 7);
        sViewsWithIds.put(R.id.header_barrier, 8);
        // vs_lyrics is slot 9, the ViewStub that the constructor wraps.
        sViewsWithIds.put(R.id.vs_lyrics, 9);
        sViewsWithIds.put(R.id.album_art_viewpager, 10);
        sViewsWithIds.put(R.id.lyrics_scrim, 11);
        sViewsWithIds.put(R.id.player_controls_container, 12);
        sViewsWithIds.put(R.id.row_progress, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.played_time, 15);
        sViewsWithIds.put(R.id.remaining_time, 16);
        sViewsWithIds.put(R.id.row_transport, 17);
        sViewsWithIds.put(R.id.btn_replay_30, 18);
        sViewsWithIds.put(R.id.play_pause_card, 19);
        sViewsWithIds.put(R.id.play_pause, 20);
        sViewsWithIds.put(R.id.btn_forward_30, 21);
        sViewsWithIds.put(R.id.row_volume, 22);
        sViewsWithIds.put(R.id.btn_volume_down, 23);
        sViewsWithIds.put(R.id.volume_slider, 24);
        sViewsWithIds.put(R.id.btn_volume_up, 25);
        sViewsWithIds.put(R.id.row_actions, 26);
        sViewsWithIds.put(R.id.btn_shuffle, 27);
        sViewsWithIds.put(R.id.btn_repeat, 28);
        sViewsWithIds.put(R.id.btn_favorite, 29);
        sViewsWithIds.put(R.id.chips_row, 30);
        sViewsWithIds.put(R.id.btn_route, 31);
        sViewsWithIds.put(R.id.btn_queue, 32);
        sViewsWithIds.put(R.id.btn_lyrics, 33);
        sViewsWithIds.put(R.id.btn_sleep_timer, 34);
        sViewsWithIds.put(R.id.btn_speed, 35);
        sViewsWithIds.put(R.id.btn_equalizer, 36);
    }

    public PlayerLyricsBindingImpl(View root) {
        // Requests 37 slots: the 36 indexed views plus the root at index 0.
        this(root, BindingBase2.mapBindings(root, 37, null, sViewsWithIds));
    }
    /**
     * Only bindings[0] and bindings[9] reach the superclass; every other slot is only cast below.
     */
    private PlayerLyricsBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (ConstraintLayout) bindings[0]
                    , new RetrofitBuilder((ViewStub) bindings[9])
        );
        // Type checks of bound views that are not kept as fields
        ViewPager2 albumArtViewPager = (ViewPager2) bindings[10];
        MaterialButton backButton = (MaterialButton) bindings[2];
        // If slot 6 holds a view of another type, this cast throws ClassCastException during
        // construction.
        MediaRouteButton castButton = (MediaRouteButton) bindings[6];
        MaterialButton equalizerButton = (MaterialButton) bindings[36];
        MaterialButton favoriteButton = (MaterialButton) bindings[29];
        MaterialButton forwardButton = (MaterialButton) bindings[21];
        MaterialButton lyricsButton = (MaterialButton) bindings[33];
        MaterialButton menuButton = (MaterialButton) bindings[7];
        MaterialButton queueButton = (MaterialButton) bindings[32];
        MaterialButton repeatButton = (MaterialButton) bindings[28];
        MaterialButton replayButton = (MaterialButton) bindings[18];
        MaterialButton routeButton = (MaterialButton) bindings[31];
        MaterialButton shuffleButton = (MaterialButton) bindings[27];
        MaterialButton sleepTimerButton = (MaterialButton) bindings[34];
        MaterialButton speedButton = (MaterialButton) bindings[35];
        MaterialButton volumeDownButton = (MaterialButton) bindings[23];
        MaterialButton volumeUpButton = (MaterialButton) bindings[25];
        HorizontalScrollView chipsRow = (HorizontalScrollView) bindings[30];
        Barrier headerBarrier = (Barrier) bindings[8];
        // header_text is a LinearLayout here, and title and subtitle are plain TextViews, unlike
        // the text view types used in PlayerFullBinding.
        LinearLayout headerText = (LinearLayout) bindings[3];
        MistView lyricsBg = (MistView) bindings[1];
        ShadowView lyricsScrim = (ShadowView) bindings[11];
        ImageView playPause = (ImageView) bindings[20];
        MaterialCardView playPauseCard = (MaterialCardView) bindings[19];
        TextView playedTime = (TextView) bindings[15];
        ConstraintLayout playerControlsContainer = (ConstraintLayout) bindings[12];
        MediaSeekBar progress = (MediaSeekBar) bindings[14];
        TextView remainingTime = (TextView) bindings[16];
        MaterialButtonGroup rowActions = (MaterialButtonGroup) bindings[26];
        ConstraintLayout rowProgress = (ConstraintLayout) bindings[13];
        LinearLayout rowTransport = (LinearLayout) bindings[17];
        LinearLayout rowVolume = (LinearLayout) bindings[22];
        TextView subtitle = (TextView) bindings[5];
        TextView title = (TextView) bindings[4];
        Slider volumeSlider = (Slider) bindings[24];
        // Clears the tag on the root at index 0 before setRootTag(root) runs on it.
        this.rootLayout.setTag(null);
        // Possible only after super has assigned vsLyricsStub.
        this.vsLyricsStub.containingBinding = this;
        setRootTag(root);
        // Called once every field and the stub link are in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing is forwarded while the stub's binding field is null.
        BindingBase2 lyricsBinding = (BindingBase2) vsLyricsStub.binding;
        if (lyricsBinding != null) {
            lyricsBinding.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
