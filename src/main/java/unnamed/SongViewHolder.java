/*
 * Abstract view binding for one song row that exposes the album art, root layout, index and
 * subtitle views. inflate builds it from layout dj through BindingInflater, and subclasses
 * implement bindListener and bindSong.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.player.SquareImageView;

public abstract class SongViewHolder extends BindingBase2 {
    /**
     * song and listener are mutable and are not set by the constructor.
     */
    public Song song;
    public RequestManager listener;
    public final SquareImageView albumArt;
    public final ConstraintLayout root;
    public final TextView indexView;
    public final MaterialTextView subtitleView;

    public SongViewHolder(EmptyMarker5 component, View parent, SquareImageView imageView, ConstraintLayout container, TextView indexText, MaterialTextView subtitleIndicator) {
        super(component, parent, 0);
        this.albumArt = imageView;
        this.root = container;
        this.indexView = indexText;
        this.subtitleView = subtitleIndicator;
    }

    public static SongViewHolder inflate(LayoutInflater factory, ViewGroup parent) {
        // The cast requires layout dj to produce a SongViewHolder; any other binding fails with
        // ClassCastException.
        return (SongViewHolder) BindingInflater.inflate(factory, R.layout.dj, parent, false);
    }

    public abstract void bindListener(RequestManager listener);

    public abstract void bindSong(Song song);
}
