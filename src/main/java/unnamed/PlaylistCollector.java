/*
 * Observer callback that rebuilds the playlists-with-songs list whenever either of its two sources
 * emits. Both branches call PlaylistViewModel2.populateSongLists with the same four stored
 * references. That method reads each source's current value itself, so the outcome does not depend
 * on which source fired.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistCollector implements Function1 {
    public final int caseId;
    public final TablesLiveData playlistSource;
    public final ObservableValue songsByPath;
    public final PlaylistSongDao playlistSongDao;
    public final Action2 mediator;

    public PlaylistCollector(TablesLiveData playlistSource, WrappedObjectError songsByPath, PlaylistSongDao playlistSongDao, Action2 mediator, int caseId) {
        this.caseId = caseId;
        this.playlistSource = playlistSource;
        this.songsByPath = songsByPath;
        this.playlistSongDao = playlistSongDao;
        this.mediator = mediator;
    }

    @Override
    public final Object invoke(Object p1) {
        // caseId 0 is attached to the playlists source and 1 to the songs source in
        // PlaylistViewModel2. The cast in each branch throws ClassCastException if that branch
        // receives a value of the other type.
        switch (this.caseId) {
            case 0: {
                List<?> playlists = (List<?>) p1;
                PlaylistViewModel2.populateSongLists(this.playlistSource, this.songsByPath, this.playlistSongDao, this.mediator);
                return Unit.INSTANCE;
            }
            default: {
                Map<?, ?> songs = (Map<?, ?>) p1;
                PlaylistViewModel2.populateSongLists(this.playlistSource, this.songsByPath, this.playlistSongDao, this.mediator);
                return Unit.INSTANCE;
            }
        }
    }
}
