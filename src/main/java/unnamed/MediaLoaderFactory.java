package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A single class that builds a different model loader for each type value, fixed at construction.
 */
public final class MediaLoaderFactory implements ModelLoaderFactory {
    public final int type;
    public final Context context;

    public MediaLoaderFactory(Context ctx, int type) {
        this.type = type;
        context = ctx;
    }

    /**
     * Does nothing, and neither do the private teardown methods below.
     */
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
        // 0 builds song thumbnails and 1 artwork. 2 to 4 wrap this factory in a stream loader. 5
        // to 7 build UriLoaderFactory with variant 0, 1 or 2, and 8 builds playlist covers.
        switch (type) {
            case 0:
                return new SongThumbLoader(context);
            case 1:
                return new ArtworkLoaderFactory(context);
            case 2:
                return new StreamLoaderFactory(context, this);
            case 3:
                return new StreamLoaderFactory(context, this);
            case 4:
                return new StreamLoaderFactory(context, this);
            case 5:
                return new UriLoaderFactory(context, 0);
            case 6:
                return new UriLoaderFactory(context, 1);
            case 7:
                return new UriLoaderFactory(context, 2);
            case 8:
                return new PlaylistCoverLoaderFactory(context);
            case 9:
                // The registry is queried at build time, so it must already hold an Integer to
                // AssetFileDescriptor factory. Any other type falls through to Integer to
                // InputStream.
                return new StreamLoaderFactory(context, registry.build(Integer.class, AssetFileDescriptor.class));
            default:
                return new StreamLoaderFactory(context, registry.getFactory(Integer.class, InputStream.class));
        }

    }
}
