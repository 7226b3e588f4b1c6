/*
 * Hand-written binding for one queue song in the pager. bindSong and bindListener store their
 * value and call invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then clears the flag, writes the song title and loads the cover when a request
 * manager is set.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestManager;
import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;

/** The binding of layout dj, a queue song in the mini player's pager: its title and its cover. */
public final class SongViewHolderImpl extends SongViewHolder {
    private long dirtyFlags;

    public SongViewHolderImpl(View root) {
        super(null, root, root.findViewById(R.id.album_art), (ConstraintLayout) root, root.findViewById(R.id.index),
                root.findViewById(R.id.subtitle));
        // Any nonzero value means a rebind is pending; invalidateAll right below sets it to 1
        // anyway.
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void bindListener(RequestManager listener) {
        this.listener = listener;
        invalidateAll();
    }

    @Override
    public final void bindSong(Song song) {
        this.song = song;
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no song bound, nothing is drawn. The flag is already cleared, so no binding shows
        // as pending until the next bind call.
        if (song == null) return;
        subtitleView.setText(song.getTitle());
        // Without a request manager the title is still shown, but the cover is left as it was.
        if (listener != null) listener.load(new AlbumImage(song)).into(albumArt);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
