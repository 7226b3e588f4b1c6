/*
 * Publishes the database playlists with their actualSongs filled from the library's songs-by-path
 * map. A mediator observes both sources, and on either emission populateSongLists joins them again
 * and pushes the playlists through the mediator. selectedLiveData starts as an empty set.
 */
package unnamed;

import android.app.Application;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlaylistViewModel2 extends ApplicationViewModel {
    /** The playlists, each with its songs filled in. */
    public final Action2 songsLiveData;
    /** The ids of the playlists picked in the sheet. */
    public final WrappedObjectError selectedLiveData;

    public PlaylistViewModel2(Application app) {
        super(app);
        Database db = Database.Companion.getDatabase(app);
        SongRepository repo = SongRepository.Companion.getInstance(app);
        Action2 mediator = new Action2(0);
        TablesLiveData playlistsSource = db.playlistDao().observePlaylists();
        WrappedObjectError songsSource = repo.songsByPath;
        PlaylistSongDao dao = db.playlistSongDao();

        // Each source gets its own collector: caseId 0 expects the playlist list and 1 the song
        // map, matching the source it is attached to.
        mediator.addSource(playlistsSource, new FunctionWrapper2(new PlaylistCollector(playlistsSource, songsSource, dao, mediator, 0), 1));
        mediator.addSource(songsSource, new FunctionWrapper2(new PlaylistCollector(playlistsSource, songsSource, dao, mediator, 1), 1));

        this.songsLiveData = mediator;
        this.selectedLiveData = new WrappedObjectError(java.util.Collections.emptySet());
    }

    public static final void populateSongLists(TablesLiveData playlistSource, ObservableValue songs, PlaylistSongDao playlistSongDao, Action2 mediator) {
        List<Playlist3> playlists = (List<Playlist3>) playlistSource.getValue();
        // Nothing is emitted until both sources hold a value, so the first emission waits for
        // whichever loads last.
        if (playlists == null) return;
        Map<?, ?> songMap = (Map<?, ?>) songs.getValue();
        if (songMap == null) return;
        for (Playlist3 playlist : playlists) {
            int playlistId = playlist.id;
            ArrayList<Song> playlistSongs = playlist.actualSongs;
            List<String> paths = playlistSongDao.getSongPaths(playlistId);
            // actualSongs is cleared and refilled in place, so the Playlist3 objects themselves
            // change and the same list is re-emitted. Songs keep the order of the stored paths,
            // and paths missing from the map are dropped: paths [a, b, c] with only a and c
            // present give [songA, songC].
            playlistSongs.clear();
            Iterable<String> iterable = paths;
            ArrayList<Song> destination = new ArrayList<>();
            for (String path : iterable) {
                Song song = (Song) songMap.get(path);
                if (song != null) destination.add(song);
            }
            playlistSongs.addAll(destination);
        }
        mediator.setValue(playlists);
    }
}
