/*
 * Binds an album to a list item made of a frame, a cover image and two text views. Each
 * setVariable call stores one value, sets its own dirty bit and asks for a rebind. executeBindings
 * then takes and clears the bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x10, set by invalidateAll, is in every mask, so it refreshes all three views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.RequestManager;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.models.Album;

public final class AlbumItemBinding extends AnimationTarget {
    public static final int INIT_MARKER;

    public final ShapeableImageView cover;
    public final MaskableFrameLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    public Album album;
    public RequestManager config;
    public long dirtyFlags;
    public String subtitle;
    public String title;

    static {
        INIT_MARKER = 0;
    }

    public AlbumItemBinding(View root) {
        super(null, root, 0);
        // The four views come back by index, and the casts below rely on that order: 0 frame, 1
        // cover, 2 title, 3 subtitle.
        Object[] objects = AnimationTarget.mapBindings(root, 4, null, null);
        // invalidateAll at the end of the constructor replaces this with 0x10 and requests the
        // first pass.
        this.dirtyFlags = -1L;
        this.cover = (ShapeableImageView) objects[1];
        this.cover.setTag(null);
        this.container = (MaskableFrameLayout) objects[0];
        this.container.setTag(null);
        this.subtitleView = (TextView) objects[3];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) objects[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a setVariable made during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequestManager config = this.config;
        String title = this.title;
        Album album = this.album;
        String subtitle = this.subtitle;
        // 0x12 is the title bit 2 plus 0x10, and 0x18 is the subtitle bit 8 plus 0x10.
        long dirtyFlagsX18 = dirtyFlags & 0x12;
        long dirtyFlagsX24 = dirtyFlags & 0x18;
        // 0x15 is config (1), album (4) or 0x10; e.g. a new title alone sets only bit 2 and leaves
        // the cover as it is.
        if ((dirtyFlags & 0x15) != 0) {
            ArtistRequestHelper.loadSongImage(config, album.getFirstSong(), null).into(this.cover);
        }
        if (dirtyFlagsX24 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (dirtyFlagsX18 != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any pending single bits, which is harmless because 0x10 alone
            // triggers every view update.
            this.dirtyFlags = 0x10;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    // Variable ids: 4 config, 9 title, 2 album, 7 subtitle.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id stores its value, sets one bit (config 1, title 2, album 4, subtitle 8),
        // notifies and requests a rebind, then returns true. An unknown id changes nothing and
        // returns false.
        if (4 == variableId) {
            this.config = (RequestManager) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else if (9 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        } else if (2 == variableId) {
            this.album = (Album) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (7 == variableId) {
            this.subtitle = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(7);
            requestRebind();
            return true;
        }
        return false;
    }
}
