/*
 * Binds one artist row. An Artist supplies the name text, and together with a RequestManager it
 * supplies the artist image loaded through ArtistRequestHelper. Each setter stores its value, sets
 * a bit in dirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and refreshes only the views the set bits touch. Views come
 * from the array BindingBase2.mapBindings builds for the root: slot 0 is the LinearLayout, slot 1
 * the image and slot 2 the name.
 */
package unnamed;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.models.Artist;

public final class ArtistItemViewHolder extends BindingBase2 {
    public static final int LOCAL_FIELD_COUNT = 0;
    public Artist artist;
    public final ShapeableImageView image;
    public RequestManager listener;
    /**
     * Pending-change bits: 1 for a new listener, 2 for a new artist and 4 for a full refresh; zero
     * means nothing is pending.
     */
    public long dirtyFlags;
    public final TextView name;

    public ArtistItemViewHolder(View root) {
        this(root, BindingBase2.mapBindings(root, 3, null, null));
    }

    private ArtistItemViewHolder(View root, Object[] objArr) {
        super(null, root, 0);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[1];
        this.image = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.name = textView;
        textView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 4, so the first executeBindings refreshes both the
        // image and the name.
        invalidateAll();
    }

    public final void setListener(RequestManager newListener) {
        this.listener = newListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 4 is the same id that setVariable maps to setListener.
        markFieldChanged(4);
        requestRebind();
    }

    public final void setArtist(Artist newArtist) {
        this.artist = newArtist;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 covers both the image and the name, because both depend on the artist.
        markFieldChanged(1);
        requestRebind();
    }

    @Override // unnamed.BindingBase2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestManager albumActionListener = this.listener;
        Artist artist = this.artist;
        // The name is read only when bit 2 or 4 is set. A listener-only change (flags 1) gives 1 &
        // 6 == 0, so actualName stays null and the text is not touched.
        String actualName = ((dirtyFlags & 7) == 0 || (dirtyFlags & 6) == 0 || artist == null) ? null : artist.getActualName();
        if ((7 & dirtyFlags) != 0) {
            ShapeableImageView imageView = this.image;
            // If either value is still null, no request is made and the image keeps whatever it
            // showed before.
            if (artist != null && albumActionListener != null) {
                RequestBuilder request = ArtistRequestHelper.loadArtistImage(albumActionListener, artist.getActualName(), imageView.getContext(), artist.safeGetFirstSong(), ArtistRequestHelper.ERROR_ID);
                request.into(new BitmapImageViewTarget(imageView));
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.name, actualName);
        }
    }

    @Override // unnamed.BindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.BindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // unnamed.BindingBase2
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override // unnamed.BindingBase2
    public final boolean setVariable(int i, Object obj) {
        // Ids 4 and 1 match the ids passed to markFieldChanged; any other id is refused with
        // false.
        if (4 == i) {
            setListener((RequestManager) obj);
            return true;
        } else if (1 == i) {
            setArtist((Artist) obj);
            return true;
        } else {
            return false;
        }
    }
}
