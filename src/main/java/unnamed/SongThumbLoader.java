/*
 * Glide ModelLoader that turns an AlbumImage model into load data for its song, with the
 * AlbumImage as the cache key and an ArtworkFetcher doing the fetch. The fetcher's media store
 * flag is true only when the options hold Boolean.TRUE for USE_MEDIA_STORE_KEY. A missing or false
 * value gives false.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;

public final class SongThumbLoader implements ModelLoader {
    public final Context context;
    /**
     * A memory-only option, so it affects this load but is not part of the disk cache key.
     */
    public static final Option USE_MEDIA_STORE_KEY = Option.memory("use_media_store");

    public SongThumbLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        AlbumImage image = (AlbumImage) model;
        boolean useMediaStore = Intrinsics.areEqual(options.get(USE_MEDIA_STORE_KEY), Boolean.TRUE);
        // The AlbumImage is the source key, so its equality decides which loads share a cache
        // entry.
        return new LoadData(image, new ArtworkFetcher(image.getSong(), context, useMediaStore));
    }

}
