/*
 * Abstract data-binding base for a track list row. It holds the row's views, supplied by the
 * generated subclass, and three bindable variables: the song, a selected flag and a Glide
 * RequestManager. Callers create it through inflate and supply data only through the abstract
 * setters, which TrackItemBindingImpl implements by marking the matching dirty bit and requesting
 * a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.TrackBackgroundView;
import com.pelvefen.music.widget.dynamic.TrackTitleView;

public abstract class TrackItemBinding extends BindingBase2 {
    public final ImageView dragHandle;
    public final ShapeableImageView albumArt;
    public final FrameLayout imageParent;
    public final ImageView menu;
    public final FrameLayout menuParent;
    public final TrackBackgroundView background;
    public final TrackTitleView titleView;
    public final TextView trackNumberText;
    /**
     * Holds the Glide RequestManager that executeBindings hands to the cover binding together with
     * the current song.
     */
    public RequestManager albumActionListener;
    public Song song;
    public Boolean selected;

    public TrackItemBinding(BindingComponent bindingComponent, View view, ImageView dragHandle, ShapeableImageView albumArt, FrameLayout imageParent, ImageView menu, FrameLayout menuParent, TrackBackgroundView background, TrackTitleView titleView, TextView trackNumberText) {
        super(bindingComponent, view, 0);
        this.dragHandle = dragHandle;
        this.albumArt = albumArt;
        this.imageParent = imageParent;
        this.menu = menu;
        this.menuParent = menuParent;
        this.background = background;
        this.titleView = titleView;
        this.trackNumberText = trackNumberText;
    }

    public static TrackItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup, which only supplies layout parameters, so the
        // caller must add the returned root view itself.
        return (TrackItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.eg, viewGroup, false);
    }

    public abstract void setAlbumActionListener(RequestManager albumActionListener);

    public abstract void setSelected(Boolean bool);

    public abstract void setSong(Song song);
}
