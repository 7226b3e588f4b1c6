package unnamed;

import android.view.View;

import com.pelvefen.music.models.Album;

/** Click listener for {@link AlbumItemAdapter} item views. Forwards click events to the
 * {@link #owner} album adapter for identifying the clicked album and invoking the
 * corresponding callback. */
public final class AlbumClickListener implements View.OnClickListener {

    /**
     * Selects the handler, not a list position. 0 is primary, 1 is secondary, and any other value
     * is menu.
     */
    public final int index;
    public final AlbumAdapter owner;
    public final AlbumItemAdapter item;

    public AlbumClickListener(AlbumAdapter owner, AlbumItemAdapter item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }

    @Override public final void onClick(View v) {
        // Each branch looks up the album at click time rather than at bind time.
        switch (index) {
            case 0: {
                AlbumItemAdapter itemAdapter = item;
                AlbumAdapter owner = this.owner;
                // 1. Identify the expected album from the click event context
                Album album = owner.getAlbum(itemAdapter);
                // When no album is found, the click is ignored and no handler runs.
                if (album != null) {
                    // 2. Invoke the correct callback handler based on click type
                    owner.getPrimaryHandler().invoke(album);
                }
                break;
            }
            case 1: {
                AlbumItemAdapter itemAdapter = item;
                AlbumAdapter owner = this.owner;
                // 1. Identify the expected album from the click event context
                Album album = owner.getAlbum(itemAdapter);
                if (album != null) {
                    // 2. Invoke the correct callback handler based on click type
                    owner.getSecondaryHandler().invoke(album);
                }
                break;
            }
            default: {
                AlbumItemAdapter itemAdapter = item;
                AlbumAdapter owner = this.owner;
                // 1. Identify the expected album from the click event context
                Album album = owner.getAlbum(itemAdapter);
                if (album != null) {
                    // 2. Invoke the correct callback handler based on click type
                    owner.getMenuHandler().invoke(album);
                }
            }
        }
    }
}
