package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;
import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.models.Song;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The full player with its lyrics page (layout player_lyrics_full): the song's title, artist and
 * artwork, the shuffle, repeat, skip, speed and lyrics buttons, and the lyrics, which cross-fade
 * over the artwork panel when the lyrics button is pressed. A long press on the lyrics button
 * opens the lyrics editor for the current song.
 */
public class LyricsFragmentHolder extends Controller {
    /** Kotlin's property-delegate slots; read and ignored by the listeners. */
    public static final int REQUEST_CODE = 0;
    public static final int LYRICS_ID = 0;
    /** Read by DebugMenuClickListener's kinds 2 to 4 (this fragment's buttons). */
    public static final int classInitMarker = 0;

    public final Lazy activityViewModel = LazyKt.lazy(
        () -> new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class));
    public final Lazy songViewModel = LazyKt.lazy(
        () -> new ViewModelProvider(this).get(SongViewModel2.class));
    /** One dp in pixels, the stroke of an active toggle. */
    public final Lazy strokeWidth = LazyKt.lazy(new PlayerViewActions(this, 2));
    /** The speed label's monospace face. */
    public final Lazy speedTypeface = LazyKt.lazy(new PlayerViewActions(this, 3));

    /** The lyrics' opacity: 0 hidden, 1 shown; the artwork panel takes the rest. */
    public float currentAlpha = 0.0f;
    /** Set while the fragment is hidden: the panels are then left as they are. */
    public boolean isLyricsHidden;
    public boolean lyricsShown;
    /** Room above the title that the lyrics leave free, and the bottom system bar's inset. */
    public float topOffset;
    public int bottomOffset;
    public ValueAnimator alphaAnimator;
    public float startValue;
    public float endValue;
    public final TimeInterpolator interpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    public final ValueAnimator.AnimatorUpdateListener updateListener = new AnimationUpdateListener(14, this);
    public EditorialBundle editorialBundle;
    /** The cover-colour loader (LyricsColorLoader), made on first use. */
    public LyricsColorLoader artworkLoader;

    public final LyricsColorLoader getArtworkLoader() {
        if (this.artworkLoader == null) {
            this.artworkLoader = new LyricsColorLoader(this);
        }
        return this.artworkLoader;
    }

    public LyricsFragmentHolder() {
        super(R.layout.player_lyrics_full);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LyricsPlayerBinding binding = (LyricsPlayerBinding) this.binding;
        this.topOffset = DensityUtils.dpToPx(16.0f, requireContext());
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            this.bottomOffset = bars.bottom;
            return insets;
        });
        binding.speedText.setTypeface((Typeface) speedTypeface.getValue());
        setLyricsAlpha(0.0f);
        finishLyricsToggle(false);

        MusicServiceViewModel model = getMusicServiceViewModel();
        PlayerUiObserver showSong = new PlayerUiObserver(this, 3);
        PlayerUiObserver selectSong = new PlayerUiObserver(this, 6);
        model.playbackState.observe(getViewLifecycleOwner(), state -> {
            Song song = ((AppPlaybackState) state).song;
            showSong.invoke(song);
            selectSong.invoke(song);
        });
        PlayerUiObserver shuffle = new PlayerUiObserver(this, 7);
        model.shuffleMode.observe(getViewLifecycleOwner(), shuffle::invoke);
        PlayerUiObserver repeat = new PlayerUiObserver(this, 8);
        model.repeatMode.observe(getViewLifecycleOwner(), repeat::invoke);

        PlayerUiObserver toggleLyrics = new PlayerUiObserver(this, 1);
        binding.lyricsButton.setOnClickListener(v -> toggleLyrics.invoke(!this.lyricsShown));
        binding.lyricsButton.setOnLongClickListener(new MainLongClickListener(0, this));
        binding.shuffleButton.setOnClickListener(v -> model.toggleShuffleMode());
        binding.repeatButton.setOnClickListener(v -> model.cycleRepeatMode());
        PlayerViewActions pressNext = new PlayerViewActions(this, 0);
        binding.skipNextIcon.setOnClickListener(v -> {
            pressNext.invoke();
            if (PlaybackQueueControls.service != null) {
                PlaybackQueueControls.service.playNext(true);
            }
        });
        PlayerViewActions pressPrevious = new PlayerViewActions(this, 1);
        binding.skipPrevIcon.setOnClickListener(v -> {
            pressPrevious.invoke();
            if (PlaybackQueueControls.service != null) {
                PlaybackQueueControls.service.playPrevious();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isLyricsHidden = hidden;
    }

    @Override
    public void onDestroyView() {
        if (this.alphaAnimator != null) {
            ValueAnimator animator = this.alphaAnimator;
            this.alphaAnimator = null;
            animator.cancel();
        }
        super.onDestroyView();
    }

    /** The artist, and the album after a dot when the song has one. */
    public final String formatSubtitle(Song song) {
        String album = song.getAlbumName();
        if (album == null || album.isEmpty()) {
            return song.getArtistName();
        }
        return song.getArtistName() + " · " + album;
    }

    /** Lays the lyrics out under the artwork panel before they fade in. */
    public final void ensureLyricsLaidOut() {
        LyricsPlayerBinding binding = (LyricsPlayerBinding) this.binding;
        binding.lyricsView.setVisibility(View.VISIBLE);
        binding.lyricsLayout.requestLayout();
    }

    /** Keeps the lyrics' last lines clear of the title and the controls below it. */
    public final void updateLyricsPadding() {
        LyricsPlayerBinding binding = (LyricsPlayerBinding) this.binding;
        int height = binding.lyricsLayout.getHeight();
        binding.lyricsContainer.setPadding(0, 0, 0, (height - binding.titleText.getTop()) - ((int) this.topOffset) - this.bottomOffset);
    }

    /** Records the new state and shows it on the lyrics button. */
    public final void onLyricsToggled(boolean shown) {
        this.lyricsShown = shown;
        if (shown) {
            ((LyricsPlayerBinding) this.binding).lyricsView.setVisibility(View.VISIBLE);
        }
        new PlayerStateCollector(this, 1).emit(shown, null);
    }

    /** The lyrics take the given opacity and the artwork panel the rest. */
    public final void setLyricsAlpha(float alpha) {
        LyricsPlayerBinding binding = (LyricsPlayerBinding) this.binding;
        this.currentAlpha = alpha;
        binding.lyricsView.setAlpha(alpha);
        binding.lyricsPanel.setAlpha(1.0f - alpha);
    }

    /** The fade's end state: hidden lyrics leave the screen and take no touches. */
    public final void finishLyricsToggle(boolean shown) {
        ((LyricsPlayerBinding) this.binding).lyricsView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    public final void prepareAlphaAnimation() {
        ((LyricsPlayerBinding) this.binding).lyricsPanel.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public final void finishAnimation() {
        ((LyricsPlayerBinding) this.binding).lyricsPanel.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** Colours the texts from the artwork's palette; the toggles take it on their next change. */
    public final void applyEditorialBundle(EditorialBundle bundle) {
        LyricsPlayerBinding binding = (LyricsPlayerBinding) this.binding;
        this.editorialBundle = bundle;
        binding.titleText.setTextColor(bundle.onSurfaceTint);
        binding.artistText.setTextColor(bundle.onSurfaceVariantTint);
        binding.speedText.setTextColor(bundle.onSurfaceVariantTint);
    }

    /**
     * An active toggle gets a filled background and a stroke in the primary colours, or the
     * tertiary ones; an inactive one only the plain foreground.
     */
    public final void applyToggleState(MaterialButton button, boolean active, boolean tertiary) {
        button.setActivated(active);
        EditorialBundle bundle = this.editorialBundle;
        if (bundle == null) {
            return;
        }
        if (active) {
            button.setBackgroundTintList(tertiary ? bundle.tertiaryActiveToggleBg : bundle.primaryActiveToggleBg);
            button.setStrokeColor(tertiary ? bundle.tertiaryActiveToggleStroke : bundle.primaryActiveToggleStroke);
            button.setStrokeWidth((Integer) strokeWidth.getValue());
            button.setIconTint(tertiary ? bundle.tertiaryTint : bundle.primaryTint);
        } else {
            button.setBackgroundTintList(ColorStateList.valueOf(0));
            button.setStrokeWidth(0);
            button.setIconTint(bundle.inactiveToggleFg);
        }
    }
}
