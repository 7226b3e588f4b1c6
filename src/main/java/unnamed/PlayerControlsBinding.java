/*
 * Holds direct references to the views of the player controls layout, so callers reach them
 * through fields instead of lookups. The constructor stores each of its 32 arguments in the field
 * of the same name. getRoot returns rootLayout as the ViewBinding root. Nothing is computed or
 * checked.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.widget.preference.InlineSliderView;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is a different field from sliderLayout, the other ConstraintLayout
     * held here.
     */
    public final ConstraintLayout rootLayout;
    public final TextView albumText;
    public final TextView audioInfoText;
    public final MaterialButton favoriteButton;
    public final MaterialButton lyricsButton;
    public final FrameLayout coverContainer;
    public final MaterialButton moreButton;
    public final MaterialButton nextButton;
    public final LinearLayout detailsLayout;
    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    public final View dividerView;
    public final TextView durationText;
    public final TextView elapsedText;
    public final LinearLayout extraInfoLayout;
    public final ImageView formatIcon;
    public final TextView genreText;
    public final ChipGroup genreChips;
    public final MaterialButton playButton;
    public final MaterialButton previousButton;
    /**
     * The two artwork fields share a type, so the compiler cannot catch them being swapped.
     */
    public final ShapeableImageView primaryArtwork;
    public final ShapeableImageView secondaryArtwork;
    public final MaterialButton queueButton;
    public final MaterialButton repeatButton;
    public final MaterialButton shuffleButton;
    public final MaterialButton sleepTimerButton;
    public final MaterialCardView songCard;
    public final TextView songInfoText;
    public final TextView artistText;
    public final ConstraintLayout sliderLayout;
    /**
     * progressSlider and volumeSlider share the InlineSliderView type, so swapping their arguments
     * compiles but binds the wrong control to each name.
     */
    public final InlineSliderView progressSlider;
    public final InlineSliderView volumeSlider;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional, and many share a type: nine are TextViews and ten are
     * MaterialButtons. Reordering parameters therefore still compiles but silently binds views to
     * the wrong fields, so every caller must keep the same order. Values are stored as given, null
     * included, with no checks.
     */
    public PlayerControlsBinding(ConstraintLayout rootLayout, TextView albumText, TextView audioInfoText,
            MaterialButton favoriteButton, MaterialButton lyricsButton, FrameLayout coverContainer,
            MaterialButton moreButton, MaterialButton nextButton, LinearLayout detailsLayout, View dividerView,
            TextView durationText, TextView elapsedText, LinearLayout extraInfoLayout, ImageView formatIcon,
            TextView genreText, ChipGroup genreChips, MaterialButton playButton, MaterialButton previousButton,
            ShapeableImageView primaryArtwork, ShapeableImageView secondaryArtwork, MaterialButton queueButton,
            MaterialButton repeatButton, MaterialButton shuffleButton, MaterialButton sleepTimerButton,
            MaterialCardView songCard, TextView songInfoText, TextView artistText, ConstraintLayout sliderLayout,
            InlineSliderView progressSlider, InlineSliderView volumeSlider, TextView subtitleText,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.albumText = albumText;
        this.audioInfoText = audioInfoText;
        this.favoriteButton = favoriteButton;
        this.lyricsButton = lyricsButton;
        this.coverContainer = coverContainer;
        this.moreButton = moreButton;
        this.nextButton = nextButton;
        this.detailsLayout = detailsLayout;
        this.dividerView = dividerView;
        this.durationText = durationText;
        this.elapsedText = elapsedText;
        this.extraInfoLayout = extraInfoLayout;
        this.formatIcon = formatIcon;
        this.genreText = genreText;
        this.genreChips = genreChips;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.primaryArtwork = primaryArtwork;
        this.secondaryArtwork = secondaryArtwork;
        this.queueButton = queueButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.sleepTimerButton = sleepTimerButton;
        this.songCard = songCard;
        this.songInfoText = songInfoText;
        this.artistText = artistText;
        this.sliderLayout = sliderLayout;
        this.progressSlider = progressSlider;
        this.volumeSlider = volumeSlider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Meets the ViewBinding contract with the stored rootLayout; no view lookup happens here.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
