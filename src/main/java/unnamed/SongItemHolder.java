/*
 * View holder for one track row that binds a Song through its data-binding object. It also keeps a
 * separate currentSong, used only to match against the id of the song that is playing. bindSong
 * never touches currentSong, so callers must also call setCurrentSong for updatePlayback to
 * highlight the right row. A playback update selects the title and background, shows or hides a
 * playing indicator that is created lazily, and fades the cover or the track number while the row
 * plays.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.UNINITIALIZED_VALUE;

import com.bumptech.glide.RequestManager;

import android.view.View;

import com.pelvefen.music.models.Song;

public class SongItemHolder extends BooleanStateHandler implements Token2 {
    public static final int DEFAULT_VALUE;
    public Song currentSong;
    /**
     * Passed to the binding as its selected flag; in updatePlayback it also picks whether the
     * album art (true) or the track number (false) is faded.
     */
    public final boolean selectable;
    public final boolean showIndicator;
    public final SynchronizedLazy indicator;

    static {
        DEFAULT_VALUE = 0;
    }

    public SongItemHolder(TrackItemBinding binding, boolean selectable, boolean showIndicator) {
        super(binding);
        this.selectable = selectable;
        this.showIndicator = showIndicator;
        // Until setCurrentSong runs, isCurrent compares against this placeholder's id.
        this.currentSong = SongScanner.EMPTY_SONG;
        this.indicator = new SynchronizedLazy(new SwitchTask(this, 29, binding));
    }

    /** A track row for parent; showArt shows the cover in place of the track number. */
    public static SongItemHolder createSongHolder(ViewGroup parent, boolean showArt) {
        return new SongItemHolder(TrackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent), showArt, true);
    }

    @Override
    public final void bind(Object album, RequestManager actionListener) {
        this.bindSong((Song) album, actionListener);
    }

    @Override
    public final void bind(Object album) {
        // Binds with no request manager, so the binding receives null as its album action
        // listener.
        this.bindSong((Song) album, null);
    }

    @Override
    public final void setActivated(boolean activated) {
        ((TrackItemBinding) binding).background.setActivated(activated);
    }

    public final void bindSong(Song song, RequestManager albumActionListener) {
        BindingBase2 baseBinding = (BindingBase2) binding;
        TrackItemBinding binding = (TrackItemBinding) baseBinding;
        binding.setSelected(this.selectable);
        binding.setSong(song);
        binding.setAlbumActionListener(albumActionListener);
        baseBinding.executePendingBindings();
    }

    public final void updatePlayback(long songId, Boolean startedPlaying) {
        boolean playing = isCurrent(songId);
        TrackItemBinding binding = (TrackItemBinding) this.binding;
        binding.titleView.setSelected(playing);
        binding.background.setSelected(playing);
        if (showIndicator) {
            // Avoid creating the indicator view just to hide it
            if (this.indicator._value != UNINITIALIZED_VALUE.INSTANCE || playing) {
                ((PlayingIndicatorView) indicator.getValue()).setVisibility(playing ? View.VISIBLE : View.GONE);
                ((PlayingIndicatorView) indicator.getValue()).setPlaying(MathUtils.areEqual(startedPlaying, Boolean.TRUE));
            }
            (selectable ? (View) binding.albumArt : binding.trackNumberText).setAlpha(playing ? 0.0F : 1.0F);
        }
    }

    public boolean isCurrent(long currentId) {
        return this.currentSong.getId() == currentId;
    }

    public final void attachHandle(RequestManager listener) {
        // Cancels any Glide load that targets the drag handle view.
        listener.clear(((TrackItemBinding) this.binding).dragHandle);
    }

    public final void setCurrentSong(Song song) {
        this.currentSong = song;
    }
}
