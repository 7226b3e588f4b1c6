package unnamed;

import java.util.List;

/**
 * The folders tab's source: every song of the library, which FoldersViewModel groups by folder
 * path (AppComponent.folderSource()).
 */
public final class FolderSource implements SongSource {
    public final SongSource songs;

    public FolderSource(SongSource songs) {
        this.songs = songs;
    }

    @Override
    public List getSongs() {
        return songs.getSongs();
    }
}
