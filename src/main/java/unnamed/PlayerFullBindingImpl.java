/*
 * Binds the single-column full player layout. A static table gives each id-bearing view an index,
 * and the bound-view array built from that table is cast into PlayerFullBinding's fields. The
 * lyrics ViewStub is wrapped and linked back to this binding. Since setVariable and onFieldChange
 * handle nothing, the only state is one dirty flag, and executing bindings just clears it and
 * forwards to any binding held by the lyrics stub.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.mainplayer.editorial.FallingLetterTextView;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.ScrollingTextView;
import com.pelvefen.music.widget.SkipButtonView;
import com.pelvefen.music.widget.dynamic.ArtworkBlurView;
import com.pelvefen.music.widget.dynamic.MistView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

public final class PlayerFullBindingImpl extends PlayerFullBinding {
    /**
     * Maps each layout id to its slot in the bound-view array; slots run from 1 to 36 because slot
     * 0 is the root, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so everything counts as dirty until the first executeBindings; invalidateAll
     * sets it to 1, executeBindings sets it to 0, and only zero counts as clean.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices must stay unique and must match the casts in the private constructor; for
        // example, back_button is 3, so bindings[3] becomes backButton.
        sViewsWithIds.put(R.id.blur_backdrop, 1);
        sViewsWithIds.put(R.id.lyrics_bg, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.btn_route, 4);
        sViewsWithIds.put(R.id.btn_cast, 5);
        sViewsWithIds.put(R.id.btn_menu, 6);
        sViewsWithIds.put(R.id.header_barrier, 7);
        sViewsWithIds.put(R.id.hero_art_card, 8);
        sViewsWithIds.put(R.id.album_art_viewpager, 9);
        sViewsWithIds.put(R.id.vs_lyrics, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.lyrics_cover, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.played_time, 15);
        sViewsWithIds.put(R.id.remaining_time, 16);
        sViewsWithIds.put(R.id.transport_row, 17);
        sViewsWithIds.put(R.id.btn_replay_30, 18);
        sViewsWithIds.put(R.id.play_pause_card, 19);
        sViewsWithIds.put(R.id.play_pause, 20);
        sViewsWithIds.put(R.id.btn_forward_30, 21);
        sViewsWithIds.put(R.id.skip_prev_icon, 22);
        sViewsWithIds.put(R.id.skip_next_icon, 23);
        sViewsWithIds.put(R.id.row_rail, 24);
        sViewsWithIds.put(R.id.volume_slider, 25);
        sViewsWithIds.put(R.id.btn_volume_up, 26);
        sViewsWithIds.put(R.id.rail_divider, 27);
        sViewsWithIds.put(R.id.btn_shuffle, 28);
        sViewsWithIds.put(R.id.btn_repeat, 29);
        sViewsWithIds.put(R.id.btn_favorite, 30);
        sViewsWithIds.put(R.id.chips_row, 31);
        sViewsWithIds.put(R.id.btn_queue, 32);
        sViewsWithIds.put(R.id.btn_lyrics, 33);
        sViewsWithIds.put(R.id.btn_sleep_timer, 34);
        sViewsWithIds.put(R.id.btn_speed, 35);
        sViewsWithIds.put(R.id.btn_equalizer, 36);
    }

    public PlayerFullBindingImpl(View root) {
        // Requests 37 slots: the 36 indexed views plus the root at index 0.
        this(root, BindingBase2.mapBindings(root, 37, null, sViewsWithIds));
    }
    /**
     * Takes the array so each slot is cast once; entries are passed in the superclass parameter
     * order, not in index order.
     */
    private PlayerFullBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ViewPager2) bindings[9]
            , (MaterialButton) bindings[3]
            , (ArtworkBlurView) bindings[1]
            , (ImageView) bindings[5]
            , (MaterialButton) bindings[36]
            , (MaterialButton) bindings[30]
            , (MaterialButton) bindings[21]
            , (MaterialButton) bindings[33]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[29]
            , (MaterialButton) bindings[18]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[28]
            , (MaterialButton) bindings[34]
            , (MaterialButton) bindings[35]
            , (MaterialButton) bindings[26]
            , (HorizontalScrollView) bindings[31]
            , null
            , null
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[8]
            , (MistView) bindings[2]
            , (ShapeableImageView) bindings[13]
            , (ImageView) bindings[20]
            , (MaterialCardView) bindings[19]
            , (TextView) bindings[15]
            , (MediaSeekBar) bindings[14]
            , (View) bindings[27]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[24]
            , (SkipButtonView) bindings[23]
            , (SkipButtonView) bindings[22]
            , (ScrollingTextView) bindings[12]
            , (FallingLetterTextView) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (Slider) bindings[25]
            , new RetrofitBuilder((ViewStub) bindings[10])
            );
        // Type check of a bound view that is not kept as a field
        Barrier headerBarrier = (Barrier) bindings[7];
        // Index 0 is the root ConstraintLayout; its tag is cleared before setRootTag(root) is
        // called on the same view.
        this.rootLayout.setTag(null);
        // Must come after super, which is what assigns vsLyricsStub; it gives the stub a reference
        // back to this binding.
        this.vsLyricsStub.pending = this;
        setRootTag(root);
        // Runs last, after every field and the stub link are set; it raises the dirty flag and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // secondary is null when the stub holds no binding, and then there is nothing to forward.
        BindingBase2 lyricsBinding = (BindingBase2) vsLyricsStub.secondary;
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
