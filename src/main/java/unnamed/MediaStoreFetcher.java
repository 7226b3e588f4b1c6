package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/**
 * Loads a MediaStore thumbnail for a content URI through Glide's thumbnail fetcher, the image one
 * or the video one as the query's kind says.
 */
public final class MediaStoreFetcher {
    private MediaStoreFetcher() {
    }

    public static ThumbFetcher create(Context context, Uri uri, MediaStoreQuery query) {
        return query.kind == 1 ? ThumbFetcher.buildVideoFetcher(context, uri) : ThumbFetcher.buildImageFetcher(context, uri);
    }
}
