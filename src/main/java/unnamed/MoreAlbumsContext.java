package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Loads the albums of one "more albums" list (a MoreAlbums: an artist's releases of one type, or a
 * genre's albums) for its list screen: posts loading on tempFirst, then BackgroundTask kind 6 posts
 * the albums or the error.
 */
public final class MoreAlbumsContext extends ActionBase2 {
    public final MoreAlbums moreAlbums;
    public final Context context;
    public final ArtistRepository artistRepository;
    public final ListSorter sorter;
    public final MediaRepository mediaRepository;
    public final SongRepository songRepository;

    public MoreAlbumsContext(MoreAlbums moreAlbums, Context context, ArtistRepository artistRepository,
            ListSorter sorter, MediaRepository mediaRepository, SongRepository songRepository) {
        super(2);
        this.moreAlbums = moreAlbums;
        this.context = context;
        this.artistRepository = artistRepository;
        this.sorter = sorter;
        this.mediaRepository = mediaRepository;
        this.songRepository = songRepository;
    }

    @Override
    public final void execute() {
        ((Action2) this.tempFirst).setValue(LoadingState2.INSTANCE);
        // Before the library is first scanned there are no songs, so no albums.
        List songs = (List) songRepository.songList.getValue();
        if (songs == null) {
            songs = Collections.emptyList();
        }
        AppExecutors.INSTANCE.execute((Runnable) new BackgroundTask(moreAlbums, songs, this, 6));
    }
}
