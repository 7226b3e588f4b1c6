/*
 * Builds one Glide ModelLoader, chosen by `type` and made with the stored context. Types 0, 1 and
 * 8 return the app's own loaders for song thumbnails, artwork and playlist covers. The other types
 * return loaders that Glide's resource, media store and resource URI factories build from the
 * registry passed to build. teardown does nothing, so a Glide teardown of this factory has no
 * effect.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

public final class MediaLoaderFactory implements ModelLoaderFactory {
    public final int type;
    public final Context context;

    /**
     * The type is fixed per instance, so each registration of this factory always yields the same
     * kind of loader.
     */
    public MediaLoaderFactory(Context ctx, int type) {
        this.type = type;
        context = ctx;
    }

    @Override
    public final void teardown() {
    }

    private final void teardownSongThumbLoader() {
    }

    private final void teardownArtworkLoader() {
    }

    private final void teardownStreamLoader() {
    }

    private final void teardownSecondStreamLoader() {
    }

    private final void teardownThirdStreamLoader() {
    }

    private final void teardownUriLoader() {
    }

    private final void teardownSecondUriLoader() {
    }

    private final void teardownThirdUriLoader() {
    }

    private final void teardownPlaylistCoverLoader() {
    }

    private final void teardownAssetStreamLoader() {
    }

    private final void teardownInputStreamLoader() {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // 0 builds song thumbnails and 1 artwork, 8 playlist covers. 2 to 7, 9 and the rest are
        // Glide's own resource and media store loaders, which Glide serves.
        switch (type) {
            case 0:
                return new SongThumbLoader(context);
            case 1:
                return new ArtworkLoaderFactory(context);
            case 2:
                // Cases 2 to 4 load resource ids and differ only in what they produce: an
                // InputStream, an AssetFileDescriptor or a Drawable.
                return DirectResourceLoader.inputStreamFactory(context).build(registry);
            case 3:
                return DirectResourceLoader.assetFileDescriptorFactory(context).build(registry);
            case 4:
                return DirectResourceLoader.drawableFactory(context).build(registry);
            case 5:
                // Cases 5 to 7 read media store content: the file itself, an image thumbnail or a
                // video thumbnail.
                return new MediaStoreFileLoader.Factory(context).build(registry);
            case 6:
                return new MediaStoreImageThumbLoader.Factory(context).build(registry);
            case 7:
                return new MediaStoreVideoThumbLoader.Factory(context).build(registry);
            case 8:
                return new PlaylistCoverLoaderFactory(context);
            case 9:
                return ResourceUriLoader.newAssetFileDescriptorFactory(context).build(registry);
            // Any type above 9, and any negative one, gets the stream-based ResourceUriLoader.
            default:
                return ResourceUriLoader.newStreamFactory(context).build(registry);
        }

    }
}
