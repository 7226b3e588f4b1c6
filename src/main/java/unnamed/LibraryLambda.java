package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Every song in the library as a SongSource (ViewModelFactory2 hands it to FoldersViewModel). Only
 * kind 1 is created; the kind is kept as the callers pass it.
 */
public final class LibraryLambda implements SongSource {
    public final SongRepository library;
    public final int kind;

    public LibraryLambda(SongRepository library, int kind) {
        this.library = library;
        this.kind = kind;
    }

    /** The library's current song list, empty until its first load publishes one. */
    @Override
    public List getSongs() {
        List songs = (List) library.songList.getValue();
        return songs != null ? songs : Collections.emptyList();
    }
}
