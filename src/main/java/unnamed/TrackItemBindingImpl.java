/*
 * Binds a track row by recording which inputs changed in the dirtyFlags bit mask and applying only
 * the affected view updates. Bit 1 marks the song, bit 2 the selected flag, bit 4 the
 * RequestManager and bit 8 a full refresh. Setters set their bit under the object's lock, and
 * executeBindings takes and clears the mask under that same lock.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.widget.TrackBackgroundView;
import com.pelvefen.music.widget.dynamic.TrackTitleView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TrackItemBindingImpl extends TrackItemBinding {
    /**
     * Gives the id-only views image_parent, menu_parent, menu and drag_handle slots 4 to 7 in the
     * array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_parent, 4);
        sparseIntArray.put(R.id.menu_parent, 5);
        sparseIntArray.put(R.id.menu, 6);
        sparseIntArray.put(R.id.drag_handle, 7);
    }

    public long dirtyFlags;

    public TrackItemBindingImpl(View view) {
        // Maps the layout into 8 slots. The private constructor casts each slot to its view type,
        // so these slot numbers and those in sViewsWithIds must agree.
        this(view, BindingBase2.mapBindings(view, 8, null, sViewsWithIds));
    }

    private TrackItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[7], (ShapeableImageView) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[6], (FrameLayout) bindings[5], (TrackBackgroundView) bindings[0], (TrackTitleView) bindings[3], (TextView) bindings[1]);
        // -1 sets every bit, but invalidateAll below overwrites the mask with 8, the full-refresh
        // bit.
        this.dirtyFlags = -1;
        this.albumArt.setTag(null);
        this.background.setTag(null);
        this.titleView.setTag(null);
        this.trackNumberText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String duration;
        String artistName;
        String trackNumberString;
        long dirty;
        boolean showTrackNumber;
        boolean showAlbumArt;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Because the mask is taken and cleared under the lock, a setter that runs after this
            // point marks its bit for the next pass and is not lost.
            this.dirtyFlags = 0L;
        }
        Song song = this.song;
        Boolean bool = this.selected;
        RequestManager albumActionListener = this.albumActionListener;
        // Mask 13 covers bits 1, 4 and 8, so the cover depends on the song, the RequestManager and
        // a full refresh.
        long artDirty = dirty & 13;
        String title = null;
        // Mask 9 (song or full refresh) lies inside 13, so song fields are read exactly when bit 1
        // or 8 is set. A null song gives a null title, artist and duration and the number string
        // "0".
        if (artDirty == 0 || (dirty & 9) == 0) {
            duration = null;
            artistName = null;
            trackNumberString = null;
        } else {
            int trackNumber;
            if (song != null) {
                trackNumber = song.getTrackNumber();
                artistName = song.getDisplayArtistName();
                duration = song.getReadableDurationString();
                title = song.getTitle();
            } else {
                duration = null;
                trackNumber = 0;
                artistName = null;
                title = null;
            }
            trackNumberString = String.valueOf(trackNumber);
        }
        // Mask 10 covers bits 2 and 8, and a null selected counts as false. Example:
        // setSelected(true) alone leaves dirty at 2, so only the two visibility calls below run,
        // showing the art and hiding the number.
        long selectionDirty = dirty & 10;
        if (selectionDirty != 0) {
            boolean isSelected = bool == null ? false : bool.booleanValue();
            showTrackNumber = !isSelected;
            showAlbumArt = isSelected;
        } else {
            showTrackNumber = false;
            showAlbumArt = false;
        }
        if (selectionDirty != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            this.albumArt.setVisibility(showAlbumArt ? 0 : 8);
            this.trackNumberText.setVisibility(showTrackNumber ? 0 : 8);
        }
        if (artDirty != 0) {
            MathUtils2.bindCover(this.albumArt, song, albumActionListener, 0);
        }
        if ((dirty & 9) != 0) {
            this.titleView.bind(title, artistName, duration);
            TextViewBindingAdapter.setText(this.trackNumberText, trackNumberString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable objects are tracked, so a field change never asks for a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 6, 5 and 4 match the ids the setters pass to notifyFieldChange; any other id returns
        // false as unhandled.
        if (6 == i) {
            setSong((Song) obj);
        } else if (5 == i) {
            setSelected((Boolean) obj);
        } else if (4 != i) {
            return false;
        } else {
            setAlbumActionListener((RequestManager) obj);
        }
        return true;
    }

    @Override
    public final void setAlbumActionListener(RequestManager albumActionListener) {
        this.albumActionListener = albumActionListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyFieldChange(4);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyFieldChange(5);
        requestRebind();
    }

    @Override
    public final void setSong(Song song) {
        this.song = song;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyFieldChange(6);
        requestRebind();
    }
}
