package unnamed;

import android.net.Uri;

/** A picked image for the item being edited (a playlist cover): the item's id and the image's URI. */
public final class ItemUriRequest {
    public final String itemId;
    public final Uri uri;

    public ItemUriRequest(String itemId, Uri uri) {
        this.itemId = itemId;
        this.uri = uri;
    }
}
