package unnamed;

import android.graphics.Bitmap;

/** What WidgetMD4 read for the current album before its update: the album's art, or null. */
public final class WidgetAlbumInfo {
    public final Bitmap artwork;

    public WidgetAlbumInfo(Bitmap artwork) {
        this.artwork = artwork;
    }
}
