/*
 * Glide model loader for playlist covers. For each request it reads the show-as-grid option and
 * returns load data that pairs a cache key with a PlaylistCoverFetcher for that playlist and mode.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;

public final class PlaylistCoverLoaderFactory implements ModelLoader {
    /**
     * Memory-only request option; a request that leaves it unset is treated as false.
     */
    public static final Option SHOW_AS_GRID = Option.memory("show_as_grid");
    public final Context context;

    public PlaylistCoverLoaderFactory(Context context2) {
        this.context = context2;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        boolean z;
        TrackListTransform trackListTransform = (TrackListTransform) obj;
        Boolean bool = (Boolean) options.get(SHOW_AS_GRID);
        if (bool != null) {
            z = bool.booleanValue();
        } else {
            z = false;
        }
        // The cache key differs per mode, so the two sizes never share an entry: playlist 7 gives
        // "7_grid" in grid mode and the Integer 7 otherwise.
        VersionSignature versionSignature = new VersionSignature(z ? trackListTransform.playlistId + "_grid" : Integer.valueOf(trackListTransform.playlistId));
        Context context2 = this.context;
        return new LoadData(versionSignature, new PlaylistCoverFetcher(trackListTransform, context2, z));
    }

    @Override
    public final boolean handles(Object obj) {
        TrackListTransform trackListTransform = (TrackListTransform) obj;
        // Accepts every model it is offered.
        return true;
    }
}
