/*
 * Binds a Song and a RequestManager to a song row. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views those bits affect. Bit 1 marks the song, 2 the RequestManager and 4 a
 * full refresh.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

public final class SongItemBindingImpl extends SongItemBinding2
{
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during binding marks a
        // new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Song song = this.song;
        final RequestManager state = this.state;
        // The cover depends on both song and RequestManager, so any of bits 1, 2 or 4 rebinds it;
        // the text depends only on the song, mask 5. After setState alone the flags are 2, so the
        // cover reloads and the text is left alone.
        final long n = 7L & dirtyFlags;
        String title = null;
        String displayArtistName = null;
        // A null song leaves both strings null, and the setText calls below then apply those
        // nulls.
        if (n != 0L && (dirtyFlags & 0x5L) != 0x0L && song != null) {
            title = song.getTitle();
            displayArtistName = song.getDisplayArtistName();
        }
        if (n != 0L) {
            MathUtils2.bindCover(this.image, song, state, 600);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            MathUtils.setText(this.artistText, displayArtistName);
            MathUtils.setText(this.titleText, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, since bit 4 alone rebinds every
            // view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable ids 6 and 4 select the song and the RequestManager; any other id is refused
        // with false.
        if (6 == n) {
            this.setSong((Song)o);
            return true;
        }
        if (4 == n) {
            this.setState((RequestManager)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setState(final RequestManager state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }
    
    @Override
    public final void setSong(final Song song) {
        this.song = song;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
    
    public SongItemBindingImpl(final View view) {
        // Collects 5 views: index 0 is the root, 1 the image, 2 the title, 3 the artist and 4 the
        // card found through sViewsWithIds.
        this(view, BindingBase2.mapBindings(view, 5, null, SongItemBindingImpl.sViewsWithIds));
    }
    
    private SongItemBindingImpl(final View view, final Object[] array) {
        super(null, view, (ImageView)array[1], (TextView)array[3], (TextView)array[2]);
        // All bits start set; invalidateAll then narrows them to 4, which still binds every view
        // on the first pass.
        this.dirtyFlags = -1L;
        final CardView cardView = (CardView)array[4];
        this.image.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.artistText.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.card, 4);
    }
}
