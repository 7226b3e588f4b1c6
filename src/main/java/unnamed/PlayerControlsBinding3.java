/*
 * Abstract binding base for the full player layout. It holds final references to the layout's
 * buttons, time labels, seek bar, title texts, containers and the volume-bar stub wrapper, plus a
 * mutable view model. Subclasses supply the views from a mapped layout and implement setViewModel
 * to store the model and mark their bindings dirty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.widget.FadeInFadeOutTextView;
import com.pelvefen.music.widget.MaxSizeFrameLayout;
import com.pelvefen.music.widget.MaxSizeImageButton;
import com.pelvefen.music.widget.MediaSeekBar;

public abstract class PlayerControlsBinding3 extends BindingBase2 {
    public final MaxSizeImageButton toggleButton;
    public final ImageButton playPauseButton;
    public final TextView playedTime;
    public final TextView remainingTime;
    public final LinearLayout titleContainer;
    public final FadeInFadeOutTextView titleText;
    public final FadeInFadeOutTextView artistText;
    public final MediaSeekBar progressBar;
    public final CardView playPauseCard;
    public final ImageView nextIcon;
    public final ImageView prevIcon;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout seekBarParent;
    public final LinearLayout playContainer;
    public final MaxSizeFrameLayout nextButtonWrapper;
    public final MaxSizeFrameLayout prevButtonWrapper;
    public final FadeInFadeOutTextView songInfoText;
    /**
     * Wraps a ViewStub. The subclass registers itself on it and flushes its nested binding on each
     * pass.
     */
    public final RetrofitBuilder volumeBar;
    /**
     * Null until setViewModel runs; subclass code checks for null before using it.
     */
    public SongViewModel2 viewModel;

    /**
     * Every view is positional, and several share a type: two ImageViews, two MaxSizeFrameLayouts,
     * two ConstraintLayouts, three FadeInFadeOutTextViews, two TextViews and two LinearLayouts. A
     * swapped argument therefore compiles and binds the wrong view.
     */
    public PlayerControlsBinding3(final EmptyMarker5 object, final View view, final MaxSizeImageButton toggleButton, final LinearLayout playContainer, final ImageButton playPauseButton, final CardView playPauseCard, final TextView playedTime, final ConstraintLayout rootLayout, final ImageView nextIcon, final MaxSizeFrameLayout nextButtonWrapper, final ImageView prevIcon, final MaxSizeFrameLayout prevButtonWrapper, final MediaSeekBar progressBar, final TextView remainingTime, final ConstraintLayout seekBarParent, final FadeInFadeOutTextView songInfoText, final FadeInFadeOutTextView artistText, final FadeInFadeOutTextView titleText, final LinearLayout titleContainer, final RetrofitBuilder volumeBar) {
        super(object, view, 1);
        this.toggleButton = toggleButton;
        this.playContainer = playContainer;
        this.playPauseButton = playPauseButton;
        this.playPauseCard = playPauseCard;
        this.playedTime = playedTime;
        this.rootLayout = rootLayout;
        this.nextIcon = nextIcon;
        this.nextButtonWrapper = nextButtonWrapper;
        this.prevIcon = prevIcon;
        this.prevButtonWrapper = prevButtonWrapper;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.seekBarParent = seekBarParent;
        this.songInfoText = songInfoText;
        this.artistText = artistText;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
        this.volumeBar = volumeBar;
    }

    /**
     * FullPlayerBinding2's implementation stores the model, sets dirty bit 2, notifies property 11
     * and requests a rebind.
     */
    public abstract void setViewModel(final SongViewModel2 p0);
}
