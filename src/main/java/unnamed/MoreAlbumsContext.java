package unnamed;

import android.content.Context;

/**
 * Loads the albums of one "more albums" list (a MoreAlbums: an artist's releases of one type, or a
 * genre's albums) for its list screen, from the albums list's sources (PlaylistSyncer): posts
 * loading on tempFirst, then BackgroundTask kind 6 posts the albums or the error, again whenever
 * the library's songs change (SwitchLambda3 kind 25).
 */
public final class MoreAlbumsContext extends ActionBase2 {
    public final Context context;
    public final ArtistRepository artistRepository;
    public final ListSorter sorter;
    public final MediaRepository mediaRepository;
    public final SongRepository songRepository;

    public MoreAlbumsContext(Context context, MediaRepository mediaRepository, ListSorter sorter, SongRepository songRepository) {
        super(2);
        this.context = context;
        this.artistRepository = ArtistRepository.Companion.getInstance(context);
        this.sorter = sorter;
        this.mediaRepository = mediaRepository;
        this.songRepository = songRepository;
    }

    /** Loads the albums of param, a MoreAlbums. */
    @Override
    public final void execute(Object param) {
        new SwitchLambda3(25, this).invoke(param);
    }

    /** Without a MoreAlbums there is nothing to load. */
    @Override
    public final void execute() {
    }
}
