/*
 * Holds two separate jobs: a static recursive pass that fills in paths and song totals across a
 * folder tree, and an execute step that sets tempFirst to loading and attaches the repository's
 * song list to it. The two execute branches differ only in the handler ids given to ClickHandler2
 * and FunctionObserver.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class ListFlattener extends ActionBase2 {

    public final int kind;

    public final SongRepository repository;

    public ListFlattener(SongRepository folders, int kind) {
        super(2);
        this.kind = kind;
        this.repository = folders;
    }

    // Builds full paths for nested folders and sums song counts bottom-up
    public static FolderItem flattenFolder(FolderItem folder) {
        // Depth-first and in place: each child's writePath is set before recursing, so
        // grandchildren build on it, and the child's finished total is added to the parent.
        // Example: parent with 2 songs, children with 3 and 1, totals starting at 0, gives 3 + 1 +
        // 2 = 6. Totals are added to, never reset, so a second call counts songs again.
        ArrayList subfolders = folder.subfolders;
        int size = subfolders.size();
        int index = 0;
        while (index < size) {
            FolderItem folderItem2 = (FolderItem) subfolders.get(index);
            index++;

            folderItem2.writePath = folder.writePath + File.separator + folderItem2.name;

            int total = folder.totalSongs;
            flattenFolder(folderItem2);
            folder.totalSongs = total + folderItem2.totalSongs;
        }
        folder.totalSongs = folder.songs.size() + folder.totalSongs;
        return folder;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0 -> {
                // tempFirst must already hold an Action2; it is set to loading before the song
                // list source is added.
                Action2 artistWithSongs = (Action2) tempFirst;
                artistWithSongs.setValue(LoadingState2.INSTANCE);
                WrappedObjectError optionalSongs = repository.songList;

                ClickHandler2 albums = new ClickHandler2(20, this);
                FunctionObserver album = new FunctionObserver(10, albums);
                artistWithSongs.addSource(optionalSongs, album);
            }
            default -> runAlternate();
        }
    }

    public void runAlternate() {
        Action2 artistWithSongs = (Action2) tempFirst;
        artistWithSongs.setValue(LoadingState2.INSTANCE);
        WrappedObjectError optionalSongs = repository.songList;

        ClickHandler2 albums = new ClickHandler2(21, this);
        FunctionObserver album = new FunctionObserver(11, albums);
        artistWithSongs.addSource(optionalSongs, album);
    }
}
