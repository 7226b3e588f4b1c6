/*
 * Glide model loader that turns a Song into load data: an ObjectKey on the song as cache key, and
 * an ArtworkFetcher configured from the use_media_store option.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Song;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.signature.ObjectKey;

public final class ArtworkLoaderFactory implements ModelLoader {

    public static final Option useMediaStoreOption;
    public final Context context;

    static {
        useMediaStoreOption = Option.memory("use_media_store");
        Option.memory("use_palette");
    }

    public ArtworkLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        final Song song = (Song) model;
        // Boolean.TRUE.equals treats an absent option (null) as false, so the embedded and
        // folder-art chain is the default.
        final boolean useMediaStore =
                Boolean.TRUE.equals(options.get(useMediaStoreOption));
        return new LoadData(new ObjectKey(song), new ArtworkFetcher(song, context, useMediaStore));
    }

    @Override
    public final boolean handles(Object o) {
        // The cast makes a non-Song model throw ClassCastException; every Song is accepted.
        final Song music = (Song) o;
        return true;
    }
}
