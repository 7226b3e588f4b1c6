/*
 * Binds an album or artist row by hand. setVariable stores one of four variables and marks the
 * binding dirty. executeBindings clears the mark, writes the title and subtitle, and starts an
 * image load when the listener slot holds a Glide RequestManager. The constructor looks up the
 * views, then requests a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;

import com.pelvefen.music.R;

/**
 * The binding of an album or artist item (item_media_grid in a grid, item_media_list in a list):
 * the views AbstractItemViewHolder looks up, and its variables 2 item, 4 listener, 9 title and
 * 7 subtitle; a binding pass shows the title, subtitle and the item's image, loaded by the listener.
 */
public final class ItemBinding extends BindingBase2 {
    public long mDirtyFlags;
    public Object item;
    public Object listener;
    public String title;
    public String subtitle;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;

    public ItemBinding(View view) {
        super(null, view, 0);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.imageView = view.findViewById(R.id.image);
        // -1 sets every flag bit, so the binding counts as pending from construction.
        this.mDirtyFlags = -1L;
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Replaces all flags with the single bit that setVariable also sets; that one bit
            // stands for every variable, so any change redraws the whole row.
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        switch (id) {
            case 2: this.item = value; break;
            case 4: this.listener = value; break;
            case 9: this.title = (String) value; break;
            case 7: this.subtitle = (String) value; break;
            // An unknown id returns false and leaves the dirty flags unchanged, which tells the
            // caller this binding has no such variable.
            default: return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are written, so a setVariable made during the
            // pass marks the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        this.titleView.setText(this.title);
        // findViewById gives null when the inflated layout lacks the view, so the subtitle is
        // written only when its view exists.
        if (this.subtitleView != null) {
            this.subtitleView.setText(this.subtitle);
        }
        RequestManager requests = (RequestManager) this.listener;
        // An album loads its first song's image. An artist loads by its actual name and first
        // song, with ERROR_ID, into a BitmapImageViewTarget.
        if (requests != null && this.item instanceof Album) {
            ArtistRequestHelper.loadSongImage(requests, ((Album) this.item).getFirstSong(), null).into(this.imageView);
        } else if (requests != null && this.item instanceof Artist) {
            Artist artist = (Artist) this.item;
            ArtistRequestHelper.loadArtistImage(requests, artist.getActualName(), this.imageView.getContext(), artist.safeGetFirstSong(), ArtistRequestHelper.ERROR_ID)
                    .into(new BitmapImageViewTarget(this.imageView));
        }
    }
}
