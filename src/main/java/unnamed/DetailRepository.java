/*
 * Loads one playlist for its detail screen and publishes each step on the shared tempFirst state.
 * A loading state is set at once on the calling thread, then the lookup runs on AppExecutors and
 * posts either an error or the playlist with its songs resolved from stored paths. The
 * repositories and DAO are used only inside that background task.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Song;

import java.util.List;
import java.util.Map;

/**
 * Loads one playlist for its detail screen: posts loading on tempFirst, then the Playlist3 with
 * its songs in the playlist's order (a SuccessState), or an ErrorState2 when it is not found.
 */
public final class DetailRepository extends ActionBase2 {
    public final PlaylistRepository playlistRepository;
    public final PlaylistSongDao playlistSongDao;
    public final MediaRepository mediaRepository;
    public final ListSorter songsSortPreference;
    public final Context context;
    public final SongRepository songRepository;

    public DetailRepository(PlaylistRepository playlistRepository, PlaylistSongDao playlistSongDao,
            MediaRepository mediaRepository, ListSorter songsSortPreference, Context context,
            SongRepository songRepository) {
        super(2);
        this.playlistRepository = playlistRepository;
        this.playlistSongDao = playlistSongDao;
        this.mediaRepository = mediaRepository;
        this.songsSortPreference = songsSortPreference;
        this.context = context;
        this.songRepository = songRepository;
    }

    public final void load(LoadRequest request) {
        execute(request);
    }

    @Override
    public final void execute() {
        // With no request given, a default LoadRequest is built and sent through the same path.
        execute(new LoadRequest(0, true));
    }

    @Override
    public final void execute(Object param) {
        LoadRequest request = (LoadRequest) param;
        Action2 state = (Action2) this.tempFirst;
        // Loading is set before the background task starts, so observers see it before any result
        // or error is posted.
        state.setValue(LoadingState2.INSTANCE);
        AppExecutors.INSTANCE.execute(() -> {
            // When isFavorite is set, the favourites playlist is loaded and playlistId is not
            // read.
            Playlist3 playlist = request.isFavorite
                    ? playlistRepository.getFavoritesPlaylist()
                    : playlistRepository.getPlaylistById(request.playlistId);
            if (playlist == null) {
                state.postValue(new ErrorState2(new IllegalStateException(
                        "Playlist " + request.playlistId + " not found")));
                return;
            }
            // If this map is still null, the playlist is posted with an empty song list rather
            // than an error.
            Map<String, Song> songsByPath = (Map<String, Song>) songRepository.songsByPath.getValue();
            List<String> paths = playlistSongDao.getSongPaths(playlist.id);
            // Clearing first keeps songs from an earlier load from being appended twice if the
            // same playlist object is returned again.
            playlist.actualSongs.clear();
            if (songsByPath != null) {
                // Paths with no song on the device are left out.
                for (String path : paths) {
                    Song song = songsByPath.get(path);
                    if (song != null) {
                        playlist.actualSongs.add(song);
                    }
                }
            }
            // Success is posted even when none of the paths matched a song.
            state.postValue(new SuccessState(playlist));
        });
    }
}
