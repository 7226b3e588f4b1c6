package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.FadeInFadeOutTextView;
import com.pelvefen.music.widget.MediaSeekBar;

public abstract class PlayerBarBinding extends BindingBase2 {
    public final ShapeableImageView cover;
    public final FrameLayout frame;
    public final ConstraintLayout container;
    public final ImageView playButton;
    public final ImageView nextButton;
    public final MediaSeekBar seekBar;
    public final FadeInFadeOutTextView titleView;
    public final FadeInFadeOutTextView subtitleView;
    /** The bar's expand toggle and lyrics button, where its layout has them (PlayerFragment's bar). */
    public final View toggleButton;
    public final View lyricsButton;
    /** The bar's favourite button (PlayerFragment's favourite callback shows the playing song's state). */
    public final View favoriteButton;

    /**
     * Same-typed parameters (two ImageViews, two FadeInFadeOutTextViews) can be swapped without a
     * compile error, which silently binds the wrong views, so callers must keep this order.
     */
    public PlayerBarBinding(BindingComponent bindingComponent, View view, ShapeableImageView shapeableImageView, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, MediaSeekBar mediaSeekBar, FadeInFadeOutTextView fadeInFadeOutTextView, FadeInFadeOutTextView fadeInFadeOutTextView2) {
        super(bindingComponent, view, 0);
        this.cover = shapeableImageView;
        this.frame = frameLayout;
        this.container = constraintLayout;
        // The generated subclass passes its views in id order (next, pause, progress, subtitle,
        // title), so the play button is the second image view and the title the last text view.
        this.playButton = imageView2;
        this.nextButton = imageView;
        this.seekBar = mediaSeekBar;
        this.titleView = fadeInFadeOutTextView2;
        this.subtitleView = fadeInFadeOutTextView;
        this.toggleButton = view.findViewById(R.id.toggle);
        this.lyricsButton = view.findViewById(R.id.lyrics_button);
        this.favoriteButton = view.findViewById(R.id.favorite);
    }
}
