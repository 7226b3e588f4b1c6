/*
 * Receives the song list and first removes itself as an observer of helper.database.songList. It
 * then queues a SongMediaItemsTask on AppExecutors with that list and the three filter strings.
 * These keep their order (albumName, albumArtist, artistName), so whichever one the caller set
 * decides the branch the task takes.
 */
package unnamed;

import java.util.List;

public final class SongsResultObserver implements ResultCallback6 {
    public final MediaBrowseHelper helper;
    public final String albumName;
    public final String albumArtist;
    public final String artistName;
    public final SwitchLambda callback;
    public final String parentPath;

    public SongsResultObserver(MediaBrowseHelper helper, String albumName, String albumArtist, String artistName, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.albumName = albumName;
        this.albumArtist = albumArtist;
        this.artistName = artistName;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        MediaBrowseHelper helper = this.helper;
        helper.database.songList.removeObserver(this);
        AppExecutors.INSTANCE.execute(
                new SongMediaItemsTask(this.albumName, helper, list, this.albumArtist, this.artistName, this.callback, this.parentPath)
        );
    }

}
