/*
 * Holds typed references to the views of the full-screen player layout so that callers reach them
 * as fields instead of looking them up by id. PlayerFullBindingImpl and
 * PlayerFullWithContainerBindingImpl each fill it from a differently arranged layout. Each one
 * casts entries of a single bound-view array into this constructor. The lyrics area is reached
 * through vsLyricsStub rather than as plain views. The two subclasses differ in which fields they
 * leave null, so a field set by one may be null in the other.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.pelvefen.music.fragments.player.mainplayer.editorial.FallingLetterTextView;
import com.pelvefen.music.widget.MediaSeekBar;
import com.pelvefen.music.widget.ScrollingTextView;
import com.pelvefen.music.widget.SkipButtonView;
import com.pelvefen.music.widget.dynamic.ArtworkBlurView;
import com.pelvefen.music.widget.dynamic.MistView;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

/**
 * Abstract, so each layout variant supplies its own index table and binding logic while callers
 * use one shared set of fields.
 */
public abstract class PlayerFullBinding extends BindingBase2 {
    public final ViewPager2 albumArtViewPager;
    public final MaterialButton backButton;
    public final ArtworkBlurView blurBackdrop;
    public final ImageView btnCast;
    public final MaterialButton btnEqualizer;
    public final MaterialButton btnFavorite;
    public final MaterialButton btnForward30;
    public final MaterialButton btnLyrics;
    public final MaterialButton menuButton;
    public final MaterialButton btnQueue;
    public final MaterialButton repeatButton;
    public final MaterialButton btnReplay30;
    public final MaterialButton btnRoute;
    public final MaterialButton shuffleButton;
    public final MaterialButton btnSleepTimer;
    public final MaterialButton btnSpeed;
    public final MaterialButton btnVolumeUp;
    public final HorizontalScrollView chipsRow;
    /**
     * Null in PlayerFullBindingImpl, whose id table has no column divider; in the container
     * variant it is set from the column_divider view.
     */
    @Nullable
    public final View columnDivider;
    /**
     * Null in PlayerFullBindingImpl; in the container variant it holds the root view at index 0,
     * not the view whose id is full_player_container.
     */
    @Nullable
    public final FrameLayout fullPlayerContainer;
    /**
     * Index 0 in PlayerFullBindingImpl, but the full_player_container view in the container
     * variant, so code using it must not assume it is the inflated root.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialCardView heroArtCard;
    public final MistView lyricsBg;
    /**
     * Null in the container variant, whose id table has no lyrics_cover entry, so check it before
     * use.
     */
    public final ShapeableImageView lyricsCover;
    public final ImageView playPause;
    public final MaterialCardView playPauseCard;
    public final TextView playedTime;
    public final MediaSeekBar progress;
    public final View railDivider;
    public final TextView remainingTime;
    public final LinearLayout rowRail;
    public final SkipButtonView skipNextIcon;
    public final SkipButtonView skipPrevIcon;
    public final ScrollingTextView subtitle;
    public final FallingLetterTextView title;
    public final ConstraintLayout transportRow;
    public final Slider volumeSlider;
    /**
     * Wraps the lyrics ViewStub; both subclasses point its pending field back at their binding and
     * forward executeBindings to whatever binding its secondary field holds.
     */
    public final RetrofitBuilder vsLyricsStub;

    /**
     * Stores each view exactly as given, with no null checks. The argument order must match the
     * casts in each subclass constructor, because most parameters share the type MaterialButton
     * and a swapped pair would still compile.
     */
    public PlayerFullBinding(EmptyMarker5 _bindingComponent, View _root,
        ViewPager2 albumArtViewPager, MaterialButton backButton, ArtworkBlurView blurBackdrop,
        ImageView btnCast, MaterialButton btnEqualizer, MaterialButton btnFavorite,
        MaterialButton btnForward30, MaterialButton btnLyrics, MaterialButton menuButton,
        MaterialButton btnQueue, MaterialButton repeatButton, MaterialButton btnReplay30,
        MaterialButton btnRoute, MaterialButton shuffleButton, MaterialButton btnSleepTimer,
        MaterialButton btnSpeed, MaterialButton btnVolumeUp, HorizontalScrollView chipsRow,
        View columnDivider, FrameLayout fullPlayerContainer, ConstraintLayout rootLayout,
        MaterialCardView heroArtCard, MistView lyricsBg, ShapeableImageView lyricsCover,
        ImageView playPause, MaterialCardView playPauseCard, TextView playedTime,
        MediaSeekBar progress, View railDivider, TextView remainingTime, LinearLayout rowRail,
        SkipButtonView skipNextIcon, SkipButtonView skipPrevIcon, ScrollingTextView subtitle,
        FallingLetterTextView title, ConstraintLayout transportRow, Slider volumeSlider,
        RetrofitBuilder vsLyricsStub) {
        super(_bindingComponent, _root, 0);
        this.albumArtViewPager = albumArtViewPager;
        this.backButton = backButton;
        this.blurBackdrop = blurBackdrop;
        this.btnCast = btnCast;
        this.btnEqualizer = btnEqualizer;
        this.btnFavorite = btnFavorite;
        this.btnForward30 = btnForward30;
        this.btnLyrics = btnLyrics;
        this.menuButton = menuButton;
        this.btnQueue = btnQueue;
        this.repeatButton = repeatButton;
        this.btnReplay30 = btnReplay30;
        this.btnRoute = btnRoute;
        this.shuffleButton = shuffleButton;
        this.btnSleepTimer = btnSleepTimer;
        this.btnSpeed = btnSpeed;
        this.btnVolumeUp = btnVolumeUp;
        this.chipsRow = chipsRow;
        this.columnDivider = columnDivider;
        this.fullPlayerContainer = fullPlayerContainer;
        this.rootLayout = rootLayout;
        this.heroArtCard = heroArtCard;
        this.lyricsBg = lyricsBg;
        this.lyricsCover = lyricsCover;
        this.playPause = playPause;
        this.playPauseCard = playPauseCard;
        this.playedTime = playedTime;
        this.progress = progress;
        this.railDivider = railDivider;
        this.remainingTime = remainingTime;
        this.rowRail = rowRail;
        this.skipNextIcon = skipNextIcon;
        this.skipPrevIcon = skipPrevIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.transportRow = transportRow;
        this.volumeSlider = volumeSlider;
        this.vsLyricsStub = vsLyricsStub;
    }
}
