package unnamed;

import android.content.ContentResolver;

/**
 * Which MediaStore thumbnail a URI is served from: kind 0 images, kind 1 videos. MediaStoreFetcher
 * builds the fetcher for that kind.
 */
public final class MediaStoreQuery {
    public final ContentResolver contentResolver;
    public final int kind;

    public MediaStoreQuery(ContentResolver contentResolver, int kind) {
        this.contentResolver = contentResolver;
        this.kind = kind;
    }
}
