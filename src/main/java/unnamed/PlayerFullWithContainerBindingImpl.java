/*
 * Binds the full player variant whose root is a FrameLayout holding the main ConstraintLayout,
 * along with a guideline and a divider view. It fills PlayerFullBinding from a 39-slot bound-view
 * array and leaves lyricsCover null. It also wraps the lyrics ViewStub and links it back to this
 * binding. Its dirty-flag handling and its forwarding to the stub's binding match
 * PlayerFullBindingImpl, but its slot numbers do not.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.player.mainplayer.editorial.FallingLetterTextView;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.ScrollingTextView;
import com.pelvefen.music.widget.SkipButtonView;
import com.pelvefen.music.widget.dynamic.ArtworkBlurView;
import com.pelvefen.music.widget.dynamic.MistView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

public final class PlayerFullWithContainerBindingImpl extends PlayerFullBinding {
    /**
     * Slots 1 to 38 hold the id-bearing views and slot 0 is the root FrameLayout; the numbers
     * differ from PlayerFullBindingImpl's table, so casts cannot be copied between the two
     * classes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so everything is dirty until the first executeBindings; invalidateAll sets it
     * to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.blur_backdrop, 1);
        // The full_player_container view gets slot 2 and becomes rootLayout, while the field
        // fullPlayerContainer receives slot 0.
        sViewsWithIds.put(R.id.full_player_container, 2);
        sViewsWithIds.put(R.id.lyrics_bg, 3);
        // column_guideline is indexed only so its type is checked in the constructor; like
        // header_barrier, it is not kept as a field.
        sViewsWithIds.put(R.id.column_guideline, 4);
        sViewsWithIds.put(R.id.column_divider, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.btn_route, 7);
        sViewsWithIds.put(R.id.btn_cast, 8);
        sViewsWithIds.put(R.id.btn_menu, 9);
        sViewsWithIds.put(R.id.header_barrier, 10);
        sViewsWithIds.put(R.id.hero_art_card, 11);
        sViewsWithIds.put(R.id.album_art_viewpager, 12);
        sViewsWithIds.put(R.id.vs_lyrics, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.subtitle, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.played_time, 17);
        sViewsWithIds.put(R.id.remaining_time, 18);
        sViewsWithIds.put(R.id.transport_row, 19);
        sViewsWithIds.put(R.id.btn_replay_30, 20);
        sViewsWithIds.put(R.id.play_pause_card, 21);
        sViewsWithIds.put(R.id.play_pause, 22);
        sViewsWithIds.put(R.id.btn_forward_30, 23);
        sViewsWithIds.put(R.id.skip_prev_icon, 24);
        sViewsWithIds.put(R.id.skip_next_icon, 25);
        sViewsWithIds.put(R.id.row_rail, 26);
        sViewsWithIds.put(R.id.volume_slider, 27);
        sViewsWithIds.put(R.id.btn_volume_up, 28);
        sViewsWithIds.put(R.id.rail_divider, 29);
        sViewsWithIds.put(R.id.btn_shuffle, 30);
        sViewsWithIds.put(R.id.btn_repeat, 31);
        sViewsWithIds.put(R.id.btn_favorite, 32);
        sViewsWithIds.put(R.id.chips_row, 33);
        sViewsWithIds.put(R.id.btn_queue, 34);
        sViewsWithIds.put(R.id.btn_lyrics, 35);
        sViewsWithIds.put(R.id.btn_sleep_timer, 36);
        sViewsWithIds.put(R.id.btn_speed, 37);
        sViewsWithIds.put(R.id.btn_equalizer, 38);
    }

    public PlayerFullWithContainerBindingImpl(View root) {
        // Requests 39 slots: the 38 indexed views plus the root at index 0.
        this(root, BindingBase2.mapBindings(root, 39, null, sViewsWithIds));
    }
    /**
     * Casts are listed in the superclass parameter order; for example, columnDivider takes
     * bindings[5], and lyricsCover gets null because this table has no lyrics_cover id.
     */
    private PlayerFullWithContainerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ViewPager2) bindings[12]
            , (MaterialButton) bindings[6]
            , (ArtworkBlurView) bindings[1]
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[38]
            , (MaterialButton) bindings[32]
            , (MaterialButton) bindings[23]
            , (MaterialButton) bindings[35]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[34]
            , (MaterialButton) bindings[31]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[30]
            , (MaterialButton) bindings[36]
            , (MaterialButton) bindings[37]
            , (MaterialButton) bindings[28]
            , (HorizontalScrollView) bindings[33]
            , (View) bindings[5]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (MaterialCardView) bindings[11]
            , (MistView) bindings[3]
            , null
            , (ImageView) bindings[22]
            , (MaterialCardView) bindings[21]
            , (TextView) bindings[17]
            , (MediaSeekBar) bindings[16]
            , (View) bindings[29]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[26]
            , (SkipButtonView) bindings[25]
            , (SkipButtonView) bindings[24]
            , (ScrollingTextView) bindings[15]
            , (FallingLetterTextView) bindings[14]
            , (ConstraintLayout) bindings[19]
            , (Slider) bindings[27]
            , new RetrofitBuilder((ViewStub) bindings[13])
            );
        // Type checks of bound views that are not kept as fields
        Guideline columnGuideline = (Guideline) bindings[4];
        Barrier headerBarrier = (Barrier) bindings[10];
        // fullPlayerContainer holds index 0, the root, so this clears the root's tag before
        // setRootTag(root) is called.
        this.fullPlayerContainer.setTag(null);
        // Set after super assigns the stub; executeBindings later reads the stub's secondary
        // field.
        this.vsLyricsStub.pending = this;
        setRootTag(root);
        // Last step, taken once all fields and the stub link are assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Null when the stub holds no binding, and then nothing more is done.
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
